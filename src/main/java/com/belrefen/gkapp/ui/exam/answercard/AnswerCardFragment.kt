/*
 * A Hilt-injected fragment that shows the exam answer card, with its view model and binding types
 * set through the generated base class.
 */
package com.belrefen.gkapp.ui.exam.answercard

import androidx.annotation.LayoutRes
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.FragmentExamAnswerCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnswerCardFragment : Hilt_ExamAnswerCardFragment<ExamAnswerCardViewModel, FragmentExamAnswerCardBinding>(){
    @LayoutRes
    override var layoutId: Int = R.layout.fragment_exam_answer_card
}
