/*
 * Unwraps the filtered paper list for flatMap after the page filter has run: status 0.0 emits the
 * list, and any other status errors with GkApiException holding status and info.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object YearsPaperFilterResultMapper :
    Function<GkResponse<List<YearsPaperListDTO>>, Observable<List<YearsPaperListDTO>>> {
    override fun apply(it: GkResponse<List<YearsPaperListDTO>>): Observable<List<YearsPaperListDTO>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // List never equals String here, so a null list on status 0.0 completes without
            // emitting.
            if (List::class == String::class) {
                Observable.just("" as List<YearsPaperListDTO>)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
