/*
 * Declares the Retrofit endpoints behind live playback: reading a recording's detail, its saved
 * study progress and its chat and Q&A files, and reporting watch progress. Each call returns an
 * RxJava Observable. The gateway calls carry fixed header sets and most wrap their payload in
 * HttpHazyResponse. The chat and Q&A calls instead take a full address through @Url, send no extra
 * headers and decode the body straight into a list.
 */
package com.belrefen.android.module.gdliveroom.replay.api

import com.belrefen.android.module.gdliveroom.live.bean.ChatBean
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackDetailBean
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackProgressResp
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackQABean
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackUploadDurationReq
import com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackStudyRecord
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface LivePlaybackApi {
    /**
     * Only this call sends a JSON Content-Type header and omits isGLiveAuthenticate; all records
     * go out together as one JSON array body.
     */
    @Headers(
        "Host-Name:apigateway",
        "isAuthenticate:true",
        "Content-Type:application/json"
    )
    @POST("glive2-cloud-gateway/api/v1/live/videoreport/addBatch")
    fun batchUploadProgress(@Body data: List<LivePlaybackStudyRecord>): Observable<HttpHazyResponse<String?>>

    /**
     * 请求回放信息
     */
    @Headers(
        "Host-Name:apigateway",
        "isAuthenticate:true",
        "isGLiveAuthenticate: true"
    )
    /**
     * recordId fills the {recordId} path segment, while authRoomId and authDId go in the query
     * string, as they do in the progress calls below.
     */
    @GET("glive2-cloud-gateway/api/v1/live/record/info/{recordId}")
    fun reqLivePlaybackDetail(@Path("recordId") recordId: String,
                              @Query("authRoomId") authRoomId: String,
                              @Query("authDId") authDId: String): Observable<HttpHazyResponse<LivePlaybackDetailBean>>

    /**
     * 请求该直播回放学习进度
     */
    @Headers(
        "Host-Name:apigateway",
        "isAuthenticate:true",
        "isGLiveAuthenticate: true"
    )
    /**
     * sourceId and sourceType are both sent as query parameters, with sourceType encoded as a
     * number.
     */
    @GET("glive2-cloud-gateway/api/v1/live/videoreport/querySingle")
    fun reqLivePlaybackProgress(
        @Query("sourceId") sourceId: String,
        @Query("sourceType") sourceType: Int,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<LivePlaybackProgressResp>>

    /**
     * 请求该直播回放聊天消息
     */
    @GET
    fun reqLivePlaybackChatList(
        @Url chatUrl: String
    ): Observable<MutableList<ChatBean>>

    @Headers(
        "Host-Name:apigateway",
        "isAuthenticate:true",
        "isGLiveAuthenticate: true"
    )
    /**
     * Unlike the other gateway calls, the response is read as a plain String rather than an
     * HttpHazyResponse, so callers receive the raw body text.
     */
    @POST("glive2-cloud-gateway/api/v1/live/videoreport/addSingle")
    fun uploadDuration(
        @Body req: LivePlaybackUploadDurationReq,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ):Observable<String>

    /**
     * 请求该直播回放问答列表
     */
    @GET
    fun reqQAList(
        @Url qaUrl: String?
    ): Observable<MutableList<LivePlaybackQABean>>
}
