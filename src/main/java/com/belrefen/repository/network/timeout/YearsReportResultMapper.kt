/*
 * Unwraps a YearsReportDTO response for flatMap; a status of 0.0 with a report emits it, and any
 * other status becomes a GkApiException.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.YearsReportDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object YearsReportResultMapper : Function<GkResponse<YearsReportDTO>, Observable<YearsReportDTO>> {
    override fun apply(it: GkResponse<YearsReportDTO>): Observable<YearsReportDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // YearsReportDTO is not String, so a successful response without a report completes
            // without emitting anything.
            if (YearsReportDTO::class == String::class) {
                Observable.just("" as YearsReportDTO)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
