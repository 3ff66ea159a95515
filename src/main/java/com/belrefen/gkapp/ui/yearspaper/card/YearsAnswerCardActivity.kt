package com.belrefen.gkapp.ui.yearspaper.card

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityAnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 真题答题卡 screen (activity_answer_card), opened from a past paper: a question goes back to it,
 * submit hands the sitting in with its time and opens the report.
 */
@AndroidEntryPoint
class YearsAnswerCardActivity :
    Hilt_YearsAnswerCardActivity<YearsAnswerCardViewModel, ActivityAnswerCardBinding>() {
    override var layoutId: Int = R.layout.activity_answer_card
}
