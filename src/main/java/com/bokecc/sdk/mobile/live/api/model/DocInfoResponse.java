/*
 * Holds the publish messages, document records and timed items of a replay as three lists with
 * plain getters and setters. Each list starts empty, so a fresh instance never returns null from
 * its getters. A setter replaces the list object itself rather than copying into it.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.TimedItem;

import java.util.ArrayList;

public class DocInfoResponse {

    private ArrayList<ReplayPublishMsg> publishMsgs = new ArrayList<ReplayPublishMsg>();
    private ArrayList<ReplayDocInfo> docInfos = new ArrayList<ReplayDocInfo>();
    private ArrayList<TimedItem> timedItems = new ArrayList<TimedItem>();

    public ArrayList<ReplayPublishMsg> getPublishMsgs() {
        return publishMsgs;
    }

    public void setPublishMsgs(ArrayList<ReplayPublishMsg> publishMsgs) {
        this.publishMsgs = publishMsgs;
    }

    public ArrayList<ReplayDocInfo> getDocInfos() {
        return docInfos;
    }

    public void setDocInfos(ArrayList<ReplayDocInfo> docInfos) {
        this.docInfos = docInfos;
    }

    public ArrayList<TimedItem> getTimedItems() {
        return timedItems;
    }

    public void setTimedItems(ArrayList<TimedItem> timedItems) {
        this.timedItems = timedItems;
    }
}
