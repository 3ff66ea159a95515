/*
 * Turns a GkResponse<Boolean> into an Observable for flatMap: with status 0.0 the result is
 * emitted, and any other status becomes a GkApiException error built from status and info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object TaskUpdateMapper : Function<GkResponse<Boolean>, Observable<Boolean>> {
    override fun apply(response: GkResponse<Boolean>): Observable<Boolean> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // Boolean never equals String here, so a 0.0 reply whose result is null completes
                // without an item.
                if (Boolean::class == String::class) {
                    Observable.just("" as Boolean)
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
