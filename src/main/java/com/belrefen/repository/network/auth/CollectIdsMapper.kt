package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Success needs status exactly 0.0. A null id list then takes the Observable.empty() branch.
 * Other statuses become GkApiException carrying status and info.
 */
object CollectIdsMapper :
    Function<GkResponse<List<CollectQuestionDTO>>, Observable<List<CollectQuestionDTO>>> {
    override fun apply(
        it: GkResponse<List<CollectQuestionDTO>>
    ): Observable<List<CollectQuestionDTO>> =
        if (it.status == 0.0 && it.result != null)
            Observable.just(it.result)
        else if (it.status == 0.0 && it.result == null)
            Observable.empty()
        else
            Observable.error(GkApiException(it.status, it.info))
}
