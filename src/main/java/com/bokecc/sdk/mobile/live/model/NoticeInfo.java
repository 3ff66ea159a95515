/*
 * Parses an announcement from JSON in which only content is required and time, createTime and id
 * are optional. Content and time have no setters, so they cannot change after construction.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeInfo {
    /**
     * 公告内容
     */
    private String content;

    /**
     * 时间
     */
    private int time;

    /**
     *发布时间
     */
    private String createTime;

    /**
     * 公告ID
     */
    private String id;

    public NoticeInfo(JSONObject json) throws JSONException {
        // getString throws JSONException when content is missing, so such a notice is never built;
        // the optional fields below stay 0 or null when their keys are absent.
        this.content = json.getString("content");
        if(json.has("time")){
            time = json.getInt("time");
        }

        if(json.has("createTime")){
            createTime = json.getString("createTime");
        }

        if(json.has("id")){
            this.id = json.getString("id");
        }
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getTime() {
        return time;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
