/*
 * Unwraps the response of CourseRepository.createOrder: a successful status with an OrderDTO emits
 * it, a successful status without one completes with no order, and any other status fails with
 * GkApiException.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.OrderDTO
import io.reactivex.Observable
import io.reactivex.functions.Function

object OrderResultMapper : Function<GkResponse<OrderDTO>, Observable<OrderDTO>> {
    override fun apply(it: GkResponse<OrderDTO>): Observable<OrderDTO> {
        return if (it.status == 0.0 && it.result != null) {
            Observable.just(it.result)
        } else if (it.status == 0.0 && it.result == null) {
            if(OrderDTO::class == String::class) {
                Observable.just("" as OrderDTO)
            }else {
                // Callers must treat completion without an item as a success that produced no
                // order.
                Observable.empty()
            }
        } else {
            Observable.error<OrderDTO>(GkApiException(it.status, it.info))
        }
    }
}
