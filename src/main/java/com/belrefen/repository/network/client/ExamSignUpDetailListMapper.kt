/*
 * Unwraps a GkResponse holding a list of sign-up details into an RxJava Observable that emits the
 * whole list as one item.
 */
package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

object ExamSignUpDetailListMapper : Function<GkResponse<List<ExamSignUpDetailDTO>>, Observable<List<ExamSignUpDetailDTO>?>> {
    override fun apply(t: GkResponse<List<ExamSignUpDetailDTO>>): Observable<List<ExamSignUpDetailDTO>?> = when {
        t.status == 0.0 && t.result != null -> Observable.just(t.result)
        // The class check is on List, which never equals String, so a success with a null list
        // completes with no item, while an empty list is still emitted.
        t.status == 0.0 && t.result == null -> when (List::class) {
            String::class -> Observable.just("" as List<ExamSignUpDetailDTO>)
            else -> Observable.empty()
        }
        else -> Observable.error(GkApiException(t.status, t.info))
    }
}
