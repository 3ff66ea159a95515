/*
 * Unpacks a GkResponse of a MonthlyReportDTO for flatMap: status exactly 0.0 emits the result, and
 * any other status, such as 1.0, fails with GkApiException built from status and info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object MonthlyReportMapper : Function<GkResponse<MonthlyReportDTO>, Observable<MonthlyReportDTO>> {
    override fun apply(response: GkResponse<MonthlyReportDTO>): Observable<MonthlyReportDTO> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // MonthlyReportDTO is not String, so this check is false and a successful reply
                // with a null result completes without emitting.
                if (MonthlyReportDTO::class == String::class) {
                    Observable.just("" as MonthlyReportDTO)
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
