/*
 * Unwraps a PointsAndYearsDTO response for flatMap: status 0.0 with a result emits it, and any
 * other status errors with GkApiException.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.PointsAndYearsDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object PointsAndYearsResultMapper : Function<GkResponse<PointsAndYearsDTO>, Observable<PointsAndYearsDTO>> {
    override fun apply(it: GkResponse<PointsAndYearsDTO>): Observable<PointsAndYearsDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // The DTO class is not String, so a status 0.0 response with a null result takes the
            // else branch and completes without emitting anything.
            if (PointsAndYearsDTO::class == String::class) {
                Observable.just("" as PointsAndYearsDTO)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
