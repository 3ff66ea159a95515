package com.belrefen.gkapp.dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseDialogViewModel
import com.belrefen.repository.network.exam.model.SignUpBtnType
import javax.inject.Inject

/**
 * Backs dialog_common_v2: title, message, one or two buttons, an optional picture and close mark.
 * Its arguments are those DialogLauncher.showCommonDialogV2 writes.
 */
class CommonDialogViewModelV2 @Inject constructor() : BaseDialogViewModel() {
    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val cancelText = ObservableField<String>()
    val confirmText = ObservableField<String>()
    val singleButtonVisible = ObservableBoolean()
    val rightIconVisible = ObservableBoolean()
    val closeVisible = ObservableBoolean()
    val signUpBtnType = ObservableField<SignUpBtnType>()

    /**
     * The cancel listener is told whether the dialog was closed by the close mark (true) or by the
     * cancel button (false).
     */
    @Suppress("UNCHECKED_CAST")
    private fun cancel(closed: Boolean) {
        dismissAction()
        (arguments.getSerializable("DIALOG_CANCEL_LISTENER") as? (Boolean) -> Unit)?.invoke(closed)
    }

    fun onClickCancel() = cancel(false)

    fun onClickClose() = cancel(true)

    fun onClickConfirm() {
        dismissAction()
        rightAction?.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        arguments.let {
            title.set(it.getString("DIALOG_TITLE"))
            message.set(it.getString("DIALOG_CONTENT"))
            cancelText.set(it.getString("CANCEL_TEXT"))
            confirmText.set(it.getString("CONFIRM_TEXT"))
            // The flags come as strings; "1" turns each on.
            singleButtonVisible.set(it.getString("DIALOG_SINGLE_BTN") == "1")
            rightIconVisible.set(it.getString("DIALOG_SHOW_IMAGE") == "1")
            closeVisible.set(it.getString("DIALOG_SHOW_CLOSE") == "1")
        }
    }
}
