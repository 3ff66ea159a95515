/*
 * Special-notes screen whose view model and binding types are supplied through its Hilt-generated
 * base, with layoutId giving the screen's layout resource.
 */
package com.belrefen.gkapp.ui.exam.specialnote

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamSpecialNoteBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 特别注意
 */
@AndroidEntryPoint
class ExamSpecialNoteActivity :
    Hilt_ExamSpecialNoteActivity<ExamSpecialNoteViewModel, ActivityExamSpecialNoteBinding>() {

    override var layoutId = R.layout.activity_exam_special_note

}
