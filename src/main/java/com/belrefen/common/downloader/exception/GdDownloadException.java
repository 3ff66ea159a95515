/*
 * Checked exception that carries a long error code next to its message; toString prints both,
 * reading the stored message field rather than getMessage().
 */
package com.belrefen.common.downloader.exception;

/**
 * 下载异常
 */

public class GdDownloadException extends Exception {
    private final long errorCode;
    private final String message;

    public GdDownloadException(long errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "GdDownloadException{" +
                "errorCode=" + errorCode +
                ", msg='" + message + '\'' +
                '}';
    }

    public GdDownloadException(long errorCode) {
        super(" errorCode=" + errorCode);
        this.errorCode = errorCode;
        this.message = " errorCode=" + errorCode;
    }

    /**
     * Wraps the message in a new Exception as the cause, so getCause() is non-null.
     */
    public GdDownloadException(long errorCode, String message) {
        super(message, new Exception(message));
        this.errorCode = errorCode;
        this.message = message;
    }


    /**
     * With super(cause), getMessage() returns cause.toString(), while the field keeps
     * cause.getMessage(), falling back to the code text when cause is null.
     */
    public GdDownloadException(long errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.message = cause != null ? cause.getMessage() : " errorCode=" + errorCode;
    }
}
