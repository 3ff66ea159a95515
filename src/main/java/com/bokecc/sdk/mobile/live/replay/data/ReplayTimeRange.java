/*
 * Holds a start and end time as strings, read from JSON or set by property name.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ReplayTimeRange {

    private String startTime;
    private String endTime;

    public ReplayTimeRange() {

    }

    /**
     * Both keys are optional; a missing one becomes an empty string, never null.
     */
    public ReplayTimeRange(JSONObject json) throws JSONException {

        if (json.has("startTime")) {
            startTime = json.getString("startTime");
        } else {
            startTime = "";
        }

        if (json.has("endTime")) {
            endTime = json.getString("endTime");
        } else {
            endTime = "";
        }


    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Only startTime and endTime are recognised and any other name is ignored. The value is turned
     * into text with String.valueOf, so 1500 becomes "1500" and null becomes "null".
     */
    public void setProperty(String property, Object value) {
        switch (property) {

            case "startTime":
                this.startTime = String.valueOf(value);
                break;
            case "endTime":
                this.endTime = String.valueOf(value);
                break;
            default:
            	break;
        }
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
