/*
 * Unwraps a list of year strings from a GkResponse for flatMap, emitting it on status 0.0 and
 * erroring with GkApiException otherwise.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

object SubjectYearsResultMapper : Function<GkResponse<List<String>>, Observable<List<String>>> {
    override fun apply(it: GkResponse<List<String>>): Observable<List<String>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // The check is false for List, so a status 0.0 response with a null list completes
            // without emitting.
            if (List::class == String::class) {
                Observable.just("" as List<String>)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
