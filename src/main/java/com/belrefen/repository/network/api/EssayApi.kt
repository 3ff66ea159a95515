/*
 * Declares the essay-grading network calls: listing essay subjects, fetching material for a
 * question, submitting an essay, paging through grading records, loading one grading's details and
 * checking grading chances. Retrofit builds the implementation, and each method is an HTTP POST
 * whose reply comes back as an RxJava Observable of GkResponse wrapping the matching DTO.
 * Form-encoded methods send their parameters as url-encoded body fields, while submitEssay sends
 * its request object as the body through the configured converter.
 */
package com.belrefen.repository.network.api

import com.belrefen.common.util.SpUtilHolder
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.essay.model.EssayCheckDTO
import com.belrefen.repository.network.essay.model.EssayCorrectDTO
import com.belrefen.repository.network.essay.model.EssayCorrectDetailsDTO
import com.belrefen.repository.network.essay.model.EssayMaterialDTO
import com.belrefen.repository.network.essay.model.EssayRequestData
import com.belrefen.repository.network.essay.model.EssaySubjectDTO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * A userId default is evaluated on every call, so omitting it sends whatever "USER_ID" holds in
 * shared preferences at that moment, or the empty string when no id is stored. In
 * queryExamPaperQuestions, queryEssayMaterial and queryPageList, a null preferences object yields
 * a null userId, which Retrofit leaves out of the form body.
 */
interface EssayApi {
    //查询申论科目
    // userId 默认取本地保存的用户 id
    @FormUrlEncoded
    @POST("kb/api/essaycorrecting/queryEssaySubject")
    fun queryExamPaperQuestions(
        @Field("userId") userId: String? = SpUtilHolder.getSpUtil().sharedPreferences?.getString("USER_ID", "")
    ): Observable<GkResponse<EssaySubjectDTO>>

    //查询申论类型下的资料
    @FormUrlEncoded
    @POST("kb/api/essaycorrecting/queryEssayMaterial")
    fun queryEssayMaterial(@Field("questionId") questionId: String?,
                           @Field("userId") userId: String? = SpUtilHolder.getSpUtil().sharedPreferences?.getString("USER_ID", ""))
            : Observable<GkResponse<EssayMaterialDTO>>

    //提交申论批改
    @POST("kb/api/essaycorrecting/submitEssay")
    @Headers("content_type:multipart/form-data")
    fun submitEssay(@Body request: EssayRequestData?): Observable<GkResponse<String>>

    //分页查询批改信息
    @FormUrlEncoded
    @POST("kb/api/essaycorrecting/queryEssayCorrectionPage")
    fun queryPageList(@Field("pageNum") pageNum: Int?, @Field("pageSize") pageSize: Int?,
                      @Field("userId") userId: String? = SpUtilHolder.getSpUtil().sharedPreferences?.getString("USER_ID", ""))
            : Observable<GkResponse<List<EssayCorrectDTO>>>

    //申论批改详情
    @FormUrlEncoded
    @POST("kb/api/essaycorrecting/essayCorrectionDetail")
    fun getEssayCorrectionDetail(@Field("commentId") commentId: String?)
            : Observable<GkResponse<EssayCorrectDetailsDTO>>

    //校验次数
    @FormUrlEncoded
    @POST("kb/api/essaycorrecting/verificationOfCommentsAndCorrections")
    fun checkEssayChance(
        @Field("userId") userId: String? = SpUtilHolder.getSpUtil().sharedPreferences?.getString("USER_ID", "") as String
    ): Observable<GkResponse<EssayCheckDTO>>
}
