package com.garbenor.commonsdk.feature.web.model;

/**
 * setTitle: the title (label) and the title's text colour (rightText).
 */
public class ExtendedStringBean {
    private String label;
    private String rightText;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
