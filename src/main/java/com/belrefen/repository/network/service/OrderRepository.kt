/*
 * Wraps an injected order API service in Observable streams for order lists, order details,
 * deletion, cancellation, prepayment, receiver address updates, payment status and coupons. Each
 * public method calls the service and hands stream errors to the function from errorConverter().
 * It then flatMaps the GkResponse through a stateless unwrapper object, which turns status 0.0
 * into emitted data and any other status into a GkApiException. The two paged methods first map
 * the response through a limiter built per call from the page number and size. That limiter clears
 * the result when the requested page lies past the last page.
 */
package com.belrefen.repository.network.service

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.order.model.CouponItemDTO
import com.belrefen.repository.network.order.model.OrderDetailsDTO
import com.belrefen.repository.network.order.model.OrderItemDTO
import com.belrefen.repository.network.order.model.OrderPaymentStatusDTO
import com.belrefen.repository.network.order.model.OrderPrePayDTO

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

import kotlin.math.ceil

/**
 * Holds only the API service and keeps no mutable state, so one instance can serve concurrent
 * calls.
 */
class OrderRepository @Inject constructor(
    private val orderApi: OrderApiService,
) {


    companion object {
        const val PAY_SCENARIO = "cashierApi"
        const val ORDER_TRADE = "OrderTrade"
        const val MEMBER_TRADE = "MemberTrade"
    }

    /**
     * Status is compared as a Double and must be exactly 0.0 to count as success: status 1.0 goes
     * straight to the error branch, carrying that status and the info text into GkApiException.
     */
    object OrderListUnwrapper : Function<GkResponse<List<OrderItemDTO>>, Observable<List<OrderItemDTO>>> {
        override fun apply(it: GkResponse<List<OrderItemDTO>>): Observable<List<OrderItemDTO>> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    // List never equals String here, so a success with a null result always ends
                    // in Observable.empty() and never in an empty list. The DTO unwrappers behave
                    // the same way.
                    if (List::class.java == String::class.java) {
                        Observable.just("" as List<OrderItemDTO>)
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    /**
     * Same three-way rule as the list unwrapper: with a null result the subscriber receives
     * onComplete and no onNext, so callers must handle completion without data.
     */
    object OrderDetailsUnwrapper : Function<GkResponse<OrderDetailsDTO>, Observable<OrderDetailsDTO>> {
        override fun apply(it: GkResponse<OrderDetailsDTO>): Observable<OrderDetailsDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (OrderDetailsDTO::class.java == String::class.java) {
                        Observable.just("" as OrderDetailsDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }


    /**
     * A null prepay result on success completes the stream with no item rather than failing it.
     */
    object OrderPrePayUnwrapper : Function<GkResponse<OrderPrePayDTO>, Observable<OrderPrePayDTO>> {
        override fun apply(it: GkResponse<OrderPrePayDTO>): Observable<OrderPrePayDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (OrderPrePayDTO::class.java == String::class.java) {
                        Observable.just("" as OrderPrePayDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }


    /**
     * A non-zero status becomes a GkApiException holding the server's status and info.
     */
    object PaymentStatusUnwrapper : Function<GkResponse<OrderPaymentStatusDTO>, Observable<OrderPaymentStatusDTO>> {
        override fun apply(it: GkResponse<OrderPaymentStatusDTO>): Observable<OrderPaymentStatusDTO> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (OrderPaymentStatusDTO::class.java == String::class.java) {
                        Observable.just("" as OrderPaymentStatusDTO)
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    /**
     * CancelOrderUnwrapper, DeleteOrderUnwrapper and ReceiverAddressUnwrapper have identical
     * bodies, so which one a method uses does not change its output.
     */
    object CancelOrderUnwrapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    // Comparing String with itself is true, so a success with a null result emits
                    // an empty string rather than completing empty, unlike the list and DTO
                    // unwrappers.
                    if (String::class.java == String::class.java) {
                        Observable.just("")
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    object DeleteOrderUnwrapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (String::class.java == String::class.java) {
                        Observable.just("")
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    object ReceiverAddressUnwrapper : Function<GkResponse<String>, Observable<String>> {
        override fun apply(it: GkResponse<String>): Observable<String> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (String::class.java == String::class.java) {
                        Observable.just("")
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    /**
     * Behaves like OrderListUnwrapper: a success with a null list completes empty, while an empty
     * list set by CouponPageLimiter is emitted as one item.
     */
    object CouponListUnwrapper : Function<GkResponse<List<CouponItemDTO>>, Observable<List<CouponItemDTO>>> {
        override fun apply(it: GkResponse<List<CouponItemDTO>>): Observable<List<CouponItemDTO>> {
            return when {
                it.status == 0.0 && it.result != null -> {
                    Observable.just(it.result)
                }
                it.status == 0.0 && it.result == null -> {
                    if (List::class.java == String::class.java) {
                        Observable.just("" as List<CouponItemDTO>)
                    } else {
                        Observable.empty()
                    }
                }
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }


    /**
     * The limiter runs before onErrorResumeNext, so an exception thrown inside it also reaches
     * errorConverter(). The unwrapper runs after it, so its GkApiException does not. Example:
     * total 45, pageSize 20 gives ceil(2.25) = 3 pages, so pageNum 4 emits an empty list and
     * pageNum 3 keeps the server's list.
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderStatus: String?): Observable<List<OrderItemDTO>> {
        return orderApi.getOrderList(pageNum, pageSize, orderStatus)
            .map(OrderPageLimiter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(OrderListUnwrapper)
    }

    // Empties the result once the requested page lies past the last page.
    class OrderPageLimiter(
        private val pageNo: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<OrderItemDTO>>, GkResponse<List<OrderItemDTO>>> {
        /**
         * Mutates the response in place and returns the same object, so the following flatMap sees
         * the replaced result. With pageSize 0, a positive total divides to Infinity and a zero
         * total to NaN, and neither is less than pageNo, so the result is kept.
         */
        override fun apply(it: GkResponse<List<OrderItemDTO>>): GkResponse<List<OrderItemDTO>> {
            it.result = when {
                // A page equal to the page count is kept. With total 0, ceil(0.0) = 0, so page 1
                // or higher becomes an empty list even if the server sent items or null. Page 0 or
                // below is never cleared.
                ceil(it.total.toFloat() / pageSize) < pageNo -> {
                    listOf()
                }
                else -> it.result
            }
            return it
        }
    }

    /**
     * Passes orderNumber before userId to the service, the reverse of this method's own parameter
     * order. cancelOrder and getOrderDetail do the same.
     */
    fun deleteOrder(userId: String?, orderNumber: String?): Observable<String> {
        return orderApi.deleteOrder(orderNumber, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(DeleteOrderUnwrapper)
    }

    /**
     * A successful cancellation emits the server's string, or an empty string when the result is
     * null.
     */
    fun cancelOrder(userId: String?, orderNumber: String?): Observable<String> {
        return orderApi.cancelOrder(orderNumber, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(CancelOrderUnwrapper)
    }


    fun createPrePay(
        userId: String?,
        businessNo: String?,
        businessType: String?,
        payScenario: String?
    ): Observable<OrderPrePayDTO> {
        // The last two arguments are fixed literals, so callers cannot choose them. Only the first
        // four pass through from the caller, possibly null.
        return orderApi.createPrePay(
            userId,
            businessNo,
            businessType,
            payScenario,
            "TEST_URL",
            "ANDROID"
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(OrderPrePayUnwrapper)
    }

    fun updateReceiverAddress(
        userId: String?,
        orderNumber: String?,
        receiverDetailAddress: String?,
        receiverName: String?,
        receiverPhone: String?
    ): Observable<String> {
        // Arguments go to the service in the same order as this method's parameters, userId first.
        return orderApi.updateReceiverAddress(userId, orderNumber, receiverDetailAddress, receiverName, receiverPhone)
            .onErrorResumeNext(errorConverter())
            .flatMap(ReceiverAddressUnwrapper)
    }

    /**
     * A null detail result on success completes without emitting, so a subscriber waiting for
     * details gets no item.
     */
    fun getOrderDetail(userId: String?, orderNumber: String?): Observable<OrderDetailsDTO> {
        return orderApi.getOrderDetail(orderNumber, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(OrderDetailsUnwrapper)

    }


    fun getPaymentStatus(userId: String?, orderNumber: String?): Observable<OrderPaymentStatusDTO> {
        // Unlike getOrderDetail, userId is passed before orderNumber here.
        return orderApi.getPaymentStatus(userId, orderNumber)
            .onErrorResumeNext(errorConverter())
            .flatMap(PaymentStatusUnwrapper)
    }

    /**
     * Same pipeline order as getOrderList. status and goodId are forwarded unchanged and may be
     * null.
     */
    fun getCoupons(pageNum: Int, pageSize: Int, status: Int?, goodId: String?): Observable<List<CouponItemDTO>> {
        return orderApi.getCoupons(pageNum, pageSize, status, goodId)
            .map(CouponPageLimiter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(CouponListUnwrapper)
    }

    // Empties the result once the requested page lies past the last page.
    class CouponPageLimiter(
        private val pageNo: Int,
        private val pageSize: Int
    ) : Function<GkResponse<List<CouponItemDTO>>, GkResponse<List<CouponItemDTO>>> {
        /**
         * Same page rule as OrderPageLimiter, for example total 10 and pageSize 5 gives 2 pages,
         * so pageNo 3 is cleared. The response is mutated and returned for CouponListUnwrapper.
         */
        override fun apply(it: GkResponse<List<CouponItemDTO>>): GkResponse<List<CouponItemDTO>> {
            it.result = when {
                ceil(it.total.toFloat() / pageSize) < pageNo -> {
                    listOf()
                }
                else -> it.result
            }
            return it
        }
    }


}
