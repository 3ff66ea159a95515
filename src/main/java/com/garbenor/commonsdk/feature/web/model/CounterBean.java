package com.garbenor.commonsdk.feature.web.model;

/**
 * optionMenu: the position of the clicked menu item.
 */
public class CounterBean {
    private int index;

    public CounterBean() {
    }

    public CounterBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
