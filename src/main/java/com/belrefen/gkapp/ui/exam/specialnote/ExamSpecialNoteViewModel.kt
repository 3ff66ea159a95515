package com.belrefen.gkapp.ui.exam.specialnote

import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import javax.inject.Inject

/**
 * 考试须知: a title and its text (HTML), as the page that opens it passes them (TITLE, CONTENT).
 */
class ExamSpecialNoteViewModel @Inject constructor() : BaseViewModel() {

    val title = ObservableField<String>()
    val content = ObservableField<String>()

    override fun onCreate() {
        super.onCreate()
        title.set(arguments("TITLE"))
        content.set(arguments("CONTENT"))
    }
}
