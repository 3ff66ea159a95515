/*
 * Wraps each CourseApi call in one RxJava chain. For paged lists, the raw GkResponse first passes
 * through a page filter that empties out-of-range pages. Upstream errors are then handed to
 * errorConverter. Last, a result mapper unwraps the envelope into the payload, an empty
 * completion, or a GkApiException. The injected service is the only state, and each call builds a
 * new chain.
 */
package com.belrefen.repository.network.course.api

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.course.model.CourseDetailsDTO
import com.belrefen.repository.network.course.model.CourseDTO
import com.belrefen.repository.network.course.model.CourseListDTO
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO
import com.belrefen.repository.network.course.model.CourseTableListDTO
import com.belrefen.repository.network.course.model.CreateOrderRequest
import com.belrefen.repository.network.course.model.LessonDTO
import com.belrefen.repository.network.course.model.MatchOrderDTO
import com.belrefen.repository.network.course.model.OrderDTO
import io.reactivex.Observable
import javax.inject.Inject

class CourseRepository @Inject constructor(private val courseApiService: CourseApi) {

    /**
     * 获取课程播放列表
     */
    fun getCourseList(
        courseId: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<CourseListDTO>> {

        // The order matters: the page filter runs before onErrorResumeNext, so its failures reach
        // errorConverter the same way network ones do. The GkApiException raised in flatMap comes
        // after that step and reaches the subscriber unconverted. An out-of-range page gives an
        // empty list, not a missing emission.
        return courseApiService.getPlayList(
            courseId,
            pageNum,
            pageSize
        )
            .map(CourseListPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(CourseListResultMapper)
    }

    /**
     * 获取课表列表
     *
     */
    fun getCourseTableList(
        courseId: String?,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<CourseTableListDTO>> {

        // Same chain as getCourseList, with the course-table filter and mapper; the same pageNum
        // and pageSize go to both the request and the filter.
        return courseApiService.getCourseTableList(
            courseId,
            pageNum,
            pageSize
        )
            .map(CourseTablePageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(CourseTableResultMapper)
    }

    /**
     * 课表章节详情
     *
     */
    fun getCourseDetails(
        courseId: String,
        userId: String?
    ): Observable<CourseDetailsDTO> {

        // There is no page filter here. A success with null details completes without an item, so
        // callers must handle onComplete without onNext.
        return courseApiService.getCourseDetails(
            courseId,
            userId
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(CourseDetailsResultMapper)
    }

    /**
     * 上报课程学习进度
     *
     */
    fun reportStudyRecord(
        courseId: String?,
        duration: Int?,
     endTime: Int?,
     lessonId: String?,
     position: Int?,
     sourceId: String?,
     sourceType: Int?,
     startTime: Int?,
     totalDuration: Int?,
     userId: String?,
    ): Observable<Boolean>{
        // All ten arguments may be null and are forwarded by position. SubmitResultMapper emits
        // the server's Boolean, so both true and false arrive as an item.
        return courseApiService.reportLearning(courseId, duration, endTime,
            lessonId, position, sourceId, sourceType, startTime, totalDuration, userId)
            .onErrorResumeNext(errorConverter())
            .flatMap(SubmitResultMapper)
    }

    fun getCourseInfo(): Observable<String> {
        // StringResultMapper turns a successful null result into an empty String, so a successful
        // call always emits exactly one item.
        return courseApiService.getProjectList()
            .onErrorResumeNext(errorConverter())
            .flatMap(StringResultMapper)
    }

    /**
     * 获取课程列表
     */
    fun getCourses(
        pageNum: Int,
        pageSize: Int
    ): Observable<List<CourseDTO>> {
        return courseApiService.getCourseList(
            pageNum,
            pageSize
        )
            .map(CoursePageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(CourseResultMapper)
    }

    /**
     * 启用/关闭课程
     */
    fun setCourseEnabled(courseId: String?, enable: Boolean): Observable<Boolean> {
        // Forwards to signUp with the enable flag. ToggleResultMapper then emits the returned
        // Boolean, or a GkApiException on a non-zero status.
        return courseApiService.signUp(courseId, enable)
            .onErrorResumeNext(errorConverter())
            .flatMap(ToggleResultMapper)
    }

    fun getMainDetails(
        pageNum: Int,
        pageSize: Int
    ): Observable<List<CourseMainDetailsDTO>> {
        // Paged like getCourses, but with MainDetailsPageFilter and MainDetailsResultMapper.
        return courseApiService.getCourseGoodsList(
            pageNum,
            pageSize
        )
            .map(MainDetailsPageFilter(pageNum, pageSize))
            .onErrorResumeNext(errorConverter())
            .flatMap(MainDetailsResultMapper)
    }


    fun createOrder(request: CreateOrderRequest): Observable<OrderDTO> {
        return courseApiService.createOrder(request)
            .onErrorResumeNext(errorConverter())
            .flatMap(OrderResultMapper)
    }


    fun getLesson(
        userId: String?,
        courseId: String?,
        lessonId: String?,
        pageSize: Int
    ): Observable<LessonDTO> {
        // pageSize is only sent to the server; no page filter runs, and the response holds a
        // single LessonDTO.
        return courseApiService.getLesson(
            userId,
            courseId,
            lessonId,
            pageSize
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(LessonResultMapper)
    }


    fun getMatchOrder(
        goodsId: String,
        memberId: String?,
        purchased: String?,
        orderType: String?
    ): Observable<MatchOrderDTO> {
        return courseApiService.matchOrder(
            goodsId,
            memberId,
            purchased,
            orderType
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(MatchOrderResultMapper)
    }


    fun updateCourseStatus(
        courseId: String,
        goodsId: String?,
        enable: Boolean,
        userId: String?
    ): Observable<Boolean> {
        // Arguments go to notifySales in the order courseId, enable, goodsId, userId, which
        // differs from this method's own parameter order.
        return courseApiService.notifySales(
            courseId,
            enable,
            goodsId,
            userId
        )
            .onErrorResumeNext(errorConverter())
            .flatMap(FlagResultMapper)
    }
}
