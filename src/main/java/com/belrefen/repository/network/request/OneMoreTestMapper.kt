/*
 * Maps a GkResponse of a ScheduleOneMoreTestDTO to an Observable for flatMap: a status of exactly
 * 0.0 yields the result, and any other status yields a GkApiException error holding status and
 * info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.schedule.model.ScheduleOneMoreTestDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object OneMoreTestMapper : Function<GkResponse<ScheduleOneMoreTestDTO>, Observable<ScheduleOneMoreTestDTO>> {
    override fun apply(response: GkResponse<ScheduleOneMoreTestDTO>): Observable<ScheduleOneMoreTestDTO> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // The DTO type is not String, so this test fails and a 0.0 reply with a null
                // result completes with no item, so subscribers see only onComplete.
                if (ScheduleOneMoreTestDTO::class == String::class) {
                    Observable.just("" as ScheduleOneMoreTestDTO)
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
