/*
 * Declares the VIP centre's endpoints as a Retrofit interface; every call returns an Observable of
 * a GkResponse carrying the DTO the caller reads. getVipInfo and shouldShowVipDialog post no form.
 * The rest are form-encoded, and each argument is sent under its @Field name. Paging goes only by
 * the caller's pageNum and pageSize.
 */
package com.belrefen.repository.network.retry

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.vip.model.EbookTypeDTO
import com.belrefen.repository.network.vip.model.StrengthenTabDTO
import com.belrefen.repository.network.vip.model.VipCourseDataDTO
import com.belrefen.repository.network.vip.model.VipDTO
import com.belrefen.repository.network.vip.model.VipOpenCourseDataDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The VIP centre's API (VipRepository, VipApi). Paged calls answer one page and the total count.
 */
interface RetrySource {

    @POST("gk-member/api/vip/queryVipInfo")
    fun getVipInfo(): Observable<GkResponse<VipDTO>>

    /**
     * userId and memberType are sent as form fields; Retrofit leaves a null argument out of the
     * form.
     */
    @FormUrlEncoded
    @POST("gk-member/api/vip/queryStrengthenTabs")
    fun getStrengthenTabs(@Field("userId") userId: String?,
                          @Field("memberType") memberType: String?): Observable<GkResponse<List<StrengthenTabDTO>>>

    @FormUrlEncoded
    @POST("gk-member/api/vip/queryEbookTypes")
    fun getEbookTypes(@Field("dicType") dicType: String?): Observable<GkResponse<List<EbookTypeDTO>>>

    @FormUrlEncoded
    @POST("gk-member/api/vip/queryDiscountCoursePage")
    fun getVipCourses(@Field("userId") userId: String?,
                      @Field("pageNum") pageNum: Int,
                      @Field("pageSize") pageSize: Int): Observable<GkResponse<List<VipCourseDataDTO>>>

    @FormUrlEncoded
    @POST("gk-member/api/vip/queryOpenCoursePage")
    fun getOpenCourses(@Field("userId") userId: String?,
                       @Field("pageNum") pageNum: Int,
                       @Field("pageSize") pageSize: Int): Observable<GkResponse<List<VipOpenCourseDataDTO>>>

    @FormUrlEncoded
    @POST("gk-member/api/vip/queryRecordingCoursePage")
    fun getRecordingCourses(@Field("userId") userId: String?,
                            @Field("recordingType") recordingType: String?,
                            @Field("pageNum") pageNum: Int,
                            @Field("pageSize") pageSize: Int): Observable<GkResponse<List<VipCourseDataDTO>>>

    /**
     * Unlike the other paged calls, this one takes no userId; memberType, courseType and
     * recordingType pick the list.
     */
    @FormUrlEncoded
    @POST("gk-member/api/vip/queryVipCoursePage")
    fun getVipCourseList(@Field("memberType") memberType: String?,
                         @Field("courseType") courseType: String?,
                         @Field("pageNum") pageNum: Int,
                         @Field("pageSize") pageSize: Int,
                         @Field("recordingType") recordingType: String?): Observable<GkResponse<List<VipCourseDataDTO>>>

    /**
     * Like getVipInfo, it posts no fields; the payload is a plain Boolean.
     */
    @POST("gk-member/api/vip/shouldShowVipDialog")
    fun shouldShowVipDialog(): Observable<GkResponse<Boolean>>
}
