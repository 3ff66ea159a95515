/*
 * Holds replay chat messages in a TreeSet ordered by the comparator that a fresh ReplayChatMsg
 * supplies, next to a map of ReplayQuestion values keyed by string.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class PageCollection {
    private TreeSet<ReplayChatMsg> pages;
    private Map<String, ReplayQuestion> pageInfos;
    public PageCollection() {
        // Order and duplicate handling come from ReplayChatMsg's compare; two messages it ranks
        // equal keep only the first added.
        pages = new TreeSet<>(new ReplayChatMsg());
        pageInfos = new HashMap<>();
    }

    public TreeSet<ReplayChatMsg> getPages() {
        return pages;
    }

    public void setPageInfos(Map<String, ReplayQuestion> pageInfos) {
        this.pageInfos = pageInfos;
    }

    public void setPages(TreeSet<ReplayChatMsg> pages) {
        this.pages = pages;
    }

    public Map<String, ReplayQuestion> getPageInfos() {
        return pageInfos;
    }
}
