/*
 * Shows a document in a web view and, when the caller asks, keeps it behind a VIP check. onCreate
 * reads the title, the URL and the check flag from the arguments and picks the viewer URL.
 * onPageFinished runs the first check once the page has loaded and clears isFirst. After that,
 * onShown repeats the check. The VIP flag is read from preferences on every check, so a change
 * made elsewhere is picked up on the next one.
 */
package com.belrefen.gkapp.ui.web

import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import java.net.URLEncoder
import javax.inject.Inject

class DocWebViewViewModel @Inject constructor() : BaseViewModel() {

    val title = ObservableField<String>()
    val htmlUrl = ObservableField<String>()

    private var checkVip = false
    /**
     * Keeps onShown from checking before the first page load, so that first check is left to
     * onPageFinished.
     */
    private var isFirst = true

    private fun checkVip() {
        // A missing key reads as false, so the user counts as not VIP.
        val hasVip = SpUtilHolder.spUtil.get("IS_VIP", false)
        if (!hasVip) {
            // The dialog (ActionDialog) can't be dismissed by a touch outside or back: one of the
            // two buttons decides.
            launcher.showCommonDialog(
                content = ResourceUtilHolder.resource.getString(R.string.gk_f80251991755),
                cancelListener = { launcher.finishWithResult() },
                confirmListener = { launcher.startActivity(VipOpenActivity::class.java) },
                rightText = R.string.gk_0fca8cd6dd68
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        checkVip = arguments.getBoolean(CHECK_VIP)
        title.set(arguments("PAGE_TILE"))
        val url = arguments("PAGE_HTML_URL")
        // PDFs open in the bundled viewer, other documents go through the online viewer
        val viewerUrl = if (url.endsWith(".pdf", true)) {
            "file:///android_asset/pdf-website/index.html?pdf=$url"
        } else {
            "https://view.xdocin.com/xdoc?_xdoc=${URLEncoder.encode(url, "UTF-8")}"
        }
        htmlUrl.set(viewerUrl)
    }

    fun onPageFinished() {
        if (checkVip)
            checkVip()
        isFirst = false
    }

    override fun onShown() {
        super.onShown()
        // Needs both flags: the caller asked for the check, and onPageFinished has already run at
        // least once.
        if (checkVip && !isFirst)
            checkVip()
    }

    companion object {

        const val CHECK_VIP = "check_vip"
    }

}
