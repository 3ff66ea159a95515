package com.belrefen.repository.network.session

import com.belrefen.repository.network.GkResponse
import j.b.Observable
import okhttp3.MultipartBody
import p.z.Body
import p.z.Headers
import p.z.POST

/**
 * Sends every file in one multipart request; the reply is a list of strings.
 */
interface OssUploadApi {
    @Headers("content_type:multipart/form-data")
    @POST("gkadmin/api/ops/oss/batch/upload")
    fun uploadBatch(@Body file: MultipartBody): Observable<GkResponse<List<String>>>
}
