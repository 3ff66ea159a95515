/*
 * Turns a GkResponse<String> into an Observable for flatMap: a 0.0 status emits the string, and a
 * non-zero status, such as -1.0, becomes a GkApiException error with status and info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object TaskInfoMapper : Function<GkResponse<String>, Observable<String>> {
    override fun apply(response: GkResponse<String>): Observable<String> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // This comparison is always true, so a null result on success becomes an empty
                // string.
                if (String::class == String::class) {
                    Observable.just("")
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
