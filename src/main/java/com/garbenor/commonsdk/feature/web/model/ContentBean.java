package com.garbenor.commonsdk.feature.web.model;

/**
 * openPDF: the document address (header) and the title to show (body).
 */
public class ContentBean {
    private String header;
    private String body;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
