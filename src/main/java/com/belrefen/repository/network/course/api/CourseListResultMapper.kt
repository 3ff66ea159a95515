/*
 * Unwraps the play-list response for CourseRepository.getCourseList: status 0.0 with a non-null
 * list emits it, status 0.0 with null completes with no item, and any other status errors with
 * GkApiException.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseListDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object CourseListResultMapper : Function<GkResponse<List<CourseListDTO>>, Observable<List<CourseListDTO>>> {
    override fun apply(it: GkResponse<List<CourseListDTO>>): Observable<List<CourseListDTO>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(List::class == String::class) {
                Observable.just("" as List<CourseListDTO>)
            }else {
                // Every null list on success ends here, because List is not String, so subscribers
                // get onComplete only.
                Observable.empty()
            }
        } else {
            Observable.error<List<CourseListDTO>>(GkApiException(it.status, it.info))
        }
    }
}
