/*
 * Declares schedule and sign-in endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method sends a form-encoded POST and hands back an RxJava Observable of the
 * server's reply wrapped in GkResponse. The paths are relative, so they resolve against whatever
 * base URL the Retrofit instance was built with. All the paths start under gk-schedule except the
 * monthly sign-in query, which starts under gk-member.
 */
package com.belrefen.repository.network.request

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.schedule.model.MonthlyReportDTO
import com.belrefen.repository.network.schedule.model.ScheduleOneMoreTestDTO
import com.belrefen.repository.network.schedule.model.ScheduleTodayDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ScheduleApi {

    /**
     * 查询学习进度
     */
    @POST("gk-schedule/api/schedule/queryLearnDateNew")
    @FormUrlEncoded
    fun queryLearnDate(
            @Field("isToday") isToday: Boolean?,
            @Field("date") date: String?,
            @Field("studyTime") studyTime: Long?
    ): Observable<GkResponse<ScheduleTodayDTO>>


    /**
     * 查询再测一次
     */
    @POST("gk-schedule/api/schedule/oneMoreTest")
    @FormUrlEncoded
    fun queryOneMoreTest(
            @Field("examObjectId") examObjectId: String?,
            @Field("pointId") pointId: String?,
            @Field("scheduleId") scheduleId: String?,
            @Field("userId") userId: String?
    ): Observable<GkResponse<ScheduleOneMoreTestDTO>>

    /**
     * 更改状态
     */
    @POST("gk-schedule/api/schedule/updateBtnStatus")
    @FormUrlEncoded
    fun updateButtonStatus(
            @Field("taskId") taskId: String?
    ): Observable<GkResponse<String>>

    /**
     *领取分数
     */
    @POST("gk-schedule/api/schedule/drawTaskCredit")
    @FormUrlEncoded
    fun drawTaskCredit(
            @Field("taskId") taskId: String?,
            @Field("taskType") taskType: String?
    ): Observable<GkResponse<Boolean>>

    /**
     * 查询日历签到情况
     */
    @POST("gk-member/api/signIn/queryUserSignInByMonth")
    @FormUrlEncoded
    fun querySignInByMonth(
            @Field("month") month: String?
    ): Observable<GkResponse<List<String>>>

    /**
     * 学习月报
     */
    @POST("gk-schedule/api/schedule/learnMonthReport")
    @FormUrlEncoded
    fun queryMonthlyReport(
            @Field("date") date: String?,
            @Field("userId") userId: String?
    ): Observable<GkResponse<MonthlyReportDTO>>

    /**
     * 学习打卡
     */
    @POST("gk-schedule/api/schedule/clock")
    @FormUrlEncoded
    fun clockIn(
            @Field("note") note: String?,
            @Field("scheduleId") scheduleId: String?,
            @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    /**
     * 退出app 学习上报
     */
    @POST("gk-schedule/api/schedule/appDestruction")
    @FormUrlEncoded
    fun reportAppDestruction(
           @Field("studyTime") time: Long?
    ): Observable<GkResponse<Boolean>>
}
