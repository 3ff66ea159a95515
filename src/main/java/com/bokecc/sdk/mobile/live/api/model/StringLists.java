/*
 * Plain pair of string lists, primary and secondary, each null until set and stored as passed.
 */
package com.bokecc.sdk.mobile.live.api.model;

import java.util.List;

public class StringLists {
    private List<String> primaryList;
    private List<String> secondaryList;

    public List<String> getPrimaryList() {
        return primaryList;
    }

    public void setPrimaryList(List<String> primaryList) {
        this.primaryList = primaryList;
    }

    public List<String> getSecondaryList() {
        return secondaryList;
    }

    public void setSecondaryList(List<String> secondaryList) {
        this.secondaryList = secondaryList;
    }
}
