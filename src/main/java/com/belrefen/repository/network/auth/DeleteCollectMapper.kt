/*
 * Maps a delete-favorite GkResponse: status 0.0 emits the result string, and any other status
 * fails with GkApiException(status, info).
 */
package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object DeleteCollectMapper : Function<GkResponse<String>, Observable<String>> {
    override fun apply(
        it: GkResponse<String>
    ): Observable<String> =
        if (it.status == 0.0 && it.result != null)
            Observable.just(it.result)
        else if (it.status == 0.0 && it.result == null)
            /**
             * A null success result still emits one empty string, so onNext fires, unlike the list
             * mappers.
             */
            Observable.just("")
        else
            Observable.error(GkApiException(it.status, it.info))
}
