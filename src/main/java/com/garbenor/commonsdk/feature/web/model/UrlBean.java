package com.garbenor.commonsdk.feature.web.model;

/**
 * showToast: the text to show (url).
 */
public class UrlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
