package com.belrefen.gkapp.ui.web

import android.content.Context
import android.graphics.Bitmap
import com.belrefen.android.module.gdumeng.share.ShareController
import com.belrefen.android.module.gdumeng.share.listener.DefaultShareListener
import com.belrefen.android.module.gdumeng.share.model.ShareContent
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 分享: a web page or an image, from the screen on top, through the share module's
 * [ShareController]. The channel is one the bottom share sheet hands back ("WECHAT",
 * "WECHAT_MOMENTS": BottomShareViewModel's constants) or one of the controller's own ("QQ",
 * "QQZone", "Weibo"); the outcome goes to the listener.
 */
class ShareHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Shares the page at [url] with its title, text and thumbnail. False when no screen is open.
     */
    @JvmOverloads
    fun shareWeb(
        channel: String,
        title: String?,
        text: String?,
        imageUrl: String?,
        url: String?,
        listener: DefaultShareListener? = null
    ): Boolean {
        val controller = controller(listener) ?: return false
        controller.shareByChannelChecked(ShareContent(title, text, imageUrl, url), controllerChannel(channel))
        return true
    }

    /**
     * Shares an image (a bitmap, e.g. a report drawn from the screen). False when no screen is open.
     */
    @JvmOverloads
    fun shareImage(channel: String, image: Bitmap, listener: DefaultShareListener? = null): Boolean =
        shareImage(channel, ShareContent(image), listener)

    /**
     * Shares the image at the address. False when no screen is open.
     */
    @JvmOverloads
    fun shareImage(channel: String, imageUrl: String, listener: DefaultShareListener? = null): Boolean =
        shareImage(channel, ShareContent(imageUrl), listener)

    private fun shareImage(channel: String, content: ShareContent, listener: DefaultShareListener?): Boolean {
        val controller = controller(listener) ?: return false
        controller.shareByChannel(content, controllerChannel(channel))
        return true
    }

    private fun controller(listener: DefaultShareListener?): ShareController? {
        val activity = ActivityUtils.getTopActivity() ?: return null
        return ShareController.getInstance().initWithCallback(activity, listener)
    }

    private fun controllerChannel(channel: String): String = when (channel) {
        "WECHAT" -> "Wechat"
        "WECHAT_MOMENTS" -> "WechatMoments"
        else -> channel
    }
}
