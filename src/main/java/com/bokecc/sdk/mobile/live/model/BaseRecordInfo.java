/*
 * Reads an optional title and description from a JSON object into a mutable holder, and toString
 * prints both for logging.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRecordInfo {

    public BaseRecordInfo(JSONObject json) throws JSONException {
        // Each key is checked with has first, so a missing key leaves that field null instead of
        // throwing JSONException.
        if(json.has("description")){
            description = json.getString("description");
        }

        if(json.has("title")){
            title = json.getString("title");
        }
    }

    private String description;

    private String title;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "BaseRecordInfo{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
