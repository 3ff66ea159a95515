/*
 * Converts a Boolean envelope for CourseRepository.updateCourseStatus into one emitted flag, an
 * empty completion when a success has no flag, or a GkApiException for a non-zero status.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object FlagResultMapper : Function<GkResponse<Boolean>, Observable<Boolean>> {
    override fun apply(it: GkResponse<Boolean>): Observable<Boolean> {
        // A false result is still non-null and is emitted; only a null result skips emission.
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(Boolean::class == String::class) {
                Observable.just("" as Boolean)
            }else {
                Observable.empty()
            }
        } else {
            Observable.error<Boolean>(GkApiException(it.status, it.info))
        }
    }
}
