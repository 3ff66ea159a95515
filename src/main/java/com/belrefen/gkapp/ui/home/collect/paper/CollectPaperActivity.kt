package com.belrefen.gkapp.ui.home.collect.paper

import com.belrefen.gkapp.ui.test.paper.answer.QuestionCache
import com.belrefen.repository.network.test.model.QuestionsDTO
import dagger.hilt.android.AndroidEntryPoint

/**
 * The favourite or wrong questions of one exam point, shown as the practice analysis shows them.
 */
@AndroidEntryPoint
class CollectPaperActivity : Hilt_CollectPaperActivity<CollectPaperViewModel>() {

    override fun createFragments(data: List<QuestionsDTO>): List<CollectPaperFragment> =
        data.mapIndexed { index, item ->
            QuestionCache.putAnswer(item.questionId, item.studentAnswer)
            CollectPaperFragment(item.questionId, index, maxOf(item.questionTotal, data.size))
        }
}
