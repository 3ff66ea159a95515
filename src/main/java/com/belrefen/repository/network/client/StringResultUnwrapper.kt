package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, an empty string when it has none, or the API error.
object StringResultUnwrapper :
    Function<GkResponse<String>,Observable<String>> {
    override fun apply(it: GkResponse<String>): Observable<String> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // This check is always true, so a successful response without a result emits an empty
            // string rather than completing without a value.
            if (String::class == String::class)
                Observable.just("")
            else
                Observable.empty()
        } else {
            // Any nonzero status becomes a GkApiException, even when a result is present.
            Observable.error(
                GkApiException(
                    it.status,
                    it.info
                )
            )
        }
    }
}
