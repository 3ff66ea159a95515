package com.belrefen.gkapp.dialog

import com.belrefen.gkapp.base.BaseDialogViewModel
import javax.inject.Inject

/**
 * Backs the layouts shown through DialogLauncher.showCustomDialog; page view models extend it to
 * give their dialog its data.
 */
open class CustomDialogViewModel @Inject constructor() : BaseDialogViewModel() {

    /**
     * The model the dialog was opened with, or null.
     */
    val model: CustomDialogModel?
        get() = arguments.getSerializable("PAGE_SOURCE") as? CustomDialogModel

    fun dismiss() {
        dismissAction()
    }

    /**
     * Closes the dialog and runs the cancel listener, if any.
     */
    override fun onBackClick() {
        dismissAction()
        leftAction?.invoke()
    }

    /**
     * Closes the dialog and runs the confirm listener, if any.
     */
    open fun onConfirmClick() {
        dismissAction()
        rightAction?.invoke()
    }
}
