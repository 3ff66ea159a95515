package com.belrefen.gkapp.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.DialogBottomShareBinding

/**
 * The bottom share sheet: WeChat or Moments, handed back to the opener by [BottomShareViewModel];
 * closed unpicked (Back, a touch outside), it calls the opener's DIALOG_CANCEL_LISTENER.
 */
class BottomShareDialog(private val shareVm: BottomShareViewModel = BottomShareViewModel()) :
    com.belrefen.gkapp.base.BaseDialogFragment<BottomShareViewModel, DialogBottomShareBinding>() {

    override var vm: BottomShareViewModel
        get() = shareVm
        set(value) {}

    override var layoutId: Int = R.layout.dialog_bottom_share

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        vm.leftAction?.invoke()
    }

    override fun setWindowLayout(window: Window) {
        super.setWindowLayout(window)
        window.attributes = window.attributes.also { it.gravity = Gravity.BOTTOM }
    }
}
