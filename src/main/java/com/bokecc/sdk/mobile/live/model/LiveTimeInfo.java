/*
 * Holds a live session's start time as text and its duration as an int, filled either through the
 * setters or from JSON.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播开始时间和时长
 */

public class LiveTimeInfo {

    private String liveStartTime;

    private int liveDuration;

    public LiveTimeInfo(){

    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public LiveTimeInfo(JSONObject jsonObject) throws JSONException{
        // The opt readers never throw for missing keys: an absent liveStartTime becomes "" and an
        // absent or non-numeric liveDuration becomes 0.
        liveStartTime = jsonObject.optString("liveStartTime");
        liveDuration = jsonObject.optInt("liveDuration");
    }
}
