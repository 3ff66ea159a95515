/*
 * Unwraps an exam report response into at most one emitted report. The status and whether the
 * result is null choose between emitting, completing silently, or failing.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamReportDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, nothing when it has none, or the API error.
object ReportUnwrapper :
    Function<GkResponse<ExamReportDTO>, Observable<ExamReportDTO>> {
    override fun apply(it: GkResponse<ExamReportDTO>): Observable<ExamReportDTO> {
        // Only a 0.0 status with a non-null report is emitted. Observable.just would not accept a
        // null value.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if (ExamReportDTO::class == String::class)
                Observable.just("" as ExamReportDTO)
            else
                Observable.empty()
        } else {
            // Every other status, negative or fractional included, ends the stream with a
            // GkApiException holding that status and info.
            Observable.error(
                GkApiException(
                    it.status,
                    it.info
                )
            )
        }
    }
}
