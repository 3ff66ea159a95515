/*
 * Holds an action code and an id parsed from one JSON object; the constructor fills both, and
 * setters can change them afterwards.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo {
    /**
     * 动作
     */
    private int action;

    /**
     * ID
     */
    private String id;

    public ActionInfo(JSONObject json) throws JSONException {
        // Going through String.valueOf accepts either a JSON number or a numeric string, so 5 and
        // "5" both give 5, while "5.0" makes parseInt throw NumberFormatException.
        this.action = Integer.parseInt(String.valueOf(json.get("action")));
        this.id = json.getString("id");
    }

    public int getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setId(String id) {
        this.id = id;
    }
}
