/*
 * OkHttp interceptor that signs gateway requests that ask for authentication. A request qualifies
 * when its URL contains the gateway name and its isGLiveAuthenticate header is true;
 * token-endpoint requests and all others pass through unchanged. The interceptor reads the
 * authRoomId and authDId query parameters and gets a token from GLiveAuthModel. It then replaces
 * those parameters with auth and X-Requested-Extend headers. The response body is read as text and
 * parsed as HttpBaseResponse; on status 880350001 it fetches a fresh token with reqToken and
 * retries once.
 */
package com.belrefen.android.module.gdliveroom.auth

import com.alibaba.fastjson.JSON
import com.garbenor.commonsdk.model.network.error.CodeException
import com.garbenor.commonsdk.model.network.response.HttpBaseResponse
import java.io.EOFException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class GLiveTokenInterceptor : Interceptor {

    /**
     * Built on first use, so traffic that never needs authentication never constructs the model.
     */
    private val mAuthModel: GLiveAuthModel by lazy {
        GLiveAuthModel(null)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        if (isAuthApi(url)) {
            return chain.proceed(request)
        }
        val headers = request.headers()

        if (!checkNeedAuth(url, headers)) {
            return chain.proceed(request)
        }
        //需要鉴权
        val authRoomId = request.url().queryParameter("authRoomId")
        val authDId = request.url().queryParameter("authDId")
        // Either parameter missing or empty aborts the call with a CodeException before anything
        // is sent.
        if (authRoomId.isNullOrEmpty() || authDId.isNullOrEmpty()) {
            throw CodeException(-1, "鉴权异常, 参数异常")
        }
        var token = mAuthModel.getToken(authRoomId, authDId)
        if (token.isNullOrEmpty()) {
            throw CodeException(-1, "鉴权异常, Token获取异常")
        }
        val authRequest = this.resetAuthRequest(request, token, authRoomId, authDId).build()
        val response = chain.proceed(authRequest)
        // Reads a cloned copy of the buffered body, so the response returned to the caller still
        // has its full body.
        val bodyString = dealResponseBody(response)
        val baseResponse: HttpBaseResponse? =
            if (bodyString != null) JSON.parseObject(bodyString, HttpBaseResponse::class.java) else null
        baseResponse?.run {
            // Only this status triggers a retry, and only one; the retried response is returned
            // without inspecting its body.
            if (status == 880350001) {
                //再申请一次token
                token = mAuthModel.reqToken(authRoomId, authDId)
                if (token.isNullOrEmpty()) {
                    throw CodeException(-1, "鉴权异常, Token获取异常")
                }
                // Starts from authRequest, whose query parameters are already stripped; header()
                // replaces the previous auth value rather than adding a second one.
                val reRequest = this@GLiveTokenInterceptor.resetAuthRequest(authRequest, token, authRoomId, authDId)
                return chain.proceed(reRequest.build())
            }
        }

        return response
    }

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")
    }

    /**
     * 请求地址属于网关且请求头 isGLiveAuthenticate 为 true 时需要鉴权
     *
     */
    private fun checkNeedAuth(url: HttpUrl, headers: Headers): Boolean {
        // Plain substring test on the whole URL string, so the gateway name matching in the host,
        // path or query all count.
        val isGuatu = url.toString().contains("glive2-cloud-gateway")
        // toBoolean accepts only "true", ignoring case; a missing or other value counts as false.
        val needAuth = headers["isGLiveAuthenticate"]?.toBoolean() ?: false
        return isGuatu && needAuth
    }

    /**
     * 是否为获取Token的鉴权接口
     *
     */
    private fun isAuthApi(url: HttpUrl): Boolean {
        return "/" + GLiveAuthApi.AUTH_URL == url.encodedPath()
    }

    /**
     * 重置Token请求
     */
    private fun resetAuthRequest(
        request: Request,
        token: String,
        roomId: String,
        did: String
    ): Request.Builder {
        // Removes every occurrence of both parameters so they are sent only as headers.
        val url = request.url().newBuilder()
            .removeAllQueryParameters("authRoomId")
            .removeAllQueryParameters("authDId")
            .build()
        // The auth value is the token, "&", then the current Unix time in seconds, e.g.
        // "abc&1234".
        return request.newBuilder().url(url).removeHeader("isGLiveAuthenticate").header(
            "auth",
            token + "&" + System.currentTimeMillis() / 1000
        ).header("X-Requested-Extend", did)
    }

    /**
     * 读取缓冲中的响应体
     */
    private fun dealResponseBody(response: Response?): String? {
        if (response == null) {
            return null
        }
        val responseBody = response.body()
        if (responseBody != null) {
            val source = responseBody.source()
            // Asks the source to buffer the entire body; buffer() is the same buffer the body
            // reader later consumes from.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            var charset: Charset? = null
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // Uses the content type's charset when it names one, otherwise UTF-8.
                charset = contentType.charset(UTF8)
            }
            // Bodies that look binary yield null, which skips the status check and the retry.
            return if (!isPlaintext(buffer)) {
                null
            } else buffer.clone().readString(charset ?: UTF8)
        }
        return null
    }

    /**
     * 判断是否为纯文本
     *
     * @param buffer 缓冲
     * @return 判断结果
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most the first 64 bytes, and the loop below decodes at most 16 code
            // points from them.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters such as NUL mark the body as binary, while tab, newline and
                // other whitespace do not.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

}
