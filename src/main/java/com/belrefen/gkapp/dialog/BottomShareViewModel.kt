package com.belrefen.gkapp.dialog

import com.belrefen.gkapp.base.BaseDialogViewModel
import javax.inject.Inject

/**
 * Backs the bottom share sheet (dialog_bottom_share): the chosen target goes back through the
 * argument DIALOG_SHARE_LISTENER as "WECHAT" or "WECHAT_MOMENTS", then the sheet closes.
 */
class BottomShareViewModel @Inject constructor() : BaseDialogViewModel() {

    @Suppress("UNCHECKED_CAST")
    private fun share(target: String) {
        dismissAction()
        (arguments.getSerializable("DIALOG_SHARE_LISTENER") as? (String) -> Unit)?.invoke(target)
    }

    fun shareToWechat() = share(WECHAT)

    fun shareToMoments() = share(WECHAT_MOMENTS)

    companion object {
        const val WECHAT = "WECHAT"
        const val WECHAT_MOMENTS = "WECHAT_MOMENTS"
    }
}
