/*
 * Declares the Retrofit endpoints for listing and deleting app messages and for binding or
 * unbinding device tokens. Each returns an RxJava Observable of the server's GkResponse envelope.
 */
package com.belrefen.repository.network.cookie

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.message.model.MessageDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MessageApi {
    /**
     * Form-encoded, so Retrofit omits a null pageNum or pageSize from the body rather than sending
     * it empty.
     */
    @FormUrlEncoded
    @POST("gk-third/api/messageConfig/inquireAppMessage")
    fun listMessages(@Field("pageNum") pageNum: Int?,
                     @Field("pageSize") pageSize: Int?): Observable<GkResponse<List<MessageDTO>>>

    @FormUrlEncoded
    @POST("gk-third/api/messageConfig/userBindToken")
    fun bindDeviceToken(@Field("deviceTokens") deviceTokens: String?): Observable<GkResponse<String>>

    @POST("gk-third/api/messageConfig/cancelUserBindToken")
    fun cancelDeviceBind(): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("gk-third/api/messageConfig/deleteAppMessage")
    fun deleteMessage(@Field("recordId") recordId: String?): Observable<GkResponse<String>>
}
