package com.garbenor.commonsdk.feature.web.model;

/**
 * pushWindow: the address of the new page (name) and its options.
 */
public class OptionsHolder {
    private String name;
    private WebViewOptions options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WebViewOptions getOptions() {
        return options;
    }

    public void setOptions(WebViewOptions options) {
        this.options = options;
    }
}
