/*
 * Parses the nested "live" object of a response into a status, id, start time, duration and
 * recording status, leaving any absent key at its Java default (0 or null). fromJson is the entry
 * point; the setters it uses stay public so callers can adjust values afterwards.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveInfo {

    /**
     * Values a caller can compare against getStatus(); fromJson copies whatever integer the JSON
     * holds without checking it against these.
     */
    public static final int STATUS_NOT_STARTED = 0;
    public static final int STATUS_LIVING = 1;
    public static final int STATUS_ENDED = 2;
    private int status;
    private String id;
    private int startTime;
    private int duration;
    private int recordStatus;

    public static LiveInfo fromJson(JSONObject data) throws JSONException {
        LiveInfo liveInfo = new LiveInfo();
        // A missing "live" key yields a LiveInfo with all defaults rather than an exception.
        if (data.has("live")) {
            JSONObject live = data.getJSONObject("live");
            if (live.has("status")) {
                liveInfo.setStatus(live.getInt("status"));
            }
            if (live.has("id")) {
                liveInfo.setId(live.getString("id"));
            }
            if (live.has("startTime")) {
                liveInfo.setStartTime(live.getInt("startTime"));
            }
            if (live.has("duration")) {
                liveInfo.setDuration(live.getInt("duration"));
            }
            if (live.has("record")) {
                // The recording status comes from a nested object, so a "record" object without
                // its own "status" key throws JSONException.
                liveInfo.setRecordStatus(live.getJSONObject("record").getInt("status"));
            }
        }

        return liveInfo;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
