package com.belrefen.repository.network.yearspaper

import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The past-paper analysis's notes: the user's note on a question of a handed-in sitting. */
interface YearsPaperService {

    @FormUrlEncoded
    @POST("gk-examination/api/yearsPaper/saveNote")
    fun submitNotes(
        @Field("siteId") siteId: String?,
        @Field("paperId") paperId: String?,
        @Field("questionId") questionId: String?,
        @Field("note") notes: String?
    ): Observable<GkResponse<String>>
}
