package com.belrefen.gkapp.dialog

import android.os.Bundle
import android.view.View
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseDialogFragment
import com.belrefen.gkapp.databinding.DialogBottomNoteBinding
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel

/**
 * Dialog for writing a note (arguments NOTE_CONTENT, NOTE_TITLE, CANCEL_TEXT, CONFIRM_TEXT,
 * HINT_TEXT); the note goes to the submit or cancel callback.
 */
class NoteDialog : BaseDialogFragment<NoteDialogViewModel, DialogBottomNoteBinding>() {

    private val noteVm = NoteDialogViewModel()

    override var vm: NoteDialogViewModel
        get() = noteVm
        set(value) {}

    override var layoutId: Int = R.layout.dialog_bottom_note

    fun setSubmitCallback(submit: (String?) -> Unit) {
        noteVm.onSubmit = submit
    }

    fun setCancelCallback(cancel: (String?) -> Unit) {
        noteVm.onCancel = cancel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noteVm.onCreate()
    }
}
