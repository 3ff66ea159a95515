/*
 * Holds one TimedValueBean per chosen file; entries stays null until setEntries is called.
 */
package com.garbenor.commonsdk.feature.web.model;

import java.util.List;

/**
 * chooseImage's answer: the chosen files.
 */
public class EntryListBean {
    private List<TimedValueBean> entries;

    public List<TimedValueBean> getEntries() {
        return entries;
    }

    public void setEntries(List<TimedValueBean> entries) {
        this.entries = entries;
    }
}
