package com.belrefen.gkapp.ui.exam.answercard

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamAnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 答题卡: the contest paper's cards by part, the time left and the hand-in (PAGE_SOURCE "NORMAL"),
 * or the analysis's cards (PAGE_SOURCE "ANALYTICS_NORMAL").
 */
@AndroidEntryPoint
class ExamAnswerCardActivity : Hilt_ExamAnswerCardActivity<ExamAnswerCardViewModel, ActivityExamAnswerCardBinding>() {

    override var layoutId: Int = R.layout.activity_exam_answer_card
}
