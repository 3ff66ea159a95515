/*
 * Holds an error code and message. The two-argument constructor fills both at once, while the
 * empty one leaves them null for the setters.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * An error sent to the page: its code and message.
 */
public class PairBean {
    /**
     * The code is a String, so numeric codes travel as text.
     */
    private String errorCode;
    private String errorMessage;

    public PairBean() {
    }

    public PairBean(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
