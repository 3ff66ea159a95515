/*
 * Holds one group's name, key, id, group id and optional marquee, all read from a JSON object. The
 * constructor fills every field, and the marquee needs a second parse: Marquee receives a JSON
 * string and builds itself from it.
 */
package com.bokecc.sdk.mobile.live.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群组信息
 */

public class GroupInfo {
    private String name;
    private String key;
    private String id;
    private String groupId;
    private Marquee marquee;

    /**
     * A missing name, key or id comes back from optString as an empty string, and a missing
     * groupId is set to "" directly, so marquee is the only field that can end up null. A
     * JSONException thrown by Marquee propagates to the caller.
     */
    public GroupInfo(JSONObject jsonObject) throws JSONException {
        this.name = jsonObject.optString("name");
        this.key = jsonObject.optString("key");
        this.id = jsonObject.optString("id");

        if (jsonObject.has("groupId")) {
            this.groupId = jsonObject.getString("groupId");
        } else {
            this.groupId = "";
        }
        // The "marquee" value is JSON text held inside a string. A present but empty value leaves
        // marquee null, the same as a missing key.
        if (jsonObject.has("marquee")) {
            String marqueeContent = jsonObject.getString("marquee");
            if (!TextUtils.isEmpty(marqueeContent)) {
                marquee = new Marquee(marqueeContent);
            }
        } else {
            marquee = null;
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Marquee getMarquee() {
        return marquee;
    }

    public String getName() {
        return name;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    public void setName(String name) {
        this.name = name;
    }

}
