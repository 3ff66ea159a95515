/*
 * Unpacks a GkResponse of a ScheduleTodayDTO for flatMap: status exactly 0.0 emits the result, and
 * any other status, such as 1.0, is turned into a GkApiException error from status and info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object TodayScheduleMapper : Function<GkResponse<ScheduleTodayDTO>, Observable<ScheduleTodayDTO>> {
    override fun apply(response: GkResponse<ScheduleTodayDTO>): Observable<ScheduleTodayDTO> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // ScheduleTodayDTO is not String, so the test fails and a successful reply with a
                // null result ends with only onComplete.
                if (ScheduleTodayDTO::class == String::class) {
                    Observable.just("" as ScheduleTodayDTO)
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
