/*
 * Declares the Retrofit calls for the question collection under kb/api/collect. They mark a
 * question as a favourite or drop it, list an exam's favourite and wrong questions, page through
 * questions, and fetch the collected question ids. Each call posts form fields and returns the raw
 * GkResponse envelope, with no unwrapping here.
 */
package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.test.model.CollectQuestionDTO
import com.belrefen.repository.network.test.model.QuestionsDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The collect API: favourite questions, wrong questions and their pages.
 */
interface AuthSource {

    /**
     * Retrofit writes a Boolean field as true or false and skips it when it is null, so a null
     * isFavorite posts only the questionId.
     */
    @FormUrlEncoded
    @POST("kb/api/collect/toggleFavorite")
    fun toggleFavorite(
        @Field("questionId") questionId: String?,
        @Field("isFavorite") isFavorite: Boolean?
    ): Observable<GkResponse<String>>

    @FormUrlEncoded
    @POST("kb/api/collect/deleteCollect")
    fun deleteCollect(@Field("questionId") questionId: String?): Observable<GkResponse<String>>

    /**
     * queryType is non-null, so it is posted on every call; the nullable examId is left out when
     * it is null.
     */
    @FormUrlEncoded
    @POST("kb/api/collect/queryCollectList")
    fun getCollectList(
        @Field("examId") examId: String?,
        @Field("queryType") queryType: String
    ): Observable<GkResponse<List<CollectQuestionDTO>>>

    @FormUrlEncoded
    @POST("kb/api/collect/queryWrongList")
    fun getWrongList(
        @Field("examId") examId: String?,
        @Field("queryType") queryType: String
    ): Observable<GkResponse<List<CollectQuestionDTO>>>

    @FormUrlEncoded
    @POST("kb/api/collect/queryWrongQuestionPage")
    fun getWrongQuestionPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("pointId") pointId: String?,
        @Field("examId") examId: String?
    ): Observable<GkResponse<List<QuestionsDTO>>>

    /**
     * Takes the same page fields as getWrongQuestionPage, plus queryType, which is always sent,
     * and businessType, which is dropped when null.
     */
    @FormUrlEncoded
    @POST("kb/api/collect/queryQuestionPage")
    fun getQuestionPage(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("pointId") pointId: String?,
        @Field("examId") examId: String?,
        @Field("queryType") queryType: String,
        @Field("businessType") businessType: String?
    ): Observable<GkResponse<List<QuestionsDTO>>>

    @FormUrlEncoded
    @POST("kb/api/collect/queryCollectIds")
    fun getCollectIds(@Field("examId") examId: String?): Observable<GkResponse<List<CollectQuestionDTO>>>
}
