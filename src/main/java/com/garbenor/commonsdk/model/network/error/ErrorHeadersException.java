/*
 * IOException that bundles a numeric code, a message and the OkHttp Headers of a response, so
 * callers catching IOException can still reach all three.
 */
package com.garbenor.commonsdk.model.network.error;

import java.io.IOException;

import okhttp3.Headers;

public class ErrorHeadersException extends IOException {

    private Headers headers;

    private int code;
    private String message;

    public ErrorHeadersException(int code, String message, Headers headers) {
        super(message);
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    /**
     * @return the headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }

    public void setMessage(String mMessage) {
        this.message = mMessage;
    }

    public void setCode(int mCode) {
        this.code = mCode;
    }

    /**
     * Overrides Throwable.getMessage with its own field, so setMessage changes what is reported
     * while the super detail stays as constructed.
     */
    public String getMessage() {
        return message;
    }
}
