/*
 * Holds one chat message from a replay, built from a JSON object, and parses a JSON array text
 * into a list of such messages in array order. The class is also a Comparator that orders messages
 * by ascending video time, so an instance made with the no-argument constructor can act as the
 * comparator object. Fields missing from the JSON keep defaults: groupId becomes an empty string,
 * userCustomMark stays empty, userRole and status stay 0, and id and userAvatar stay null.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayChatRecord implements Comparator<ReplayChatRecord> {

    /** 内容 */
    private String content;

    /** 视频时间 */
    private int time;

    /** 发聊天者的名字 */
    private String userName;

    /** 发聊天者的id */
    private String userId;
    /**
     * The JSON constructor sets this to an empty string when the key is absent, but it is null for
     * instances built with the no-argument constructor.
     */
    private String groupId;

    /** 发聊天者的角色 */
    private int userRole;

    /** 消息id */
    private String id;

    /** 状态 */
    private int status;
    /** 头像 */
    private String userAvatar;

    /** 自定义字段 */
    private String userCustomMark = "";

    public ReplayChatRecord() {
        super();
    }

    /**
     * Equal times return 1, never 0, so no pair ever compares as a tie; for example times 5 and 5
     * give 1 in either order, 3 against 7 gives -1 and 7 against 3 gives 1.
     */
    @Override
    public int compare(ReplayChatRecord o1, ReplayChatRecord o2) {
        // 判断o1,o2的大小，如果大于0，需要交换位置；否则位置位置不变
        if (o1.getTime() == o2.getTime())
            return 1;
        else if (o1.getTime() < o2.getTime())
            return -1;
        else
            return 1;

    }

    /**
     * Throws JSONException if the text is not a JSON array or any element lacks a required key,
     * and then no partial list is returned; an empty array yields an empty list.
     */
    public static List<ReplayChatRecord> parseList(String json) throws JSONException {
        JSONArray jsonArrayChatMsg = new JSONArray(json);
        List<ReplayChatRecord> listChatMsg = new ArrayList<ReplayChatRecord>();
        for (int i = 0; i < jsonArrayChatMsg.length(); i++) {
            JSONObject jsoncmsg = jsonArrayChatMsg.getJSONObject(i);
            ReplayChatRecord msg = new ReplayChatRecord(jsoncmsg);
            listChatMsg.add(msg);
        }
        return listChatMsg;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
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

    public int getUserRole() {
        return userRole;
    }

    /**
     * Maps role codes 1 to 4 to names; any other value, including the default 0 when the JSON had
     * no userRole, gives "unknow".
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

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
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

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    @Override
    public String toString() {
        return "ReplayChatMsg [content=" + content + ", time=" + time + ", userName=" + userName + ", userId=" + userId + "]";
    }

    /**
     * time, content, userId and userName are read with getters that throw JSONException when the
     * key is missing; every other key is checked with has() first and skipped when absent.
     */
    public ReplayChatRecord(JSONObject jsoncmsg) throws JSONException {
        super();
        if (jsoncmsg.has("id")) {
            this.id = jsoncmsg.getString("id");
        }
        this.time = jsoncmsg.getInt("time");
        this.content = jsoncmsg.getString("content");
        this.userId = jsoncmsg.getString("userId");
        this.userName = jsoncmsg.getString("userName");
        if (jsoncmsg.has("userAvatar")) {
            this.userAvatar = jsoncmsg.getString("userAvatar");
        }
        if (jsoncmsg.has("userRole")) {
            this.userRole = jsoncmsg.getInt("userRole");
        }
        if (jsoncmsg.has("groupId")) {
            this.groupId = jsoncmsg.getString("groupId");
        } else {
            this.groupId = "";
        }
        if (jsoncmsg.has("userCustomMark")) {
            userCustomMark = jsoncmsg.getString("userCustomMark");
        }
        if (jsoncmsg.has("status")) {
            this.status = jsoncmsg.getInt("status");
        }
    }
}
