/*
 * Declares the Retrofit calls for the study schedule's article pages. Each call posts form fields
 * under gk-schedule/api/article and returns the GkResponse envelope as the server sent it, with no
 * status check here. A reader gets an article's head and body from two separate calls that take
 * the same articleId and userId.
 */
package com.belrefen.repository.network.articleapi

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.article.model.ArticleDetailDTO
import com.belrefen.repository.network.article.model.ArticleListDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The articles of the study schedule: list, head, body, the user's note, the reading task. */
interface ArticleApiService {

    @POST("gk-schedule/api/article/queryArticleList")
    @FormUrlEncoded
    fun getArticleList(
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<List<ArticleListDTO>>>

    @POST("gk-schedule/api/article/queryArticleDetail")
    @FormUrlEncoded
    fun getArticleDetail(
        @Field("articleId") articleId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<ArticleDetailDTO>>

    /**
     * The result is the article's body as one string, separate from the head that getArticleDetail
     * returns.
     */
    @POST("gk-schedule/api/article/queryArticleContent")
    @FormUrlEncoded
    fun getArticleContent(
        @Field("articleId") articleId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    @POST("gk-schedule/api/article/queryNote")
    @FormUrlEncoded
    fun getArticleNote(
        @Field("articleId") articleId: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    @POST("gk-schedule/api/article/saveNote")
    @FormUrlEncoded
    fun saveNote(
        @Field("articleId") articleId: String?,
        @Field("notes") notes: String?,
        @Field("userId") userId: String?
    ): Observable<GkResponse<String>>

    /**
     * This call is keyed by article and task, not by user; its result is the Boolean inside the
     * envelope.
     */
    @POST("gk-schedule/api/article/isTaskFinished")
    @FormUrlEncoded
    fun isTaskFinished(
        @Field("articleId") articleId: String?,
        @Field("taskId") taskId: String?
    ): Observable<GkResponse<Boolean>>
}
