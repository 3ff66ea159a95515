/*
 * Hosts the exam contest screen, binding ExamContestViewModel to the activity_exam_contest layout
 * through the generated Hilt base class.
 */
package com.belrefen.gkapp.ui.exam.contest

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamContestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamContestActivity :
    Hilt_ExamContestActivity<ExamContestViewModel, ActivityExamContestBinding>() {

    override var layoutId: Int = R.layout.activity_exam_contest
}
