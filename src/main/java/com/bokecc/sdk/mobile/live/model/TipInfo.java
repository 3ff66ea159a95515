/*
 * Parses a tip's index, title and text from JSON, and its constructor never throws.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TipInfo {

    private int index;
    private String title;
    private String tips;

    public TipInfo(JSONObject data) {
        // A null object leaves index 0 and both strings null.
        if (null == data) {
            return;
        }

        try {
            if (data.has("index")) {
                index = data.getInt("index");
            }
            if (data.has("title")) {
                title = data.getString("title");
            }
            if (data.has("tips")) {
                tips = data.getString("tips");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getIndex() {
        return index;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }
}
