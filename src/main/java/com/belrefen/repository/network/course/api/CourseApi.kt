/*
 * Declares the course and order endpoints for Retrofit. Each method is an HTTP POST under the
 * gk-course prefix and returns an RxJava Observable of GkResponse, so nothing is sent until the
 * caller subscribes. Most calls are form-url-encoded, where Retrofit leaves any @Field whose value
 * is null out of the form body. getCourseDetails also puts the course ID into the URL path, and
 * createOrder sends one request object as the body instead of form fields.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.common.util.SpUtilHolder
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.course.model.CourseDTO
import com.belrefen.repository.network.course.model.CourseDetailsDTO
import com.belrefen.repository.network.course.model.CourseListDTO
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO
import com.belrefen.repository.network.course.model.CourseTableListDTO
import com.belrefen.repository.network.course.model.CreateOrderRequest
import com.belrefen.repository.network.course.model.LessonDTO
import com.belrefen.repository.network.course.model.MatchOrderDTO
import com.belrefen.repository.network.course.model.OrderDTO

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime, so each annotation is the whole contract for its
 * call. Kotlin default arguments such as isPush = "Y" in signUp only take effect when a Kotlin
 * caller omits that argument; passing null instead drops the field from the form.
 */
interface CourseApi {

    /**
     * 上报播放进度
     *
     * @param courseId 课程ID
     * @param duration 时长
     * @param endTime 结束时间
     * @param lessonId 课时id
     * @param position 位置
     * @param sourceId 素材id
     * @param sourceType 文件类型
     * @param startTime 开始时间
     * @param totalDuration 总时长
     * @param userId 用户ID
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/class/learn/report")
    fun reportLearning(
        @Field("courseId") courseId: String?,
        @Field("duration") duration: Int?,
        @Field("endTime") endTime: Int?,
        @Field("lessonId") lessonId: String?,
        @Field("position") position: Int?,
        @Field("sourceId") sourceId: String?,
        @Field("sourceType") sourceType: Int?,
        @Field("startTime") startTime: Int?,
        @Field("totalDuration") totalDuration: Int?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<Boolean>>

    /**
     * 获取课时
     *
     * @param userId 用户ID
     * @param courseId 课程ID
     * @param lessonId 课时ID
     * @param pageSize 每页显示条数
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/class/get")
    fun getLesson(
        @Field("userId") userId: String?,
        @Field("courseId") courseId: String?,
        @Field("lessonId") lessonId: String?,
        @Field("pageSize") pageSize: Int?,
    ): Observable<GkResponse<LessonDTO>>

    /**
     * 获取课表列表接口
     *
     * @param pageNum 页数
     * @param pageSize 页容量
     * @param courseId 课程ID
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/class/list")
    fun getCourseTableList(
        @Field("courseId") courseId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<List<CourseTableListDTO>>>

    /**
     * 获取课程列表接口
     *
     * @param pageNum 页数
     * @param pageSize 页容量
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/queryPagelist")
    fun getCourseList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): Observable<GkResponse<List<CourseDTO>>>


    /**
     * 获取课程播放列表接口
     *
     * @param courseId 课程ID
     * @param pageSize 每页显示条数
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/class/play/list")
    fun getPlayList(
        @Field("courseId") courseId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<List<CourseListDTO>>>

    /**
     * 获取课程项目列表接口
     */
    @POST("gk-course/api/course/projectList")
    fun getProjectList():Observable<GkResponse<String>>

    /**
     * 公共课程列表(app和小程序)接口
     */
    @FormUrlEncoded
    @POST("gk-course/api/course/courseGoodsAppOrAppletsList")
    fun getCourseGoodsList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ):Observable<GkResponse<List<CourseMainDetailsDTO>>>

    /** 课程详情（App） */
    @FormUrlEncoded
    @POST("gk-course/api/course/{courseId}")
    fun getCourseDetails(
        @Path("courseId") courseId:String,
        @Field("userId") userId: String?

    ):Observable<GkResponse<CourseDetailsDTO>>

    /** 开通新品提醒 */
    @FormUrlEncoded
    @POST("gk-course/api/course/signUp")
    fun signUp(
        @Field("courseId") courseId: String?,
        @Field("enable") enable: Boolean,
        @Field("isPush") isPush:String? = "Y"
    ):Observable<GkResponse<Boolean>>

    /** 开通新品预售提醒 */
    @FormUrlEncoded
    @POST("gk-course/api/course/sales/notify")
    fun notifySales(
        @Field("courseId") courseId: String,
        @Field("enabled") enabled: Boolean,
        @Field("goodsId") goodsId: String?,
        @Field("userId") userId: String?,
    ):Observable<GkResponse<Boolean>>

    @Headers("content_type:multipart/form-data")
    @POST("gk-course/api/order/createOrder")
    fun createOrder(@Body request: CreateOrderRequest?):Observable<GkResponse<OrderDTO>>

    /**
     * appCode and userId have defaults, and a Kotlin caller that omits userId gets it from a new
     * preferences read on every call. When "USER_ID" is absent, getString returns "", so the field
     * is sent as empty. If sharedPreferences is null, the `as String` cast throws while the
     * argument is evaluated, before any request is built. The four order parameters are nullable,
     * and any that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST("gk-course/api/order/matchOrder")
    fun matchOrder(@Field("goodsId") goodsId:String?,
                   @Field("memberType") memberType:String?,
                   @Field("purchaseMethod") purchaseMethod:String?,
                   @Field("orderType") orderType:String?,
                   @Field("appCode") appCode:String = "android",
                   // 默认取本地保存的用户ID
                   @Field("userId") userId: String = SpUtilHolder.mSpUtil.sharedPreferences?.getString("USER_ID", "") as String
    ):Observable<GkResponse<MatchOrderDTO>>
}
