/*
 * Turns a response holding a list of exam questions into a stream that emits the list once,
 * completes with no item, or fails. The status field and whether the result is null decide which.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamQuestionsDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, nothing when it has none, or the API error.
object QuestionListUnwrapper :
    Function<GkResponse<List<ExamQuestionsDTO>>, Observable<List<ExamQuestionsDTO>>> {
    override fun apply(it: GkResponse<List<ExamQuestionsDTO>>): Observable<List<ExamQuestionsDTO>> {
        // A successful response with an empty list still emits that empty list. Only a null result
        // falls through to the next branch.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if (List::class == String::class)
                Observable.just("" as List<ExamQuestionsDTO>)
            else
                Observable.empty()
        } else {
            // A nonzero status becomes a GkApiException built from the status and info, which ends
            // the stream.
            Observable.error(
                GkApiException(
                    it.status,
                    it.info
                )
            )
        }
    }
}
