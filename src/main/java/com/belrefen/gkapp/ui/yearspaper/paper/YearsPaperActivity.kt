/*
 * Builds the pager pages for a past-years paper: one question page per question, in list order,
 * followed by a single answer card page. Before any page is made, the paper's site id is written
 * into both the intent extras and the view model's arguments, and each question's saved student
 * answer is stored in QuestionCache under its question id.
 */
package com.belrefen.gkapp.ui.yearspaper.paper

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belrefen.gkapp.databinding.ActivityTestPaperBinding
import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.gkapp.ui.yearspaper.card.YearsAnswerCardFragment
import com.belrefen.repository.network.test.model.TestPaperDTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YearsPaperActivity : Hilt_YearsPaperActivity<YearsPaperViewModel, ActivityTestPaperBinding>() {

    override fun createFragments(data: TestPaperDTO): List<Fragment> {
        intent.putExtra("SITE_ID", data.siteId)
        vm.arguments.putString(
            "SITE_ID",
            data.siteId
        )

        val list = mutableListOf<Fragment>()
        list.addAll(data.questionList.mapIndexed { index, testQuestionDTO ->
            QuestionCache.putAnswer(testQuestionDTO.questionId, testQuestionDTO.studentAnswer)
            // mapIndexed counts from zero, so with 10 questions the first page gets curr 0 and
            // total 10.
            PaperItemFragment(testQuestionDTO.questionId, index, data.questionList.size)
        })
        // The card is added after all questions, so with n questions it sits at pager index n.
        list.add(YearsAnswerCardFragment())
        return list
    }

    override fun getPager(): ViewPager {
        return binding.viewPager
    }
}
