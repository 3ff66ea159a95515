package com.belrefen.repository.network.response

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.HistoryExamDTO
import com.belrefen.repository.network.test.model.TestPaperDTO
import com.belrefen.repository.network.test.model.TestPointDTO
import com.belrefen.repository.network.test.model.TestPointListDTO
import com.belrefen.repository.network.test.model.TestReportDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The practice API: exam objects, the exam point tree, practice papers, their answers, marks and
 * time, and the report of a submitted paper. isExercise is "Y" for practice, "N" otherwise.
 */
interface TestService {

    @POST("kb/api/exercise/queryExamObject")
    fun queryExamObj(): Observable<GkResponse<List<TestPointDTO>>>

    @FormUrlEncoded
    @POST("kb/api/exercise/queryPointQuestion")
    fun queryPointQuestion(@Field("examId") examId: String?): Observable<GkResponse<List<TestPointListDTO>>>

    /** Starts the point's paper again (a new paper of its questions); result is its name. */
    @FormUrlEncoded
    @POST("kb/api/exercise/queryPaperName")
    fun queryPaperName(
        @Field("pointId") pointId: String?,
        @Field("examId") examId: String?
    ): Observable<GkResponse<String>>

    /** The point's open paper (one is made when there is none), or the paper paperId names. */
    @FormUrlEncoded
    @POST("kb/api/exercise/queryTestPaper")
    fun queryTestPaper(
        @Field("pointId") pointId: String?,
        @Field("paperId") paperId: String?,
        @Field("examId") examId: String?,
        @Field("isExercise") isExercise: String
    ): Observable<GkResponse<TestPaperDTO>>

    @FormUrlEncoded
    @POST("kb/api/exercise/queryExamDetail")
    fun queryExamDetail(
        @Field("paperId") paperId: String?,
        @Field("pointId") pointId: String?,
        @Field("examId") examId: String?,
        @Field("isExercise") isExercise: String
    ): Observable<GkResponse<HistoryExamDTO>>

    @FormUrlEncoded
    @POST("kb/api/exercise/queryHistoryExams")
    fun queryHistoryExams(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("examId") examId: String?
    ): Observable<GkResponse<List<HistoryExamDTO>>>

    @FormUrlEncoded
    @POST("kb/api/exercise/queryTestReport")
    fun queryTestReport(@Field("paperId") paperId: String?): Observable<GkResponse<TestReportDTO>>

    /** Saves the paper's time (seconds) and, with a questionId, that question's answer. */
    @FormUrlEncoded
    @POST("kb/api/exercise/saveTimeRecord")
    fun saveTimeRecord(
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("answerTime") answerTime: String?,
        @Field("studentAnswer") studentAnswer: String?
    ): Observable<GkResponse<String>>

    /** Saves one question's answer; with no questionId it hands the paper in. */
    @FormUrlEncoded
    @POST("kb/api/exercise/submitAnswer")
    fun submitAnswer(
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("paperTime") paperTime: String?,
        @Field("answerTime") answerTime: String?,
        @Field("studentAnswer") studentAnswer: String?
    ): Observable<GkResponse<String>>

    /** rmStatus/markStatus: "Y", "N", or "" to leave as is. */
    @FormUrlEncoded
    @POST("kb/api/exercise/markQuestion")
    fun markQuestion(
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("rmStatus") rmStatus: String,
        @Field("choiceCode") choiceCode: String?,
        @Field("markStatus") markStatus: String
    ): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("kb/api/exercise/resetQuestion")
    fun resetQuestion(
        @Field("paperId") paperId: String?,
        @Field("paperTime") paperTime: String?
    ): Observable<GkResponse<Any>>
}
