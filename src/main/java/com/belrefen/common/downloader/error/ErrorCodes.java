/*
 * Translates an okdownload end cause, plus the exception behind it, into one long error code.
 * Codes are grouped by their leading digits: 11xxx for task control, 12xxx for URL and file
 * problems, 21xxx and 22xxx for network and HTTP, 31xxx for response logic, and 41xxx for storage.
 * toErrorCode is the single conversion point and reads nothing but its two arguments.
 */
package com.belrefen.common.downloader.error;

import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.exception.InterruptException;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 错误码定义
 */
public class ErrorCodes {

    /**
     * Negative, so it never collides with SUCCESS or any of the positive codes below.
     */
    public static final long UNSET = -1;
    // ---------------------------成功 -----------------------------------
    public static final long SUCCESS = 0;

    // --------------------------- 自定义的错误 ------
    public static final long CANCELED_ERROR = 11001;
    public static final long PAUSED_ERROR = 11002;
    public static final long INTERRUPTED_ERROR = 11003;

    // --------------------------- 文件相关的错误 ------------------------

    public static final long MALFORMED_URL_ERROR = 12001;
    public static final long URL_ERROR = 12002;
    public static final long PRE_ALLOCATE_ERROR = 12003;
    public static final long FILE_NOT_FOUND_ERROR = 12004;
    public static final long FILE_WRITE_ERROR = 12005;
    public static final long FILE_RENAME_ERROR = 12006;


    // --------------------------- 网络 ---------------------------------

    public static final long CONNECTION_ERROR = 21001;
    public static final long UNKNOWN_HOST_ERROR = 21002;
    public static final long SOCKET_TIMEOUT_ERROR = 21003;
    public static final long UNKNOWN_ERROR = 21999;

    /**
     * toErrorCode adds the HTTP status and subtracts 412, giving 22000 plus the status: 404
     * becomes 22404, and a 412 response yields this constant itself.
     */
    public static final long HTTP_ERROR = 22412;


    // --------------------------- 逻辑错误 ---------------------------------

    public static final long EMPTY_BODY_ERROR = 31001;
    public static final long BLOCK_ERROR = 31002;
    public static final long CHUNK_ERROR = 31003;
    public static final long CONTENT_LENGTH_ERROR = 31004;
    public static final long RANGE_ERROR = 31005;
    public static final long ETAG_ERROR = 31006;
    public static final long RESUME_ERROR = 31007;


    // --------------------------- 磁盘错误 ------------------------

    public static final long STORAGE_FULL_ERROR = 41001;
    public static final long STORAGE_INSUFFICIENT_ERROR = 41002;


    /**
     * Private so the class serves only as a holder of constants and the static converter.
     */
    private ErrorCodes() {

    }


    /**
     * Starts from UNKNOWN_ERROR and overwrites it only for the end causes and exception types
     * handled below; a null realCause fails every instanceof test.
     */
    public static long toErrorCode(EndCause cause, @Nullable Exception realCause) {
        long errorCode = ErrorCodes.UNKNOWN_ERROR;
        switch (cause) {
            case COMPLETED:
                errorCode = ErrorCodes.SUCCESS;
                break;
            case ERROR:
                // The exception checks are tried in order, and the first matching type decides the
                // code.
                if (realCause instanceof ServerCanceledException) {
                    // 22000 加上服务器返回的响应码
                    errorCode = ErrorCodes.HTTP_ERROR + ((ServerCanceledException) realCause).getResponseCode() - 412;
                } else if (realCause instanceof SocketTimeoutException) {
                    /**
                     * 超时
                     * */
                    errorCode = ErrorCodes.SOCKET_TIMEOUT_ERROR;
                } else if (realCause instanceof UnknownHostException) {
                    errorCode = ErrorCodes.UNKNOWN_HOST_ERROR;
                } else if (realCause instanceof MalformedURLException) {
                    /**
                     * URL错误
                     * */
                    errorCode = ErrorCodes.MALFORMED_URL_ERROR;
                } else if (realCause instanceof InterruptException) {
                    /**
                     * 中断
                     * */
                    errorCode = ErrorCodes.INTERRUPTED_ERROR;
                }
                // A realCause that is null or of any other type leaves UNKNOWN_ERROR.
                break;
            case PRE_ALLOCATE_FAILED:
                errorCode = ErrorCodes.PRE_ALLOCATE_ERROR;
                break;
            case CANCELED:
                errorCode = ErrorCodes.CANCELED_ERROR;
                break;
            // Every other EndCause value also returns UNKNOWN_ERROR.
            default:
                break;
        }

        return errorCode;
    }
}
