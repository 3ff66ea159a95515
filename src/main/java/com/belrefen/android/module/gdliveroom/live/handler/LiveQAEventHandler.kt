package com.belrefen.android.module.gdliveroom.live.handler

import com.bokecc.sdk.mobile.live.model.Answer
import com.bokecc.sdk.mobile.live.model.QuestionInfo

/** The room's question-and-answer events, handed on from the live SDK. */
interface LiveQAEventHandler {

    fun onQuestion(question: QuestionInfo?) {}

    /** The teacher made a question visible to the whole room. */
    fun onPublishQuestion(questionId: String?) {}

    fun onAnswer(answer: Answer?) {}

    fun onHistoryQuestionAnswer(questions: List<QuestionInfo>?, answers: List<Answer>?) {}
}
