package com.garbenor.commonsdk.feature.web.model;

import java.util.List;

/**
 * seekNativeAPI: the handler names the page asks about.
 */
public class StringListBean {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
