/*
 * Turns a loaded test paper into ViewPager pages: one question fragment for each question, then an
 * answer card page. Along the way it records the paper id, numbers each question and fills the
 * shared answer cache with the student's saved answers.
 */
package com.belrefen.gkapp.ui.test.paper

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belrefen.gkapp.databinding.ActivityTestPaperBinding
import com.belrefen.gkapp.ui.home.study.StudyPaperItemFragment
import com.belrefen.gkapp.ui.test.answercard.AnswerCardFragment
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.TestPaperDTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestPaperActivity : Hilt_TestPaperActivity<TestPaperViewModel, ActivityTestPaperBinding>() {

    override fun getPager(): ViewPager {
        return (binding as ActivityTestPaperBinding).viewPager
    }

    override fun createFragments(data: TestPaperDTO): List<Fragment> {
        // The paper id goes into both the activity intent and the view model arguments, so it can
        // be read from either place.
        intent.putExtra("PAPER_ID", data.paperId)
        (vm as TestPaperViewModel).arguments.putString("PAPER_ID", data.paperId)

        var index: Int
        val list = mutableListOf<Fragment>()
        for (position in data.questionList.indices) {
            index = position
            val question = data.questionList[position]
            // currentNo is one-based, but the fragment gets the zero-based index; for example, the
            // first of 10 questions gets currentNo 1, index 0 and questionTotal 10.
            question.currentNo = index + 1
            question.questionTotal = data.questionList.size
            // 填充答案缓存
            QuestionCache.putAnswer(question.questionId, question.studentAnswer)

            // Study mode uses a study-style page instead; both fragment types take the same id,
            // index and total.
            val item = if (data.isStudyModel) {
                StudyPaperItemFragment(question.questionId, index, data.questionList.size)
            } else {
                PaperQuestionFragment(question.questionId, index, data.questionList.size)
            }
            list.add(item)
        }
        // The answer card is always the last page, at position questionList.size.
        list.add(AnswerCardFragment())
        return list
    }

}
