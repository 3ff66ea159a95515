package com.belrefen.gkapp.dialog

import android.os.Bundle
import android.view.Window
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog of any layout (argument DIALOG_LAYOUT_RES_ID) bound to the given view model, shown by
 * DialogLauncher.showCustomDialog. The system makes a shown one again (a turn, a restore) with no
 * view model: that one closes, as the page's view model it was shown on is gone.
 */
@AndroidEntryPoint
class CustomDialog(private val customVm: CustomDialogViewModel? = null) :
    Hilt_CustomDialog<CustomDialogViewModel, ViewDataBinding>() {

    // The view model the launcher passed in, not an injected one.
    override var vm: CustomDialogViewModel
        get() = customVm!!
        set(value) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (customVm == null) dismiss()
    }

    override var layoutId: Int
        get() = arguments?.getInt("DIALOG_LAYOUT_RES_ID") ?: 0
        set(value) {}

    override fun setWindowLayout(window: Window) {
        super.setWindowLayout(window)
        customVm?.model?.let { model ->
            window.attributes = window.attributes.also { it.gravity = model.gravity }
        }
    }
}
