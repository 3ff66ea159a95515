/*
 * Unwraps a GkResponse holding an exam paper summary into an RxJava Observable, so callers get the
 * result item, a completion with no item, or a GkApiException.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamPaperSummaryDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object ExamPaperSummaryMapper : Function<GkResponse<ExamPaperSummaryDTO>, Observable<ExamPaperSummaryDTO?>> {
    override fun apply(t: GkResponse<ExamPaperSummaryDTO>): Observable<ExamPaperSummaryDTO?> = when {
        // Both status and result are checked because a success may carry no result, and RxJava
        // does not accept a null item.
        t.status == 0.0 && t.result != null -> Observable.just(t.result)
        t.status == 0.0 && t.result == null -> when (ExamPaperSummaryDTO::class) {
            String::class -> Observable.just("" as ExamPaperSummaryDTO)
            else -> Observable.empty()
        }
        else -> Observable.error(GkApiException(t.status, t.info))
    }
}
