/*
 * Unpacks a GkResponse<Boolean> for flatMap: status exactly 0.0 emits the result, whether true or
 * false, and any other status fails with GkApiException carrying status and info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object StudyTimeMapper : Function<GkResponse<Boolean>, Observable<Boolean>> {
    override fun apply(response: GkResponse<Boolean>): Observable<Boolean> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // Boolean is not String, so this comparison is false and a 0.0 reply with a null
                // result completes empty.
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
