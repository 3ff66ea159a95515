/*
 * Holds the viewer profile from a replay authentication response and is built directly from a JSON
 * object. The name and id fields are required, because getString throws JSONException when either
 * is absent, which aborts construction. The key and groupId fields fall back to empty strings when
 * missing. Setters let later updates replace any field after parsing.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.model.Marquee;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能说明:</b><br/>
 * 直播回放鉴权时查看者信息，用来获取回放房间内常规信息
 */
public class Viewer {

    private String name;
    private String id;
    private String groupId;
    private Marquee marquee;
    private String key;

    public Viewer(JSONObject jsonObject) throws JSONException {
        this.name = jsonObject.getString("name");
        this.id = jsonObject.getString("id");
        // Checking with has first avoids the JSONException getString would throw for an optional
        // field.
        if (jsonObject.has("key")) {
            this.key = jsonObject.getString("key");
        } else {
            this.key = "";
        }
        if (jsonObject.has("groupId")) {
            this.groupId = jsonObject.getString("groupId");
        } else {
            this.groupId = "";
        }

        // marquee 可能为空字符串 先进行判断
        if (jsonObject.has("marquee")) {
            // When the key holds an empty string, marquee is left null, the same result as an
            // absent key. Only non-empty text is passed to Marquee for parsing.
            String marquee = jsonObject.getString("marquee");
            if (!TextUtils.isEmpty(marquee)) {
                this.marquee = new Marquee(marquee);
            }
        } else {
            // An absent key gives null explicitly, matching the field default.
            this.marquee = null;
        }
    }

    /**
     * 获取用户的组别了id
     *
     * @return
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    /**
     * 获取跑马灯对象
     *
     * @return
     */
    public Marquee getMarquee() {
        return marquee;
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 更新用户组别id
     *
     * @param groupId
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 更新用户id
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 刷新跑马灯内容
     *
     * @param marquee
     */
    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    /**
     * 刷新用户名
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A null marquee prints as "null", and key is printed without quotes, unlike name, id and
        // groupId.
        return "Viewer{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", groupId='" + groupId + '\'' +
                ", marquee=" + marquee +
                ", key=" + key +
                '}';
    }
}
