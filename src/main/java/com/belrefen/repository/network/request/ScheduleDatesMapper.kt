/*
 * Unpacks a GkResponse holding a list of date strings for flatMap: status 0.0 with a list emits
 * that list, even an empty one, while any other status errors with GkApiException from status and
 * info.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object ScheduleDatesMapper : Function<GkResponse<List<String>>, Observable<List<String>>> {
    override fun apply(response: GkResponse<List<String>>): Observable<List<String>> {
        return when {
            response.status == 0.0 && response.result != null -> {
                Observable.just(response.result)
            }
            response.status == 0.0 && response.result == null -> {
                // List is not String, so a 0.0 reply whose result is null completes without
                // emitting.
                if (List::class == String::class) {
                    Observable.just("" as List<String>)
                } else {
                    Observable.empty()
                }
            }
            else -> Observable.error(GkApiException(response.status, response.info))
        }
    }
}
