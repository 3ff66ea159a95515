package com.garbenor.commonsdk.feature.web.model;

/**
 * makePhoneCall: the number as a tel: address (label).
 */
public class LabelBean {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
