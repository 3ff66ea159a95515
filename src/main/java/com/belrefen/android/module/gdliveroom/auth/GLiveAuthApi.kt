/*
 * Retrofit interface that fetches a live room token with a GET whose path is AUTH_URL followed by
 * the room id. GLiveTokenInterceptor reuses AUTH_URL to decide whether a request is this token
 * call.
 */
package com.belrefen.android.module.gdliveroom.auth

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface GLiveAuthApi {
    /**
     * 直播间鉴权
     *
     * @param headers 请求头
     * @param roomId 直播间id
     * @return Token请求
     */
    @GET(AUTH_URL + "{roomId}")
    fun reqGLiveToken(
        @HeaderMap headers: HashMap<String, Any>,
        @Path("roomId") roomId: String
    ): Call<GLiveAuthResp>

    companion object {
        // Has no leading slash, so it stays relative to the base URL; the interceptor adds "/"
        // before comparing it with encoded paths.
        const val AUTH_URL = "glive2-cloud-gateway/api/v1/live/getToken/"
    }
}
