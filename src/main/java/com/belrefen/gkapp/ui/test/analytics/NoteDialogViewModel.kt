package com.belrefen.gkapp.ui.test.analytics

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.gkapp.base.BaseDialogViewModel
import javax.inject.Inject

/**
 * Backs the note dialog (dialog_bottom_note): the note being written and the texts around it.
 * onConfirm hands the note to onSubmit, onCancel to onCancel; both close the dialog.
 */
class NoteDialogViewModel @Inject constructor() : BaseDialogViewModel() {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val hint = ObservableField<String>()
    val note = ObservableField<String>()
    val cancelText = ObservableField<String>()
    val confirmText = ObservableField<String>()
    val confirmTextColor = ObservableInt()

    var onSubmit: ((String?) -> Unit)? = null
    var onCancel: ((String?) -> Unit)? = null

    fun onConfirm() {
        dismissAction()
        onSubmit?.invoke(note.get())
    }

    fun onCancel() {
        dismissAction()
        onCancel?.invoke(note.get())
    }

    override fun onCreate() {
        super.onCreate()
        arguments.let {
            note.set(it.getString("NOTE_CONTENT"))
            title.set(it.getString("NOTE_TITLE"))
            cancelText.set(it.getString("CANCEL_TEXT"))
            confirmText.set(it.getString("CONFIRM_TEXT"))
            hint.set(it.getString("HINT_TEXT"))
        }
    }
}
