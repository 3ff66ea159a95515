/*
 * Holds the colour string unparsed; nothing here checks its format.
 */
package com.garbenor.commonsdk.feature.web.model;

/**
 * setTitleBarColor / setTitleBarBottomLineColor: the colour (#RRGGBB).
 */
public class ValueBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
