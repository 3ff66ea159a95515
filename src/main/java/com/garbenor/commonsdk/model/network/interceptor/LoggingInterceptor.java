/*
 * Logs HTTP traffic passing through an OkHttp chain under the HTTPLog tag. intercept first checks
 * the Open-Log request header and skips all logging when its value is close. Otherwise it assigns
 * a request id, logs the request when logging is enabled, proceeds, and logs a warning with the
 * request details if proceeding throws. After a response, it reads a copy of the body, parses it
 * as JSON into a status, and writes either a failure entry (when a StatusChecker rejects that
 * status) or a success entry. The static append helpers each write labelled lines into one
 * StringBuilder per log entry, and the request counter is shared by every instance.
 */
package com.garbenor.commonsdk.model.network.interceptor;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.log.Logger;
import com.garbenor.commonsdk.model.network.error.ErrorHeadersException;
import com.garbenor.commonsdk.model.network.error.HeaderResponseException;
import com.garbenor.commonsdk.model.network.error.ResponseException;
import com.garbenor.commonsdk.model.network.response.HttpBaseResponse;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {

    private static final String LOG_TAG = "HTTPLog";
    //请求头中用来表示是否开启日志的 key
    public static final String OPEN_LOG_HEADER = "Open-Log";
    //请求头中要打开关闭日志的值
    public static final String OPEN_LOG_ON = "open";
    public static final String OPEN_LOG_OFF = "close";

    private static final String REQUEST_START_LABEL = "Request Start";
    private static final String REQUEST_END_LABEL = "Request End";
    private static final String RESPONSE_SUCCESS_LABEL = "Response Success";
    private static final String RESPONSE_FAILURE_LABEL = "Response Failure";
    private static final String RESPONSE_ERROR_LABEL = "Response Error";

    private static final String REQ_ID_LABEL = "ReqId      => ";
    private static final String METHOD_LABEL = "Method     => ";
    private static final String URL_LABEL = "Url        => ";
    private static final String REQ_TIME_LABEL = "ReqTime    => ";
    private static final String REQ_HEADER_LABEL = "ReqHeader  => ";
    private static final String REQ_BODY_LABEL = "ReqBody    => ";
    private static final String HTTP_CODE_LABEL = "HttpCode   => ";
    private static final String RESP_BODY_LABEL = "RespBody   => ";
    private static final String RESP_ERROR_LABEL = "RespError  => ";

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Shared by all instances and incremented atomically, so two requests started in the same
     * millisecond still get different ids.
     */
    private static AtomicLong requestCounter = new AtomicLong();

    private String idPrefix;
    /**
     * Gates only the request log and the success log; failure and error entries are written
     * regardless of this flag.
     */
    private boolean logEnabled;
    /**
     * Optional; when it is null, no response is ever logged as a failure.
     */
    private StatusChecker logFilter;

    private LoggingInterceptor(Builder builder) {
        idPrefix = builder.idPrefix;
        logEnabled = builder.logEnabled;
        logFilter = builder.logFilter;
    }

    /**
     * Judges the status parsed from the response body, not the HTTP status; intercept never asks
     * it about the placeholder -1.
     */
    public interface StatusChecker {
        boolean isSuccessCode(int code);
    }

    public static class Builder {

        /**
         * Left null when not set, in which case the string concatenation in nextRequestId starts
         * every id with the text null.
         */
        String idPrefix;

        /**
         * Request and success logging stay off unless setLogEnabled(true) is called.
         */
        boolean logEnabled = false;

        StatusChecker logFilter;

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Builder setLogFilter(StatusChecker logFilter) {
            this.logFilter = logFilter;
            return this;
        }

        public Builder setIdPrefix(String idPrefix) {
            this.idPrefix = idPrefix;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }
    }


    /**
     * Closes an entry with a dashed line that carries the label, matching the opening line written
     * by appendTitle.
     */
    private static void appendSeparator(StringBuilder sb, String appendMessage) {
        sb.append("----------------------")
                .append(appendMessage)
                .append("--------------------\n");
    }

    /**
     * The body's content type is printed first and separately, because the body holds it rather
     * than the header list. Header names form a set, so a name with several values appears once
     * with a single value.
     */
    private static void appendHeaders(StringBuilder sb, String title, Request request) {
        Headers headers = request.headers();
        MediaType contentType = request.body() == null ? null : request.body().contentType();
        if (contentType != null) {
            sb.append(title)
                    .append("Content-Type")
                    .append(": ")
                    .append(contentType.toString())
                    .append("\n");
        }
        for (String key : headers.names()) {
            String value = headers.get(key);
            sb.append(title)
                    .append(key)
                    .append(": ")
                    .append(value)
                    .append("\n");
        }
    }

    /**
     * Requests without a body add nothing. A body with a non-identity Content-Encoding is replaced
     * by a note, and a non-text body adds no line at all.
     */
    private static void appendRequestBody(StringBuilder sb, Request request)
            throws IOException {
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        if (!hasRequestBody) {
            return;
        }
        if (isEncoded(request.headers())) {
            sb.append(request.method())
                    .append(" (encoded body omitted)")
                    .append("\n");
        } else {
            // The body is written into a scratch buffer so that its bytes can be checked and
            // decoded as text.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The media type's own charset wins, and UTF-8 is used when it names none.
                charset = contentType.charset(UTF8);
            }
            if (isPlainText(buffer)) {

                String s = buffer.readString(charset);
                sb.append(REQ_BODY_LABEL)
                        .append(s)
                        .append("\n");

            }
        }
    }

    private static void appendRequestLine(StringBuilder sb, Request request) {
        sb.append(METHOD_LABEL)
                .append(request.method())
                .append("\n")
                .append(URL_LABEL)
                .append(request.url())
                .append("\n");
    }

    private static void appendRequestTime(StringBuilder sb, long costMsTime) {
        sb.append(REQ_TIME_LABEL)
                .append(costMsTime)
                .append("ms")
                .append('\n');
    }

    private static void appendRequestId(StringBuilder sb, String appendRequestId) {
        sb.append(REQ_ID_LABEL)
                .append(appendRequestId)
                .append("\n");
    }

    /**
     * A null throwable adds only a newline. Otherwise, it writes one line in braces holding an
     * optional code, an optional descriptor and the message.
     */
    private static void appendError(StringBuilder sb, Throwable throwable) {
        if (throwable == null) {
            sb.append("\n");
            return;
        }
        // Concatenating an int onto an empty string gives its decimal text, so 404 becomes "404".
        // A ResponseException always gets "-1" and also contributes its body as the descriptor.
        String code = "";
        String descriptor = "";
        if (throwable instanceof HeaderResponseException) {
            code += ((HeaderResponseException) throwable).getCode();
        } else if (throwable instanceof ErrorHeadersException) {
            code += ((ErrorHeadersException) throwable).getCode();
        } else if (throwable instanceof ResponseException) {
            code += -1;
            descriptor = ((ResponseException) throwable).getBody();
        }

        String message = throwable.getMessage();
        sb.append(RESP_ERROR_LABEL)
                .append("{");
        // Empty parts are left out, so a plain IOException prints only {error: message}.
        if (EmptyUtils.isNotEmpty(code)) {
            sb.append("code: ")
                    .append(code)
                    .append(", ");
        }
        if (EmptyUtils.isNotEmpty(descriptor)) {
            sb.append("des: ")
                    .append(descriptor)
                    .append(", ");
        }
        sb.append("error: ")
                .append(message)
                .append("}\n");
    }

    public static void appendHttpCode(StringBuilder sb, int code) {
        sb.append(HTTP_CODE_LABEL)
                .append(code)
                .append('\n');
    }

    /**
     * A null or empty body still prints the label, followed by an empty line.
     */
    private static void appendResponseBody(StringBuilder sb, String body) {
        sb.append(RESP_BODY_LABEL);
        if (StringUtils.isEmpty(body)) {
            sb.append('\n');
            return;
        }
        sb.append(body).append('\n');
    }


    /**
     * Unlike appendSeparator, it starts with a newline, so each entry begins on a fresh line of
     * the log output.
     */
    private static StringBuilder appendTitle(StringBuilder sb, String title) {
        sb.append("\n")
                .append("----------------------")
                .append(title)
                .append("--------------------")
                .append("\n");
        return sb;
    }

    /**
     * Returns true if the request has a Content-Encoding other than identity.
     */
    private static boolean isEncoded(Headers headers) {
        // OkHttp header lookup ignores case. For example, gzip returns true and the body is
        // omitted, while a missing header or identity returns false.
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }


    /**
     * 判断这个请求是否不需要打印日志(请求头中为 close 值时)
     */
    private boolean shouldSkipLogging(@NonNull Request request) {
        // A missing or empty header keeps logging on, and so does any value other than close,
        // including open.
        String doLog = request.headers().get(OPEN_LOG_HEADER);
        //新建的请求未被使用，原请求的请求头保持不变
        request.newBuilder().removeHeader(OPEN_LOG_HEADER).build();
        if (StringUtils.isEmpty(doLog)) {
            return false;
        }
        return OPEN_LOG_OFF.equals(doLog);
    }


    /**
     * 记录发生错误的log
     */
    private static StringBuilder buildErrorLog(Throwable t, Request originRequest, String requestId) {
        //获取这一次请求的log 参数

        StringBuilder sb = appendTitle(new StringBuilder(), RESPONSE_ERROR_LABEL + " Start");
        // No timing, request body or response part is included, because proceeding failed before
        // any response existed.
        appendRequestId(sb, requestId);
        appendRequestLine(sb, originRequest);
        appendHeaders(sb, REQ_HEADER_LABEL, originRequest);
        appendError(sb, t);
        appendSeparator(sb, RESPONSE_ERROR_LABEL + " End");
        return sb;
    }


    /**
     * 记录请求的log日志
     */
    private static StringBuilder buildRequestLog(Request originRequest, String requestId)
            throws IOException {
        //获取这一次请求的log 参数
        StringBuilder sb = appendTitle(new StringBuilder(), REQUEST_START_LABEL);
        appendRequestId(sb, requestId);
        appendRequestLine(sb, originRequest);
        appendHeaders(sb, REQ_HEADER_LABEL, originRequest);
        appendRequestBody(sb, originRequest);
        appendSeparator(sb, REQUEST_END_LABEL);
        return sb;
    }

    /**
     * 记录response地log 日志
     *
     * @param labelMessage  前缀的文字
     */
    private static StringBuilder buildResponseLog(String labelMessage,
                                                  Request originRequest,
                                                  int code,
                                                  String responseBody,
                                                  long costMsTime,
                                                  String requestId) throws IOException {
        //获取这一次请求的log 参数
        StringBuilder sb = appendTitle(new StringBuilder(), labelMessage + " Start");
        appendRequestId(sb, requestId);
        appendRequestLine(sb, originRequest);
        // The elapsed time is placed right after the request line, ahead of the headers.
        appendRequestTime(sb, costMsTime);
        appendHeaders(sb, REQ_HEADER_LABEL, originRequest);
        appendRequestBody(sb, originRequest);
        // A blank line separates the request details from the response part.
        sb.append("\n");
        // This prints the status from the HTTP response line, not the status parsed from the body.
        appendHttpCode(sb, code);
        appendResponseBody(sb, responseBody);
        appendSeparator(sb, labelMessage + " End");
        return sb;
    }

    /**
     * 读取响应body
     */
    private String readResponseBody(Response response) throws Exception {
        // Returns null when there is no response, no body, or the body does not look like text;
        // otherwise it returns the whole body decoded.
        if (response == null) {
            return null;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }
        BufferedSource source = responseBody.source();
        // Pulls the entire body into the source's buffer. Reading through a clone at the end
        // leaves that buffer intact, so whoever consumes the response later still gets the full
        // body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = null;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // This check comes before the charset fallback, so a binary body returns null whatever its
        // content type.
        if (!isPlainText(buffer)) {
            return null;
        }
        if (charset == null) {
            charset = UTF8;
        }
        String s = buffer.clone().readString(charset);
        return s;

    }


    /**
     * 判断body的格式是否为 文本
     */
    private static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most the first 64 bytes and 16 code points are inspected; a 10-byte body is
            // copied in full. A multibyte character cut off at the 64-byte limit makes
            // readUtf8CodePoint throw EOFException, which counts as not plain text.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character that is not whitespace, such as a NUL byte, marks the body
                // as binary, while tabs and newlines are accepted.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Joins the prefix, the current milliseconds in base 36 and the counter. For example, prefix
     * "app-", 1000 ms and a counter of 1 give "app-rs-1".
     */
    private static String nextRequestId(String idPrefix) {
        return idPrefix + Long.toString(System.currentTimeMillis(), 36) +
                "-" + requestCounter.incrementAndGet();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        boolean shouldSkipLogging = shouldSkipLogging(originRequest);
        // Skipped requests return before an id is taken, so they consume no counter value.
        if (shouldSkipLogging) {
            return chain.proceed(originRequest);
        }
        String requestId = nextRequestId(idPrefix);
        if (logEnabled) {
            //打印请求日志
            StringBuilder sb = buildRequestLog(originRequest, requestId);
            Logger.tag(LOG_TAG).info(sb);
        }

        // Timing starts after the request log is built and ends after the body is read, so the
        // measured cost includes reading the body.
        long startNs = System.nanoTime();
        Response originResponse;
        String responseStr = null;
        // -1 means no status could be parsed from the body.
        int code = -1;
        try {
            originResponse = chain.proceed(originRequest);
        } catch (IOException e) {
            //本次请求无响应结果
            StringBuilder sb = buildErrorLog(e, originRequest, requestId);
            Logger.tag(LOG_TAG).warn(sb.toString());
            // Rethrown after logging, so callers still see the failure.
            throw e;
        }

        try {
            // Any exception while reading or parsing is logged and leaves code at -1, while
            // responseStr may already hold the text.
            responseStr = readResponseBody(originResponse);
            HttpBaseResponse baseResponse = com.alibaba.fastjson.JSON.parseObject(responseStr, HttpBaseResponse.class);
            code = baseResponse.getStatus();
        } catch (Exception e) {
            Logger.tag(LOG_TAG).e("dealResponseBody error " + e.getMessage());
        }
        long costMsTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        //处理返回结果

        if (logFilter != null && !logFilter.isSuccessCode(code) && code != -1) {
            // Reached only when a filter is set, a status was parsed and the filter rejects it.
            // For example, a body status of 500 with a filter accepting only 200 logs this warning
            // even when logEnabled is false.
            StringBuilder sb = buildResponseLog(RESPONSE_FAILURE_LABEL,
                    originRequest, originResponse.code(), responseStr, costMsTime, requestId);
            Logger.tag(LOG_TAG).warn(sb);
        } else {
            // Accepted statuses and unparsed bodies (code -1) are logged only when logging is
            // enabled.
            if (logEnabled) {
                StringBuilder sb = buildResponseLog(RESPONSE_SUCCESS_LABEL,
                        originRequest, originResponse.code(), responseStr, costMsTime, requestId);
                Logger.tag(LOG_TAG).info(sb);
            }
        }
        // The original response is returned, and its body is still unread because only a copy was
        // decoded.
        return originResponse;
    }
}
