/*
 * Unwraps a correction-details GkResponse for EssayRepository.getCorrectDetails, using the same
 * three-way split as the other result mappers in this package: emit the result, complete without
 * items, or fail.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayCorrectDetailsDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object CorrectDetailsResultMapper :
    Function<GkResponse<EssayCorrectDetailsDTO>, Observable<EssayCorrectDetailsDTO>> {
    override fun apply(t: GkResponse<EssayCorrectDetailsDTO>): Observable<EssayCorrectDetailsDTO> {
        return when {
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (EssayCorrectDetailsDTO::class == String::class) {
                Observable.just("" as EssayCorrectDetailsDTO)
            } else {
                // A successful response with no result completes the stream empty, so subscribers
                // get onComplete without any onNext.
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }

}
