// Stand-in for the CC live SDK's lottery collection field (no registry serves the SDK): written from
// the calls in this tree. The index of a field the winner fills in and what they wrote.
package com.bokecc.sdk.mobile.live.model;

public class CollectItem {
    private final int index;
    private final String value;

    public CollectItem(int index, String value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value;
    }
}
