/*
 * Holds a history message from a replay and parses a JSON array text into a list of them in array
 * order. content, time, userId and userName are required and make the constructor throw
 * JSONException when absent, which aborts the whole parseList call; userRole is optional and falls
 * back to 0.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayHistoryMsg {

    /** 消息内容 */
    private String content;

    /** 视频时间 */
    private int time;

    /** 消息发送者id */
    private String userId;

    /** 消息发送者名字 */
    private String userName;

    /** 消息发送者的角色 */
    private int userRole;

    public ReplayHistoryMsg(JSONObject jsoncmsg) throws JSONException {
        super();
        this.content = jsoncmsg.getString("content");
        this.time = jsoncmsg.getInt("time");
        this.userId = jsoncmsg.getString("userId");
        this.userName = jsoncmsg.getString("userName");
        // optInt returns 0 when the key is missing or not a number, so this field never causes an
        // exception.
        this.userRole = jsoncmsg.optInt("userRole");
    }

    public static ArrayList<ReplayHistoryMsg> parseList(String json) throws JSONException {
        JSONArray jsonArrayHistoryMsg = new JSONArray(json);
        ArrayList<ReplayHistoryMsg> listHistoryMsg = new ArrayList<ReplayHistoryMsg>();
        // An empty array returns an empty list rather than null.
        int length = jsonArrayHistoryMsg.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsoncmsg = jsonArrayHistoryMsg.getJSONObject(i);
            ReplayHistoryMsg msg = new ReplayHistoryMsg(jsoncmsg);
            listHistoryMsg.add(msg);
        }
        return listHistoryMsg;
    }

    public String getContent() {
        return content;
    }

    public int getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserRole() {
        return userRole;
    }

    /**
     * Role codes 1 to 4 map to names; every other code, including the fallback 0, returns
     * "unknow".
     */
    public String getUserRoleName() {
        String roleName = "unknow";
        if (userRole == 1) {
            roleName = "publisher";
        } else if (userRole == 2) {
            roleName = "teacher";
        } else if (userRole == 3) {
            roleName = "host";
        } else if (userRole == 4) {
            roleName = "student";
        }
        return roleName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
