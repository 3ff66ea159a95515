/*
 * Unwraps the lesson response for CourseRepository.getLesson: status 0.0 with a lesson emits it,
 * status 0.0 without one completes empty, and anything else errors.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.LessonDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object LessonResultMapper : Function<GkResponse<LessonDTO>, Observable<LessonDTO>> {
    override fun apply(it: GkResponse<LessonDTO>): Observable<LessonDTO> {
        // Status is compared as a Double, so only an exact 0.0 counts as success; for example, 1.0
        // goes to the error branch.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(LessonDTO::class == String::class) {
                Observable.just("" as LessonDTO)
            }else {
                Observable.empty()
            }
        } else {
            Observable.error<LessonDTO>(GkApiException(it.status, it.info))
        }
    }
}
