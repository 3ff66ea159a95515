package com.garbenor.commonsdk.feature.web.model;

/**
 * navigateTo: the router path or address (text) and how many web pages to close once it opened
 * (level).
 */
public class StatusBean {
    private String text;
    private int level;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
