/*
 * Unwraps the unfiltered paged paper list for flatMap: status 0.0 emits the list, which the page
 * filter may already have emptied, and other statuses error.
 */
package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object YearsPaperPageResultMapper :
    Function<GkResponse<List<YearsPaperListDTO>>, Observable<List<YearsPaperListDTO>>> {
    override fun apply(it: GkResponse<List<YearsPaperListDTO>>): Observable<List<YearsPaperListDTO>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            // The comparison is false for List, so a null list with status 0.0 completes with no
            // value.
            if (List::class == String::class) {
                Observable.just("" as List<YearsPaperListDTO>)
            } else Observable.empty()
        } else {
            Observable.error(GkApiException(it.status, it.info))
        }
    }
}
