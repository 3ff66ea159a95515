/*
 * Unwraps the submission GkResponse for EssayRepository.submitEssay into a single string or a
 * GkApiException.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

object StringResultMapper : Function<GkResponse<String>, Observable<String>> {
    override fun apply(t: GkResponse<String>): Observable<String> {
        return when {
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (String::class == String::class) {
                // A successful submission without a result still emits one item, an empty string,
                // so submitEssay callers always receive onNext on success.
                Observable.just("")
            } else {
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }

}
