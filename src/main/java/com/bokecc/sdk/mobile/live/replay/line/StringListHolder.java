/*
 * Base for named string lists; setItems stores the given list reference without copying, and
 * getItems returns null until it is set.
 */
package com.bokecc.sdk.mobile.live.replay.line;

import java.util.List;

@SuppressWarnings("all")
public abstract class StringListHolder {

    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
