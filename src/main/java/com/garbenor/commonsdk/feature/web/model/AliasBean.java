package com.garbenor.commonsdk.feature.web.model;

/**
 * popWindow: the JSON text handed back to the page that opened this one.
 */
public class AliasBean {
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
