/*
 * Declares the Retrofit calls for the help centre under kb/api/helpCenter and for feedback under
 * kb/api/feedback, and ConverterStore wraps every one of them. Each call returns the raw
 * GkResponse envelope, and the calls that take fields post them form-encoded.
 */
package com.belrefen.repository.network.converter

import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.feedback.model.FaqListDTO
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO
import com.belrefen.repository.network.feedback.model.UseGuideDTO
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The help centre (usage guide, questions) and the member's feedback. */
interface ConverterSource {
    @POST("kb/api/helpCenter/queryUseGuideList")
    fun queryUseGuideList(): Observable<GkResponse<List<UseGuideDTO>>>

    /**
     * Fetches one guide by its id; Retrofit leaves a null id out of the form.
     */
    @FormUrlEncoded
    @POST("kb/api/helpCenter/queryUseGuideDetail")
    fun queryUseGuideDetail(@Field("id") id: String?): Observable<GkResponse<UseGuideDTO>>

    /**
     * The result is the type names as plain strings; like queryUseGuideList, this call posts no
     * fields.
     */
    @POST("kb/api/helpCenter/queryFaqTypes")
    fun queryFaqTypes(): Observable<GkResponse<List<String>>>

    /** The questions of a type or a guide module, or those whose topic or answer holds the keyword. */
    @FormUrlEncoded
    @POST("kb/api/helpCenter/queryFaqPage")
    fun queryFaqPage(@Field("type") type: String?, @Field("moduleId") moduleId: String?, @Field("keyword") keyword: String?,
                     @Field("pageNum") pageNum: Int?, @Field("pageSize") pageSize: Int?): Observable<GkResponse<List<FaqListDTO>>>

    /**
     * Fetches one question by its id, returned in the same FaqListDTO shape that the question
     * pages use.
     */
    @FormUrlEncoded
    @POST("kb/api/helpCenter/queryFaqDetail")
    fun queryFaqDetail(@Field("id") id: String?): Observable<GkResponse<FaqListDTO>>

    /** pictures: the uploaded pictures' addresses, comma-separated. */
    @FormUrlEncoded
    @POST("kb/api/feedback/saveFeedback")
    fun saveFeedback(@Field("feedbackPropose") type: String?, @Field("content") content: String?,
                     @Field("contact") contact: String?, @Field("pictures") pictures: String?): Observable<GkResponse<String>>

    /**
     * Pages through the member's own feedback; no user id is sent as a field here.
     */
    @FormUrlEncoded
    @POST("kb/api/feedback/queryFeedbackPage")
    fun queryFeedbackPage(@Field("pageNum") pageNum: Int?, @Field("pageSize") pageSize: Int?): Observable<GkResponse<List<FeedbackHistoryDTO>>>
}
