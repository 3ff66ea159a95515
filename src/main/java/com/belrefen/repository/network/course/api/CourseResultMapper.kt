/*
 * Unwraps the paged course list for CourseRepository.getCourses into one emitted list, an empty
 * completion when a success carries a null list, or a GkApiException for any non-zero status.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object CourseResultMapper : Function<GkResponse<List<CourseDTO>>, Observable<List<CourseDTO>>> {
    override fun apply(it: GkResponse<List<CourseDTO>>): Observable<List<CourseDTO>> {
        // After CoursePageFilter, an out-of-range page arrives as a non-null empty list and is
        // emitted here.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(List::class == String::class) {
                Observable.just("" as List<CourseDTO>)
            }else {
                Observable.empty()
            }
        } else {
            Observable.error<List<CourseDTO>>(GkApiException(it.status, it.info))
        }
    }
}
