package com.belrefen.gkapp.ui.mine.invite

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.analytics.AnalyticsTracker
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.dialog.BottomShareDialog
import com.belrefen.gkapp.dialog.BottomShareViewModel
import com.belrefen.gkapp.ui.web.ShareHelper
import com.belrefen.repository.network.memberapi.UserRepository
import java.io.Serializable
import javax.inject.Inject

/**
 * 邀请海报: the member's picture and invitation text; sharing sends the poster drawn from the
 * screen (the screen hands over how to draw it) to the channel picked, and the first share earns
 * the activity's credit (the server gives it once).
 */
class InviteShareViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val shareHelper: ShareHelper,
    private val bottomShare: BottomShareViewModel,
    private val repository: UserRepository,
    private val dataPointManager: AnalyticsTracker
) : BaseViewModel() {

    /** The invitation text under the picture. */
    val head = ObservableField<String>()
    /** The member's picture. */
    val inviteValue = ObservableField<String>()
    val qrCode = ObservableField<String>()
    private var shareBitmapSupplier: (() -> Bitmap)? = null

    override fun onCreate() {
        super.onCreate()
        repository.getInviteShare().withLoadingOrMessage().subscribeOnCreate(this, {
            head.set(it.shareContent)
            inviteValue.set(it.headPic)
        })
    }

    fun setShareBitmapSupplier(supplier: () -> Bitmap) {
        shareBitmapSupplier = supplier
    }

    fun onShareClick() {
        val onChannel: (String) -> Unit = { shareTo(it) }
        BottomShareDialog(bottomShare).apply {
            arguments = Bundle().apply { putSerializable("DIALOG_SHARE_LISTENER", onChannel as Serializable) }
        }.show(ActivityStack.getTopActivity().supportFragmentManager, SHARE)
    }

    /** Shares the poster to the channel, then asks for the first share's credit. */
    fun shareTo(channel: String) {
        val poster = shareBitmapSupplier?.invoke() ?: return
        if (!shareHelper.shareImage(channel, poster)) return
        dataPointManager.trackInviteShare(channel)
        repository.getInviteCode().subscribeOnCreate(this, { credit ->
            if (credit.isNotEmpty() && credit != "0") toastUtil.show("首次分享获得${credit}积分")
        })
    }

    companion object {
        private const val SHARE = "invite_poster_share"
    }
}
