/*
 * Keeps shared state for the current paper in one singleton: questions and answers, both keyed by
 * questionId, plus the exam sign-up detail. Storing that detail also sets ExamTimer's end time.
 */
package com.belrefen.gkapp.ui.test.paper.answer

import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import com.belrefen.repository.network.test.model.QuestionsDTO

object QuestionCache {
    var tmpExamId = ""

    private val answers = mutableMapOf<String?, String?>()
    private val questions = mutableMapOf<String?, QuestionsDTO>()
    private var examSignUpDetail: ExamSignUpDetailDTO? = null

    /**
     * An unknown id gives a new empty QuestionsDTO rather than null.
     */
    fun getQuestion(questionId: String?) = questions[questionId] ?: QuestionsDTO()
    fun getQuestionList() = questions.values.toList()
    val answerList get() = answers.values.toList()

    /** Per question: whether it has an answer, and whether it is marked. */
    fun getMarkStates() = questions.keys.map {
        // A question counts as answered only when its answer is non-null and non-empty; it counts
        // as marked only when isMarked equals "Y".
        arrayOf(!answers[it].isNullOrEmpty(), questions[it]?.isMarked == "Y")
    }

    fun getAnswer(questionId: String?) = answers[questionId]

    fun getExamSignUpDetail() = examSignUpDetail

    fun setQuestionList(questionList: List<QuestionsDTO>) {
        // Clearing answers here means a new list drops the previous answers; a duplicate
        // questionId keeps the later question.
        answers.clear()
        questions.clear()
        questionList.forEach {
            questions[it.questionId] = it
        }
    }

    fun putAnswer(questionId: String?, answer: String?) {
        answers[questionId] = answer
    }

    fun setExamSignUpDetail(data: ExamSignUpDetailDTO) {
        examSignUpDetail = data
        // The end time is 60 times examShortTimeSetting plus examStartTime(), or 0 when the
        // setting is null. For example, 90 and 1000 give 6400.
        ExamTimer.setEndTime(data.examShortTimeSetting?.run {
            60 * this + data.examStartTime()
        } ?: 0L)
    }
}
