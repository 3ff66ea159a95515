/*
 * Wraps the two analysis calls of ResponseSource. Each reply goes through businessConvert, so
 * callers get an Observable of the payload type instead of a GkResponse.
 */
package com.belrefen.repository.network.response

import com.belrefen.common.businessConvert
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Questions with their analyses, and the user's notes on them.
 */
class CollectPaperRepository @Inject constructor(private val responseSource: ResponseSource) {

    /**
     * Arguments reach the form unchanged and in the same order.
     */
    fun getAnalyticsQuestions(
        paperId: String?, pointId: String?, examId: String?, status: String?
    ): Observable<List<QuestionsDTO>> =
        responseSource.getAnalyticsQuestions(paperId, pointId, examId, status)
            .businessConvert<List<QuestionsDTO>, GkResponse<List<QuestionsDTO>>>()

    /**
     * The result is the converted String payload of the save.
     */
    fun saveNote(questionId: String?, note: String?): Observable<String> =
        responseSource.saveNote(questionId, note).businessConvert<String, GkResponse<String>>()
}
