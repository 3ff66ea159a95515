package com.belrefen.gkapp.ui.web

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.belrefen.android.module.gdumeng.share.listener.DefaultShareListener
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils
import com.belrefen.commonlib.jsbridge.BridgeCallback
import com.belrefen.commonlib.jsbridge.MessageHandler
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.BottomShareDialog
import com.belrefen.gkapp.dialog.BottomShareViewModel
import com.garbenor.commonsdk.feature.web.error.ErrorCode
import com.garbenor.commonsdk.feature.web.model.AddressInfo
import com.garbenor.commonsdk.feature.web.model.ExtendedStringBean
import com.garbenor.commonsdk.feature.web.model.StatusBean
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject

/**
 * 网页: the page at PAGE_HTML_URL under the title PAGE_TILE. The page reaches the app through the
 * bridge ([bridgeHandlers], data as the web module's pages send it): setTitle ({"label"}),
 * showTitleBar / hideTitleBar, navigateTo ({"text"}: a router path or an app link, opened by
 * [NativeJumpHelper], the page told ERROR_EMPTY when nothing opened), share (a link: {"street":
 * title, "city": text, "zip": image, "country": address}, offered in the bottom share sheet and
 * sent by [ShareHelper], the page told how it ended) and popWindow (closes the page).
 */
class WebViewViewModel @Inject constructor(
    private val shareHelper: ShareHelper,
    @ApplicationContext private val context: Context,
    private val bottomShareVm: BottomShareViewModel,
    private val nativeJumpHelper: NativeJumpHelper
) : BaseViewModel() {

    val title = ObservableField<String>()
    val htmlUrl = ObservableField<String>()
    val showTitle = ObservableBoolean(true)

    /**
     * The handlers the screen registers on its bridge web view, by the name the page calls.
     */
    val bridgeHandlers: Map<String, MessageHandler> = mapOf(
        SET_TITLE to MessageHandler { data, callback ->
            val label = parse(data, ExtendedStringBean::class.java, callback)?.label
            if (label == null) {
                callback.onFailure(ErrorCode.ERROR_EMPTY.toJson())
            } else {
                title.set(label)
                callback.onSuccess(null)
            }
        },
        SHOW_TITLE_BAR to MessageHandler { _, callback ->
            showTitle.set(true)
            callback.onSuccess(null)
        },
        HIDE_TITLE_BAR to MessageHandler { _, callback ->
            showTitle.set(false)
            callback.onSuccess(null)
        },
        NAVIGATE_TO to MessageHandler { data, callback ->
            val link = parse(data, StatusBean::class.java, callback)?.text
            if (link.isNullOrBlank()) {
                callback.onFailure(ErrorCode.ERROR_EMPTY.toJson())
            } else {
                nativeJumpHelper.jump(link) { opened ->
                    if (opened) callback.onSuccess(null) else callback.onFailure(ErrorCode.ERROR_EMPTY.toJson())
                }
            }
        },
        SHARE to MessageHandler { data, callback ->
            val link = parse(data, AddressInfo::class.java, callback)
            if (link?.country.isNullOrBlank()) {
                callback.onFailure(ErrorCode.ERROR_EMPTY.toJson())
            } else {
                showShareSheet(link!!, callback)
            }
        },
        POP_WINDOW to MessageHandler { _, callback ->
            callback.onSuccess(null)
            launcher.finish()
        }
    )

    override fun onCreate() {
        super.onCreate()
        title.set(arguments(PAGE_TITLE))
        htmlUrl.set(arguments(PAGE_HTML_URL))
    }

    private fun <T> parse(data: String?, type: Class<T>, callback: BridgeCallback): T? =
        try {
            if (data.isNullOrBlank()) null else JSON.parseObject(data, type)
        } catch (e: Exception) {
            callback.onFailure(ErrorCode.UNKNOWN.toJson())
            null
        }

    /**
     * The bottom share sheet; the channel picked shares the link, and the page hears how the share
     * ended: the channel once it was sent, ERROR_SHARE when it was cancelled or failed (the
     * channel's app missing included). ShareController reports a share sent as onCancel and one
     * cancelled or not sent as onStart.
     */
    private fun showShareSheet(link: AddressInfo, callback: BridgeCallback) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity == null) {
            callback.onFailure(ErrorCode.ERROR_SHARE.toJson())
            return
        }
        val onChannel: (String) -> Unit = { channel ->
            val outcome = object : DefaultShareListener() {
                override fun onCancel() = callback.onSuccess(channel)
                override fun onStart() = callback.onFailure(ErrorCode.ERROR_SHARE.toJson())
                override fun onError(error: String?) = callback.onFailure(ErrorCode.ERROR_SHARE.toJson())
            }
            if (!shareHelper.shareWeb(channel, link.street, link.city, link.zip, link.country, outcome)) {
                callback.onFailure(ErrorCode.ERROR_SHARE.toJson())
            }
        }
        BottomShareDialog(bottomShareVm).apply {
            arguments = bundleOf("DIALOG_SHARE_LISTENER" to onChannel as Serializable,
                "DIALOG_CANCEL_LISTENER" to { callback.onFailure(ErrorCode.ERROR_SHARE.toJson()) } as Serializable)
        }.show(activity.supportFragmentManager, SHARE)
    }

    companion object {
        const val PAGE_TITLE = "PAGE_TILE"
        const val PAGE_HTML_URL = "PAGE_HTML_URL"

        const val SET_TITLE = "setTitle"
        const val SHOW_TITLE_BAR = "showTitleBar"
        const val HIDE_TITLE_BAR = "hideTitleBar"
        const val NAVIGATE_TO = "navigateTo"
        const val SHARE = "share"
        const val POP_WINDOW = "popWindow"
    }
}
