/*
 * Fragment screen for the past-paper answer card; it only supplies fragment_answer_card as the
 * layout to its generic Hilt base.
 */
package com.belrefen.gkapp.ui.yearspaper.card

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.AnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @explain 真题答题卡
 */
@AndroidEntryPoint
class YearsAnswerCardFragment : Hilt_YearsAnswerCardFragment<YearsAnswerCardViewModel, AnswerCardBinding>() {
    override var layoutId: Int = R.layout.fragment_answer_card
}
