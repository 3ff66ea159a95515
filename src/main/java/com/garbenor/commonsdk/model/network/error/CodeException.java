/*
 * IOException that carries a numeric code next to its message, so it can travel through IO-typed
 * error paths such as network calls.
 */
package com.garbenor.commonsdk.model.network.error;

import java.io.IOException;

public class CodeException extends IOException {

    private int code;
    private String message;

    public CodeException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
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
        // Returns its own field, so setMessage changes this result while the detail passed to
        // super stays as constructed.
        return message;
    }

}
