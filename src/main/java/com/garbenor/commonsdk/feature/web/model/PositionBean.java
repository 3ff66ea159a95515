package com.garbenor.commonsdk.feature.web.model;

/**
 * popTo: how many web pages to close (-1: all).
 */
public class PositionBean {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
