package com.belrefen.gkapp.ui.test.answercard

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.AnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 答题卡
 */
@AndroidEntryPoint
class AnswerCardFragment : Hilt_AnswerCardFragment<AnswerCardViewModel, AnswerCardBinding>() {

    /**
     * Layout for the answer card; its binding class is AnswerCardBinding.
     */
    override var layoutId: Int = R.layout.fragment_answer_card

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
