/*
 * Unwraps a server envelope holding a Boolean into an RxJava stream: status 0.0 with a result
 * emits that value, status 0.0 without a result completes with no items, and any other status
 * fails.
 */
package com.belrefen.repository.network.memberapi

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object BooleanResultMapper : Function<GkResponse<Boolean>, Observable<Boolean>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: GkResponse<Boolean>): Observable<Boolean> {
        // Success means the Double status is exactly 0.0.
        if (response.status == 0.0 && response.result != null) {
            return Observable.just(response.result)
        } else if (response.status == 0.0 && response.result == null) {
            if (Boolean::class == String::class) {
                return Observable.just("" as Boolean)
            } else {
                return Observable.empty()    // successful, no content
            }
        } else {
            // For example, status 3.0 fails the stream with a GkApiException that carries that
            // status and the info text.
            return Observable.error(GkApiException(response.status, response.info))
        }
    }
}
