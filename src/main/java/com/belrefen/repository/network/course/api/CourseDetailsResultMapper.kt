/*
 * Unwraps a course-details GkResponse for flatMap in CourseRepository.getCourseDetails: status 0.0
 * with a result emits that result, status 0.0 without one completes empty, and any other status
 * fails.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseDetailsDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object CourseDetailsResultMapper : Function<GkResponse<CourseDetailsDTO>, Observable<CourseDetailsDTO>> {
    override fun apply(it: GkResponse<CourseDetailsDTO>): Observable<CourseDetailsDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(CourseDetailsDTO::class == String::class) {
                Observable.just("" as CourseDetailsDTO)
            }else {
                Observable.empty()
            }
        } else {
            // A non-zero status fails with GkApiException(status, info), even if a result is
            // present.
            Observable.error<CourseDetailsDTO>(GkApiException(it.status, it.info))
        }
    }
}
