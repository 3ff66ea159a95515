/*
 * Unwraps the String response for CourseRepository.getCourseInfo; unlike the other mappers, it
 * still emits one item when a success has a null result.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object StringResultMapper : Function<GkResponse<String>, Observable<String>> {
    override fun apply(it: GkResponse<String>): Observable<String> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(String::class == String::class) {
                // The class check is true here, so a null result with status 0.0 becomes an empty
                // String item.
                Observable.just("")
            }else {
                Observable.empty()
            }
        } else {
            Observable.error<String>(GkApiException(it.status, it.info))
        }
    }
}
