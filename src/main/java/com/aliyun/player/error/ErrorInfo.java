/*
 * Plain holder for a player error, with an ErrorCode, a message and a detail string. Each field is
 * filled in through its own setter and stays null until set.
 */
package com.aliyun.player.error;

/**
 * Player error information
 */
public class ErrorInfo {

    /*error code*/
    private ErrorCode errorCode;
    /*error info*/
    private String message;
    /*detail description*/
    private String detail;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
