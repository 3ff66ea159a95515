/*
 * Declares Retrofit endpoints for several login paths plus advert and banner lists, each returning
 * an RxJava Observable of the server reply wrapped in GkResponse. Every login method yields a
 * LoginDTO and takes a nullable GDSSID, while appid, source and PHPSESSIONID fall back to fixed
 * defaults unless a caller passes others. Nothing here holds state or enforces an order between
 * calls.
 */
package com.belrefen.repository.network.login

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.account.model.AdvertDTO
import com.belrefen.repository.network.account.model.BannerDTO
import com.belrefen.repository.network.account.model.LoginDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    @POST("kb/api/login/makeidentity")
    fun makeIdentity(): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("kb/api/login/loginUser")
    fun loginByPwd(@Field("phone") phone: String,
                   @Field("password") password: String,
                   @Field("user") user: String,
                   @Field("GDSSID") gdSsid: String?,
                   @Field("appid") appId: String = "YOUR_APP_ID",
                   @Field("source") source: String = "2",
                   @Field("PHPSESSIONID") sessionId: String = "YOUR_SESSION_ID")
            : Observable<GkResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("kb/api/login/sendMessage")
    fun sendMessage(@Field("phone") phone: String,
                    @Field("appid") appId: String = "YOUR_APP_ID")
            : Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("kb/api/login/captcha")
    fun loginAfterResetPwd(@Field("phone") phone: String,
                           @Field("password") password: String,
                           @Field("code") code: String,
                           @Field("GDSSID") gdSsid: String?,
                           @Field("appid") appId: String = "YOUR_APP_ID",
                           @Field("source") source: String = "2",
                           @Field("PHPSESSIONID") sessionId: String = "YOUR_SESSION_ID")
            : Observable<GkResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("kb/api/login/wxPubOpenLogin")
    fun loginByWeChat(@Field("openid") openId: String?,
                      @Field("GDSSID") gdSsid: String?,
                      @Field("appid") appId: String = "YOUR_APP_ID",
                      @Field("source") source: String = "2",
                      @Field("deviceType") deviceType: String = "2",
                      @Field("PHPSESSIONID") sessionId: String = "YOUR_SESSION_ID")
            : Observable<GkResponse<LoginDTO>>

    /**
     * Uses the gk-member prefix instead of kb, so it resolves to a separate path under the same
     * base URL.
     */
    @POST("gk-member/api/login/getLoginToken")
    fun getLoginToken(): Observable<GkResponse<String>>

    @POST("kb/api/Advertisement/queryList")
    fun getAdvertList(): Observable<GkResponse<List<AdvertDTO>>>

    @FormUrlEncoded
    @POST("kb/api/login/typeLogin")
    fun oneKeyLogin(@Field("token") token: String,
                    @Field("GDSSID") gdSsid: String?,
                    @Field("appid") appId: String = "YOUR_APP_ID",
                    @Field("source") source: String = "2",
                    @Field("PHPSESSIONID") sessionId: String = "YOUR_SESSION_ID",
                    @Field("loginType") loginType: String = "ONE_CLICK_LOGIN")
            : Observable<GkResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("kb/api/login/loginsms")
    fun loginBySms(@Field("phone") phone: String,
                   @Field("code") code: String,
                   @Field("GDSSID") gdSsid: String?,
                   @Field("openId") openId: String?,
                   @Field("appid") appId: String = "YOUR_APP_ID",
                   @Field("source") source: String = "2",
                   @Field("PHPSESSIONID") sessionId: String = "YOUR_SESSION_ID")
            : Observable<GkResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("kb/api/banner/queryList")
    fun queryBannerList(@Field("bannerPosition") bannerPosition: String)
            : Observable<GkResponse<List<BannerDTO>>>

}
