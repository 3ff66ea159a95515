/*
 * IOException holding a code, a message and OkHttp Headers, with the same fields and accessors as
 * ErrorHeadersException. Because it is a separate type, catch blocks can tell the two apart.
 */
package com.garbenor.commonsdk.model.network.error;

import java.io.IOException;

import okhttp3.Headers;

public class HeaderResponseException extends IOException {

    private Headers headers;

    private int code;
    private String message;

    public HeaderResponseException(int code, String message,Headers headers) {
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

    @Override
    public String getMessage() {
        // Its own message field takes precedence over the super detail, so setMessage changes this
        // result.
        return message;
    }
}
