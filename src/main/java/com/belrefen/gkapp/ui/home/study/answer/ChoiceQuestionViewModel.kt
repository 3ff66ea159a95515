/*
 * A choice-question page model that builds its options only on the base pass and rebuilds answers
 * and analytics after an answer is submitted.
 */
package com.belrefen.gkapp.ui.home.study.answer

import com.belrefen.gkapp.ui.test.analytics.analysis.QuestionPageViewModel
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel.QuestionAction
import com.belrefen.gkapp.ui.test.paper.answer.AnswerOptionViewModel
import com.belrefen.repository.network.test.model.QuestionsDTO

open class ChoiceQuestionViewModel(
    data: QuestionsDTO,
    onPageClicker: (pAction: QuestionAction, tag: String?) -> Unit
) :
    QuestionPageViewModel(data, onPageClicker) {

    /**
     * Clearing first keeps initAnswerData(false) from appending to stale options, and time and
     * answer are stored before both re-inits run.
     */
    fun submitAnswer(time: Long, answer: String?) {
        // 重新刷新显示
        getAnswers().clear()
        getQuestion().answerTime = time
        getQuestion().studentAnswer = answer
        initAnswerData(false)
        initAnalyticsData(false)
    }

    override fun initAnalyticsData(isBase: Boolean) {
        // The parent's analytics setup runs only for non-base calls, such as the one from
        // submitAnswer.
        if (!isBase) {
            super.initAnalyticsData(isBase)
        }

    }

    override fun initAnswerData(isBase: Boolean) {
        if (!isBase) {
            super.initAnswerData(isBase)
        }
        // On the base pass, each questionAnswerList entry becomes one option wired to this model's
        // select and exclude handlers.
        if (isBase) {
            getAnswers().addAll(
                getQuestion().questionAnswerList.map {
                    AnswerOptionViewModel(
                        it,
                        isSingleChoice = isSingleChoice(),
                        ::onAnswerSelected,
                        ::onAnswerExclude
                    )
                }
            )
        }
    }


    override fun onPostInit() {
        // 初始化完成
        refreshMarkState()
        getShowNonAnswerMark().set(false)

    }
}
