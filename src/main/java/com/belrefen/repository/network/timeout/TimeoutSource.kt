package com.belrefen.repository.network.timeout

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import com.belrefen.repository.network.test.model.TestPaperDTO
import com.belrefen.repository.network.yearspaper.model.PointsAndYearsDTO
import com.belrefen.repository.network.yearspaper.model.YearsPaperListDTO
import com.belrefen.repository.network.yearspaper.model.YearsReportDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The past-paper API (历年真题): the papers by exam and year, the user's sittings of a paper
 * (siteId) with their answers, marks, struck-out options and time, the hand-in and its report.
 * Paged lists carry the count of all items in the envelope's total.
 */
interface TimeoutSource {

    /** The sitting siteId names, else the user's open sitting of the paper, else a new one ("Y": always new). */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryTestPaper")
    fun getTestPaper(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("practiceAgain") practiceAgain: String?
    ): Observable<GkResponse<TestPaperDTO>>

    @POST("gk-examination/api/yearsPaper/queryPointsAndYears")
    fun getPointsAndYears(): Observable<GkResponse<PointsAndYearsDTO>>

    /** The years that have papers of the exam (all exams when examId is empty), newest first. */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryPaperYears")
    fun getPaperYears(@Field("examId") examId: String?): Observable<GkResponse<List<String>>>

    /** The papers the user has sat, the latest sitting first. */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryMyPapers")
    fun getYearsPaperPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): Observable<GkResponse<List<YearsPaperListDTO>>>

    /** The papers of the year and exam given (empty: any), newest year first. */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryPaperList")
    fun getYearsPaperFiltered(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("year") year: String?,
        @Field("examId") examId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<List<YearsPaperListDTO>>>

    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryReport")
    fun getYearsReport(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?
    ): Observable<GkResponse<YearsReportDTO>>

    /** markStatus: "Y", "N", or "" to leave as is. */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/markQuestion")
    fun markQuestion(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("markStatus") markStatus: String,
        @Field("questionId") questionId: String?
    ): Observable<GkResponse<String>>

    /** The sitting's questions with their analyses (once handed in); status "WRONG", "MARK" or "" (all). */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/queryQuestions")
    fun getQuestions(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("status") status: String?
    ): Observable<GkResponse<List<QuestionsDTO>>>

    /** Strikes out (rmStatus "Y") or restores ("N") the option choiceCode of the question. */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/removeOption")
    fun updateFavorite(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("rmStatus") rmStatus: String,
        @Field("choiceCode") choiceCode: String?,
        @Field("questionId") questionId: String?
    ): Observable<GkResponse<String>>

    /**
     * Saves one question's answer (codes joined by ","), its time and the paper's time (seconds);
     * without a questionId the paper's time alone.
     */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/submitAnswer")
    fun submitAnswer(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("studentAnswer") answer: String?,
        @Field("paperTime") answerAllTime: String?,
        @Field("answerTime") answerTime: String?
    ): Observable<GkResponse<String>>

    /** Hands the sitting in with the paper's time (seconds). */
    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/submitPaper")
    fun submitPaperTime(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("paperTime") paperTime: String?
    ): Observable<GkResponse<String>>
}
