/*
 * Uploads local files to the batch upload endpoint and emits the list of strings the server
 * returns. uploadFiles packs every path into one multipart form, sends it, and passes transport
 * errors through errorConverter. ResultUnwrapper then turns the GkResponse into success, empty or
 * failure.
 */
package com.belrefen.repository.network.session

import com.belrefen.common.errorConverter
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileUploader @Inject constructor(private val fileService: OssUploadApi) {

    companion object {
        const val UP_LOAD_FILE_KEY = "file"
    }

    /**
     * Status 0.0 with a result emits that list once, and 0.0 without a result completes with
     * nothing emitted. Any other status fails with a GkApiException carrying status and info.
     */
    object ResultUnwrapper : Function<GkResponse<List<String>>, Observable<List<String>>> {
        override fun apply(it: GkResponse<List<String>>): Observable<List<String>> {
            return when {
                it.status == 0.0 && it.result != null -> Observable.just(it.result)
                it.status == 0.0 && it.result == null -> Observable.empty()
                else -> Observable.error(GkApiException(it.status, it.info))
            }
        }
    }

    private fun buildMultipartBody(filePaths: Array<String>): MultipartBody {
        val mediaType = MediaType.parse("multipart/form-data")
        val builder = MultipartBody.Builder()

        filePaths.forEach {
            val file = File(it)
            val requestBody = RequestBody.create(mediaType, file)
            // Every file gets its own part under the same field name. Its name is URL-encoded as
            // UTF-8, so "a b.png" becomes "a+b.png".
            builder.addFormDataPart(
                    UP_LOAD_FILE_KEY,
                    URLEncoder.encode(file.name, "UTF-8"),
                    requestBody
            )
        }

        builder.setType(MultipartBody.FORM)
        return builder.build()
    }

    fun uploadFile(path: String): Observable<List<String>> {
        return uploadFiles(listOf(path))
    }

    fun uploadFiles(filePaths: List<String>): Observable<List<String>> {
        // An empty input makes no request and emits one empty list, unlike a null server result,
        // which emits nothing.
        if (filePaths.isEmpty()) {
            return Observable.just(emptyList())
        }

        return fileService.uploadBatch(buildMultipartBody(filePaths.toTypedArray()))
                .onErrorResumeNext(errorConverter())
                .flatMap(ResultUnwrapper)
    }
}
