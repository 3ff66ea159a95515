/*
 * Declares the call that posts a prebuilt multipart body in one request and returns a GkResponse
 * with a list of strings.
 */
package com.belrefen.repository.network.session

import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OssUploadApi {
    @Headers("content_type:multipart/form-data")
    @POST("gkadmin/api/ops/oss/batch/upload")
    fun uploadBatch(@Body file: MultipartBody): Observable<GkResponse<List<String>>>
}
