package com.belrefen.repository.network.service

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.order.model.CouponItemDTO
import com.belrefen.repository.network.order.model.OrderDetailsDTO
import com.belrefen.repository.network.order.model.OrderItemDTO
import com.belrefen.repository.network.order.model.OrderPaymentStatusDTO
import com.belrefen.repository.network.order.model.OrderPrePayDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The user's orders, their payment and coupons (OrderRepository). The order itself is created by
 * CourseApi.createOrder. A null field is left out of the form.
 */
interface OrderApiService {

    /** One page of the signed-in user's orders; orderStatus null lists them all. */
    @FormUrlEncoded
    @POST("gk-course/api/order/queryOrderPage")
    fun getOrderList(@Field("pageNum") pageNum: Int,
                     @Field("pageSize") pageSize: Int,
                     @Field("orderStatus") orderStatus: String?): Observable<GkResponse<List<OrderItemDTO>>>

    @FormUrlEncoded
    @POST("gk-course/api/order/deleteOrder")
    fun deleteOrder(@Field("orderNumber") orderNumber: String?,
                    @Field("userId") userId: String?): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("gk-course/api/order/cancelOrder")
    fun cancelOrder(@Field("orderNumber") orderNumber: String?,
                    @Field("userId") userId: String?): Observable<GkResponse<String>>

    /** Starts paying businessNo (an order number); the answer names the cashier page. */
    @FormUrlEncoded
    @POST("gk-course/api/pay/createPrePay")
    fun createPrePay(@Field("userId") userId: String?,
                     @Field("businessNo") businessNo: String?,
                     @Field("businessType") businessType: String?,
                     @Field("payScenario") payScenario: String?,
                     @Field("returnUrl") returnUrl: String?,
                     @Field("clientType") clientType: String?): Observable<GkResponse<OrderPrePayDTO>>

    @FormUrlEncoded
    @POST("gk-course/api/order/updateReceiverAddress")
    fun updateReceiverAddress(@Field("userId") userId: String?,
                              @Field("orderNumber") orderNumber: String?,
                              @Field("receiverDetailAddress") receiverDetailAddress: String?,
                              @Field("receiverName") receiverName: String?,
                              @Field("receiverPhone") receiverPhone: String?): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("gk-course/api/order/queryOrderDetail")
    fun getOrderDetail(@Field("orderNumber") orderNumber: String?,
                       @Field("userId") userId: String?): Observable<GkResponse<OrderDetailsDTO>>

    @FormUrlEncoded
    @POST("gk-course/api/pay/queryPayStatus")
    fun getPaymentStatus(@Field("userId") userId: String?,
                         @Field("orderNumber") orderNumber: String?): Observable<GkResponse<OrderPaymentStatusDTO>>

    /** One page of the user's coupons; status 0 usable, 1 used or expired; goodsId picks those for one goods. */
    @FormUrlEncoded
    @POST("gk-member/api/coupon/queryCouponPage")
    fun getCoupons(@Field("pageNum") pageNum: Int,
                   @Field("pageSize") pageSize: Int,
                   @Field("status") status: Int?,
                   @Field("goodsId") goodsId: String?): Observable<GkResponse<List<CouponItemDTO>>>
}
