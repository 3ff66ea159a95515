/*
 * Unwraps a paged question list response for flatMap; status 0.0 emits the list and any other
 * status fails with GkApiException.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object QuestionsResultMapper : Function<GkResponse<List<QuestionsDTO>>, Observable<List<QuestionsDTO>>> {
    override fun apply(it: GkResponse<List<QuestionsDTO>>): Observable<List<QuestionsDTO>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // List never equals String, so a successful response with a null list completes with
            // no emission instead of an empty list.
            if (List::class == String::class) {
                Observable.just("" as List<QuestionsDTO>)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
