/*
 * IOException subtype thrown by the converters. It pairs a technical message from getMessage()
 * with a separate message meant for showing to the user.
 */
package com.belrefen.network.exception;

import java.io.IOException;

/**
 * 网络框架通用异常
 */
public class ApiException extends IOException {
    private String userMessage;

    public ApiException(String s, String userMessage) {
        super(s);
        this.userMessage = userMessage;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }


}
