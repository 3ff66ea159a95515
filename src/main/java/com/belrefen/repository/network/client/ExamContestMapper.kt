/*
 * Unwraps a GkResponse holding an exam contest into an RxJava Observable, emitting the result as
 * one item when the status is 0.0.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamContestDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object ExamContestMapper : Function<GkResponse<ExamContestDTO>, Observable<ExamContestDTO?>> {
    override fun apply(t: GkResponse<ExamContestDTO>): Observable<ExamContestDTO?> = when {
        t.status == 0.0 && t.result != null -> Observable.just(t.result)
        t.status == 0.0 && t.result == null -> when (ExamContestDTO::class) {
            String::class -> Observable.just("" as ExamContestDTO)
            else -> Observable.empty()
        }
        else -> Observable.error(GkApiException(t.status, t.info))
    }
}
