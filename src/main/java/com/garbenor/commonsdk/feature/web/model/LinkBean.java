package com.garbenor.commonsdk.feature.web.model;

/**
 * makeMessageSend: the number (from) and the message text (to).
 */
public class LinkBean {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
