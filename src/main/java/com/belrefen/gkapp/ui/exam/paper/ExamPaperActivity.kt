/*
 * Builds the pager's pages from the loaded paper: one ExamPaperItemFragment per question in list
 * order, with one AnswerCardFragment as the last page. Before each fragment is made, its question
 * is numbered and the sitter's saved answer is put into QuestionCache.
 */
package com.belrefen.gkapp.ui.exam.paper

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamPaperBinding
import com.belrefen.gkapp.ui.exam.answercard.AnswerCardFragment
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.TestPaperDTO
import dagger.hilt.android.AndroidEntryPoint

/**
 * 模考答题: one page per question of the contest paper, then the answer card.
 */
@AndroidEntryPoint
class ExamPaperActivity : Hilt_ExamPaperActivity<ExamPaperViewModel, ActivityExamPaperBinding>() {

    override var layoutId: Int = R.layout.activity_exam_paper

    override fun getPager(): ViewPager = binding.viewPager

    override fun createFragments(testPaperDTO: TestPaperDTO): List<Fragment> {
        val questions = testPaperDTO.questionList
        val list = mutableListOf<Fragment>()
        questions.forEachIndexed { index, question ->
            question.currentNo = index + 1
            question.questionTotal = questions.size
            // 填充答案缓存
            QuestionCache.putAnswer(question.questionId, question.studentAnswer)
            list.add(ExamPaperItemFragment(question.questionId, index, questions.size))
        }
        // With n questions the pager has n + 1 pages; an empty paper gives only the card.
        list.add(AnswerCardFragment())
        return list
    }
}
