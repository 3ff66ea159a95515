package com.belrefen.gkapp.ui.test.answercard

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityAnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 答题卡 screen (activity_answer_card), opened from a paper or from its analysis.
 */
@AndroidEntryPoint
class AnswerCardActivity : Hilt_AnswerCardActivity<AnswerCardViewModel, ActivityAnswerCardBinding>() {
    override var layoutId: Int = R.layout.activity_answer_card
}
