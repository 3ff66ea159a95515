/*
 * Records one page step of a document on the replay timeline, ordered by time through TimedItem.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ReplayPageStep implements TimedItem {
    private int time;
    private String encryptDocId;
    private int pageNum;
    private int step;
    private String json;

    /**
     * All four keys are required and a missing one throws JSONException; the raw JSON text is kept
     * and returned by toString, so setters do not change that output.
     */
    public ReplayPageStep(JSONObject jsonObject) throws JSONException {
        time = jsonObject.getInt("time");
        encryptDocId = jsonObject.getString("encryptDocId");
        pageNum = jsonObject.getInt("pageNum");
        step = jsonObject.getInt("step");
        json = jsonObject.toString();
    }

    @Override
    public int getTime() {
        return time;
    }

    public String getEncryptDocId() {
        return encryptDocId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getStep() {
        return step;
    }

    public void setEncryptDocId(String encryptDocId) {
        this.encryptDocId = encryptDocId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return json;
    }
}
