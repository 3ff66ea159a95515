/*
 * Unwraps the String response of a favorite update for flatMap: status 0.0 emits the result, or ""
 * when the result is null.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

object RemoveResultMapper : Function<GkResponse<String>, Observable<String>> {
    override fun apply(it: GkResponse<String>): Observable<String> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if (String::class == String::class) {
                Observable.just("" as? String)
            } else Observable.empty()
        } else {
            // Other statuses become a GkApiException built from the response's status and info.
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
