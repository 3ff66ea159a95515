/*
 * Unwraps a GkResponse holding an exam answer card into an RxJava Observable, where status 0.0
 * counts as success and any other status is an error.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamAnswerCardDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object ExamAnswerCardMapper : Function<GkResponse<ExamAnswerCardDTO>, Observable<ExamAnswerCardDTO?>> {
    override fun apply(t: GkResponse<ExamAnswerCardDTO>): Observable<ExamAnswerCardDTO?> = when {
        t.status == 0.0 && t.result != null -> Observable.just(t.result)
        // On success without a result, only a String result type would get an empty string, and
        // any other type completes with no item.
        t.status == 0.0 && t.result == null -> when (ExamAnswerCardDTO::class) {
            String::class -> Observable.just("" as ExamAnswerCardDTO)
            else -> Observable.empty()
        }
        else -> Observable.error(GkApiException(t.status, t.info))
    }
}
