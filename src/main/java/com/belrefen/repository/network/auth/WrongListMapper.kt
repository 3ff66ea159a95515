package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Status 0.0 with a null result goes to Observable.empty(). A filtered-out page still arrives as
 * an empty list through Observable.just.
 */
object WrongListMapper :
    Function<GkResponse<List<QuestionsDTO>>, Observable<List<QuestionsDTO>>> {
    override fun apply(
        it: GkResponse<List<QuestionsDTO>>
    ): Observable<List<QuestionsDTO>> =
        if (it.status == 0.0 && it.result != null)
            Observable.just(it.result)
        else if (it.status == 0.0 && it.result == null)
            Observable.empty()
        else
            Observable.error(GkApiException(it.status, it.info))
}
