/*
 * Unwraps a material GkResponse for EssayRepository.getMaterial into the result, an empty
 * completion, or a GkApiException.
 */
package com.belrefen.repository.network.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayMaterialDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object MaterialResultMapper : Function<GkResponse<EssayMaterialDTO>, Observable<EssayMaterialDTO>> {

    override fun apply(t: GkResponse<EssayMaterialDTO>): Observable<EssayMaterialDTO> {
        return when {
            // Emitting needs both status 0.0 and a non-null result. A status 0.0 response without
            // a result falls to the next branch and emits nothing.
            t.status == 0.0 && t.result != null -> Observable.just(t.result)
            t.status == 0.0 && t.result == null -> if (EssayMaterialDTO::class == String::class) {
                Observable.just("" as EssayMaterialDTO)
            } else {
                Observable.empty()
            }
            else -> Observable.error(GkApiException(t.status, t.info))
        }
    }
}
