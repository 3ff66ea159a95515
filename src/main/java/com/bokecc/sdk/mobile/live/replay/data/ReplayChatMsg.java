/*
 * Holds one chat message shown during replay, built either from server JSON or from a list of
 * ReplayChatRecord objects, and orders messages by time through its own compare. The JSON
 * constructor fills missing optional keys with defaults, so callers get empty strings or zero
 * instead of null for group, custom mark, status and role. fromRecords copies record fields one by
 * one into new messages in the same order as the input list.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息
 *
 */
@SuppressWarnings("all")
public class ReplayChatMsg implements Comparator<ReplayChatMsg> {
    private String content;
    private int time;
    private String userName;
    private String userId;
    private String userAvatar;
    private String userRole;
    private String status;
    private String groupId;
    private int role = 0;
    private String userCustomMark;

    public ReplayChatMsg() {

    }

    /**
     * content, userName, userId and time are required and throw JSONException when missing;
     * userAvatar and userRole stay null when absent, while role defaults to 0, groupId and
     * userCustomMark to an empty string and status to "0".
     */
    public ReplayChatMsg(JSONObject json) throws JSONException {
        content = json.getString("content");
        userName = json.getString("userName");
        userId = json.getString("userId");
        time = json.getInt("time");
        if (json.has("userAvatar")) {
            userAvatar = json.getString("userAvatar");
        }
        if (json.has("userRole")) {
            userRole = json.getString("userRole");
        }
        if (json.has("role")) {
            role = json.getInt("role");
        }
        if (json.has("groupId")) {
            groupId = json.getString("groupId");
        } else {
            groupId = "";
        }

        userCustomMark = "";
        if (json.has("userCustomMark")) {
            userCustomMark = json.getString("userCustomMark");
        }

        if (json.has("status")) {
            status = json.getString("status");
        } else {
            status = "0";
        }

    }

    /**
     * Builds one message per record in list order, and an empty list gives an empty list. status
     * is turned into text, so a record status of 1 becomes "1"; role is not copied and keeps its
     * default of 0.
     */
    public static List<ReplayChatMsg> fromRecords(List<ReplayChatRecord> records) {
        List<ReplayChatMsg> msgs = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            ReplayChatRecord record = records.get(i);
            ReplayChatMsg msg = new ReplayChatMsg();
            msg.setUserAvatar(record.getUserAvatar());
            msg.setContent(record.getContent());
            msg.setGroupId(record.getGroupId());
            msg.setStatus(String.valueOf(record.getStatus()));
            msg.setTime(record.getTime());
            msg.setUserCustomMark(record.getUserCustomMark());
            msg.setUserId(record.getUserId());
            msg.setUserName(record.getUserName());
            msg.setUserRole(record.getUserRoleName());
            msgs.add(msg);
        }
        return msgs;
    }

    @Override
    public int compare(ReplayChatMsg lhs, ReplayChatMsg rhs) {
        int num1 = lhs.getTime();
        int num2 = rhs.getTime();
        if (num1 == num2) {
            return 1;
        }

        if (num1 < num2) {
            return -1;
        } else {
            return 1;
        }
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getRole() {
        return role;
    }

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getUserCustomMark() {
        return userCustomMark;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserCustomMark(String userCustomMark) {
        this.userCustomMark = userCustomMark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns this so the role can be set within a chain of calls.
     */
    public ReplayChatMsg setUserRole(String userRole) {
        this.userRole = userRole;
        return this;
    }

    @Override
    public String toString() {
        return "ReplayChatMsg [content=" + content + ", time=" + time + ", userName=" + userName + ", userId="
                + userId + "]";
    }
}
