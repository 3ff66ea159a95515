/*
 * Unwraps a server envelope holding a String into an RxJava stream: status 0.0 emits the result,
 * and any other status fails.
 */
package com.belrefen.repository.network.memberapi

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object StringResponseMapper2 : Function<GkResponse<String>, Observable<String>> {
    override fun apply(response: GkResponse<String>): Observable<String> {
        if (response.status == 0.0 && response.result != null) {
            return Observable.just(response.result)
        } else if (response.status == 0.0 && response.result == null) {
            if (String::class == String::class) {
                return Observable.just("")
            } else {
                return Observable.empty()    // successful, no content
            }
        } else {
            // For example, status 2.0 becomes a GkApiException with that status and the info text.
            return Observable.error(GkApiException(response.status, response.info))
        }
    }
}
