package com.belrefen.gkapp.ui.web

import android.content.Context
import com.belrefen.android.module.gdumeng.share.ShareController
import com.belrefen.android.module.gdumeng.share.model.ShareContent
import com.belrefen.gkapp.base.ActivityStack
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Shares a page of the app (a report, a course, an article) through the share sheet (WeChat,
 * Moments, QQ, Weibo) over the screen on top.
 */
class ShareHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /** Builds what is shared: a link with its title, text and picture. */
    fun content(title: String?, text: String?, url: String?, imageUrl: String? = null) =
        ShareContent(imageUrl).apply {
            this.title = title
            this.content = text
            this.description = text
            this.url = url
        }

    /** Opens the share sheet for the content. */
    fun share(content: ShareContent) {
        ShareController.getInstance().init(ActivityStack.getTopActivity()).showGridSheet(content)
    }

    fun shareWeb(title: String?, text: String?, url: String?, imageUrl: String? = null) =
        share(content(title, text, url, imageUrl))
}
