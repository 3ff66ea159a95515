/*
 * Unwraps an essay-check GkResponse into an Observable of zero or one item.
 * EssayRepository.getCheckResult applies it through flatMap, so statuses other than success become
 * stream errors.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayCheckDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

// Emits the result of a successful response, nothing for an empty one, and an error otherwise.
object CheckResultMapper : Function<GkResponse<EssayCheckDTO>, Observable<EssayCheckDTO>> {

    override fun apply(t: GkResponse<EssayCheckDTO>): Observable<EssayCheckDTO> {
        // Status 0.0 is the only success value. Any other status becomes a GkApiException holding
        // status and info, even when a result is present.
        return when {
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (EssayCheckDTO::class == String::class) {
                Observable.just("" as EssayCheckDTO)
            } else {
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }
}
