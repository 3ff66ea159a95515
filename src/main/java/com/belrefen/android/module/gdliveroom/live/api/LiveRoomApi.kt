package com.belrefen.android.module.gdliveroom.live.api

import com.belrefen.android.module.gdliveroom.live.bean.KickOutLiveRoomReq
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionBean
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionReq
import com.belrefen.android.module.gdliveroom.live.bean.LiveHelpQuestionUploadResp
import com.belrefen.android.module.gdliveroom.live.bean.LiveRoomDetail
import com.belrefen.android.module.gdliveroom.live.bean.LiveVoteAnswerReq
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The live room's calls to the live gateway. Each needs the room's live token, which
 * GLiveTokenInterceptor adds from authRoomId and authDId.
 */
interface LiveRoomApi {

    /** 直播间详情 */
    @Headers("Host-Name:apigateway", "isAuthenticate:true", "isGLiveAuthenticate: true")
    @GET("glive2-cloud-gateway/api/v1/live/room/info/{roomId}")
    fun reqLiveRoomDetail(
        @Path("roomId") roomId: String,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<LiveRoomDetail>>

    /** 求助问题列表 */
    @Headers("Host-Name:apigateway", "isAuthenticate:true", "isGLiveAuthenticate: true")
    @GET("glive2-cloud-gateway/api/v1/live/help/questions")
    fun getHelpQuestionData(
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<List<LiveHelpQuestionBean>>>

    /** 喊老师 */
    @Headers("Host-Name:apigateway", "isAuthenticate:true", "isGLiveAuthenticate: true", "Content-Type:application/json")
    @POST("glive2-cloud-gateway/api/v1/live/help/upload")
    fun uploadQuestion(
        @Body req: LiveHelpQuestionReq,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<LiveHelpQuestionUploadResp>>

    /** 被踢出直播间 */
    @Headers("Host-Name:apigateway", "isAuthenticate:true", "isGLiveAuthenticate: true", "Content-Type:application/json")
    @POST("glive2-cloud-gateway/api/v1/live/room/kickOut")
    fun kickOutLiveRoom(
        @Body req: KickOutLiveRoomReq,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<String>>

    /** 投票答题结果 */
    @Headers("Host-Name:apigateway", "isAuthenticate:true", "isGLiveAuthenticate: true", "Content-Type:application/json")
    @POST("glive2-cloud-gateway/api/v1/live/vote/answer")
    fun uploadVoteAnswer(
        @Body req: LiveVoteAnswerReq,
        @Query("authRoomId") authRoomId: String,
        @Query("authDId") authDId: String
    ): Observable<HttpHazyResponse<String>>
}
