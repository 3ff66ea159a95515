/*
 * Unwraps a paged correction-list GkResponse for EssayRepository.getCorrectList, after
 * CorrectListPageMapper has already run on it.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayCorrectDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object CorrectListResultMapper :
    Function<GkResponse<List<EssayCorrectDTO>>, Observable<List<EssayCorrectDTO>>> {
    override fun apply(t: GkResponse<List<EssayCorrectDTO>>): Observable<List<EssayCorrectDTO>> {
        return when {
            // The empty list that CorrectListPageMapper sets for an out-of-range page is non-null.
            // It is therefore emitted here as an empty list rather than ending the stream with no
            // items.
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (List::class == String::class) {
                Observable.just("" as List<EssayCorrectDTO>)
            } else {
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }

}
