/*
 * Unwraps the order-match response for CourseRepository.getMatchOrder into one MatchOrderDTO, an
 * empty completion when a success carries no result, or a GkApiException for any non-zero status.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.MatchOrderDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object MatchOrderResultMapper : Function<GkResponse<MatchOrderDTO>, Observable<MatchOrderDTO>> {
    override fun apply(it: GkResponse<MatchOrderDTO>): Observable<MatchOrderDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(MatchOrderDTO::class == String::class) {
                Observable.just("" as MatchOrderDTO)
            }else {
                Observable.empty()
            }
        } else {
            // This error is raised inside flatMap, after onErrorResumeNext, so it skips
            // errorConverter and reaches the subscriber as it is.
            Observable.error<MatchOrderDTO>(GkApiException(it.status, it.info))
        }
    }
}
