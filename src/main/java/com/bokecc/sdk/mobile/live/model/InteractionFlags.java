/*
 * A mutable pair of switches for the question and chat features; both start false and change only
 * through the setters.
 */
package com.bokecc.sdk.mobile.live.model;

public class InteractionFlags {
    /**
     * 是否打开提问功能
     */
    private boolean questionEnabled;

    /**
     * 是否打开聊天功能,
     */
    private boolean chatEnabled;

    public boolean isQuestionEnabled() {
        return questionEnabled;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setQuestionEnabled(boolean questionEnabled) {
        this.questionEnabled = questionEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }
}
