package com.belrefen.repository.network.response

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The analysis API: a paper's questions with their reference answers, analyses and the user's
 * answers and notes, and the user's notes on questions.
 */
interface ResponseSource {

    /** status: "" every question, "WRONG" the wrongly answered ones only. */
    @FormUrlEncoded
    @POST("kb/api/exercise/queryAnalytics")
    fun getAnalyticsQuestions(
        @Field("paperId") paperId: String?,
        @Field("pointId") pointId: String?,
        @Field("examId") examId: String?,
        @Field("status") status: String?
    ): Observable<GkResponse<List<QuestionsDTO>>>

    @FormUrlEncoded
    @POST("kb/api/exercise/saveNote")
    fun saveNote(
        @Field("questionId") questionId: String?,
        @Field("note") note: String?
    ): Observable<GkResponse<String>>
}
