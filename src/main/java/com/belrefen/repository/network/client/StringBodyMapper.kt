/*
 * Unwraps a GkResponse carrying a string into an RxJava Observable. Status 0.0 emits the result, a
 * missing result on success emits an empty string, and any other status errors with
 * GkApiException.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

object StringBodyMapper : Function<GkResponse<String>, Observable<String?>> {
    override fun apply(t: GkResponse<String>): Observable<String?> = when {
        t.status == 0.0 && t.result != null -> Observable.just(t.result)
        t.status == 0.0 && t.result == null -> when (String::class) {
            String::class -> Observable.just("")
            else -> Observable.empty()
        }
        else -> Observable.error(GkApiException(t.status, t.info))
    }
}
