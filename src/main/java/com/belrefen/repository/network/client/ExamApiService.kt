package com.belrefen.repository.network.client

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.exam.model.ExamAnswerCardDTO
import com.belrefen.repository.network.exam.model.ExamContestDTO
import com.belrefen.repository.network.exam.model.ExamPaperDTO
import com.belrefen.repository.network.exam.model.ExamPaperSummaryDTO
import com.belrefen.repository.network.exam.model.ExamQuestionsDTO
import com.belrefen.repository.network.exam.model.ExamRankDTO
import com.belrefen.repository.network.exam.model.ExamRankUserInfo
import com.belrefen.repository.network.exam.model.ExamReportDTO
import com.belrefen.repository.network.exam.model.ExamSignUpDetailDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * desc   : 服务接口
 */
interface ExamApiService {

    /**
     * 习题练习
     */
    @POST("gk-examination/api/testPaper/exercise")
    @FormUrlEncoded
    fun loadExercise(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?
    ): Observable<GkResponse<ExamPaperDTO>>

    /**
     * 进入考场
     */
    @POST("gk-examination/api/testSite/intoSite")
    @FormUrlEncoded
    fun enterSite(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    /**
     * 答题页面通过接口
     */
    @POST("gk-examination/api/testPaper/queryTestPaperAnswerCard")
    @FormUrlEncoded
    fun queryTestPaperAnswerCard(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("testPaperAnswerStatus") status: String? = ""
    ): Observable<GkResponse<ExamAnswerCardDTO>>

    /**
     * 保存答案
     */
    @POST("gk-examination/api/question/saveQuestionAnswer")
    @FormUrlEncoded
    fun saveAnswer(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("answer") answer: String?,
        @Field("answerTime") answerTime: String?
    ): Observable<GkResponse<String>>

    /**
     * 试卷解析查询
     */
    @POST("gk-examination/api/testPaper/queryTestPaperQuestionResolution")
    @FormUrlEncoded
    fun queryQuestionAnalytics(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("questionAnswerStatus") status: String? = ""
    ): Observable<GkResponse<List<ExamQuestionsDTO>>>

    /**
     * 离开考场
     */
    @POST("gk-examination/api/testSite/leaveSite")
    @FormUrlEncoded
    fun leaveSite(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    /**
     * 交卷
     */
    @POST("gk-examination/api/question/submitTestPaper")
    @FormUrlEncoded
    fun submitPaper(
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?,
        @Field("paperId") paperId: String?
    ): Observable<GkResponse<String>>

    /**
     * 查询答题报告
     */
    @POST("gk-examination/api/examination/answerReport")
    @FormUrlEncoded
    fun queryAnswerReport(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<ExamReportDTO>>

    /**
     * 标记问题
     */
    @POST("gk-examination/api/question/questionMark")
    @FormUrlEncoded
    fun markQuestion(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("isMark") isMark: String?
    ): Observable<GkResponse<String>>

    /**
     * 删除选项 排除选项
     */
    @POST("gk-examination/api/question/removeOption")
    @FormUrlEncoded
    fun removeOption(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("choiceCode") choiceCode: String?,
        @Field("isRemove") isRemove: String?
    ): Observable<GkResponse<String>>

    /**
     * 报名
     */
    @POST("gk-examination/api/siteEnroll/enroll")
    @FormUrlEncoded
    fun enroll(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    /**
     * 查询报名排名
     */
    @POST("gk-examination/api/siteEnroll/queryRank")
    @FormUrlEncoded
    fun queryRank(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<List<ExamRankDTO>>>

    /**
     * 查询个人排名
     */
    @POST("gk-examination//api/siteEnroll/queryRankPersonal")
    @FormUrlEncoded
    fun queryPersonalRank(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<ExamRankUserInfo>>

    /**
     * 获取试卷概况
     */
    @POST("gk-examination/api/testPaper/queryTestPaperSummary")
    @FormUrlEncoded
    fun queryPaperSummary(
        @Field("paperId") paperId: String?,
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<ExamPaperSummaryDTO>>

    /**
     * 获取模拟考场列表
     */
    @POST("gk-examination/api/testSite/queryTestSiteSimulateList")
    @FormUrlEncoded
    fun querySimulateList(
        @Field("userId") userId: String?,
        @Field("examObjectId") examObjectId: String?
    ): Observable<GkResponse<ExamContestDTO>>

    /**
     * 查询报名详情及考卷信息
     */
    @POST("gk-examination/api/testSite/queryDetailAndEnroll")
    @FormUrlEncoded
    fun querySignUpDetail(
        @Field("siteId") siteId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<ExamSignUpDetailDTO>>

    /**
     * 查询模拟题历史报告
     */
    @POST("gk-examination/api/testSite/queryTestSiteSimulateListReport")
    @FormUrlEncoded
    fun querySimulateReport(
        @Field("userId") userId: String?,
        @Field("examObjectId") examObjectId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<List<ExamSignUpDetailDTO>>>

}
