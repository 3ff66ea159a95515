/*
 * Unwraps the goods list for CourseRepository.getMainDetails. A success status with a non-null
 * list is emitted as one item, a success without a list completes with nothing, and any other
 * status becomes a GkApiException.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object MainDetailsResultMapper:
    Function<GkResponse<List<CourseMainDetailsDTO>>, Observable<List<CourseMainDetailsDTO>>> {
    override fun apply(it: GkResponse<List<CourseMainDetailsDTO>>): Observable<List<CourseMainDetailsDTO>> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(List::class == String::class) {
                Observable.just("" as List<CourseMainDetailsDTO>)
            }else {
                // In this case, subscribers of getMainDetails see only onComplete.
                Observable.empty()
            }
        } else {
            Observable.error<List<CourseMainDetailsDTO>>(GkApiException(it.status, it.info))
        }
    }
}
