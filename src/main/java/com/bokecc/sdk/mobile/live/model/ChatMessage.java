/*
 * Builds a chat message from one of three JSON layouts: the constructor reads the live layout
 * (userid, username, msg), parseHistoryJson reads the history layout (fromuserid, fromusername),
 * and parseJson reads a camelCase layout (userId, userName, content). In each path the keys read
 * with getString or getInt without a has check are required and throw JSONException when absent,
 * while the checked keys fall back to defaults. The paths default different fields: only the
 * constructor and parseJson set chatId and status, so an instance filled only by parseHistoryJson
 * keeps both null. The no-arg constructor leaves every field unset until a parse method or the
 * setters fill it.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessage {

    public ChatMessage(){

    }

    /**
     * The history flag is stored exactly as passed in and is not read from the JSON.
     */
    public ChatMessage(JSONObject json,boolean history) throws JSONException {
        userId = json.getString("userid");
        userName = json.getString("username");
        message = json.getString("msg");
        currentTime = json.getString("time");
        this.history = history;
        // chatId and groupId fall back to "" so getters return an empty string rather than null
        // for messages without these keys.
        if(json.has("chatId")){
            chatId = json.getString("chatId");
        }else {
            chatId = "";
        }
        // userAvatar and userRole stay null when absent, and role stays 0.
        if(json.has("useravatar")){
            userAvatar = json.getString("useravatar");
        }

        if(json.has(USER_ROLE_KEY)){
            userRole = json.getString(USER_ROLE_KEY);
        }

        if(json.has("role")){
            role = json.getInt("role");
        }

        if(json.has("groupId")){
            groupId = json.getString("groupId");
        }else {
            groupId = "";
        }

        // Preset to "" first, so the field is never null after this constructor even when
        // usercustommark is missing.
        userCustomMark = "";
        if(json.has("usercustommark")){
            userCustomMark = json.getString("usercustommark");
        }

        // status is kept as text and defaults to "0" when the key is missing.
        if(json.has("status")){
            status = json.getString("status");
        }else {
            status = "0";
        }
    }

    /**
     * Sender fields come from the "from"-prefixed keys, and the role comes from fromuserrole
     * rather than userrole; chatId, userCustomMark and status are not touched here, so they keep
     * whatever value they already had.
     */
    public void parseHistoryJson(JSONObject json,boolean history) throws JSONException {
        userId = json.getString("fromuserid");
        userName = json.getString("fromusername");
        message = json.getString("msg");
        currentTime = json.getString("time");
        this.history = history;
        if(json.has("useravatar")){
            userAvatar = json.getString("useravatar");
        }

        if(json.has(FROM_USER_ROLE_KEY)){
            userRole = json.getString(FROM_USER_ROLE_KEY);
        }

        if(json.has("role")){
            role = json.getInt("role");
        }

        if(json.has("groupId")){
            groupId = json.getString("groupId");
        }else {
            groupId = "";
        }
    }

    private String userId;
    private String userName;
    private String message;
    private String currentTime;
    private boolean history;

    private String userRole;
    private String userAvatar;
    private String userCustomMark;
    private String chatId; // 消息ID
    private int role;
    private String groupId;
    private String status;

    /**
     * The two layouts name the role key differently, so each parse path picks its own constant.
     */
    private static final String FROM_USER_ROLE_KEY = "fromuserrole";
    private static final String USER_ROLE_KEY = "userrole";

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getChatId() {
        return chatId;
    }

    public int getRole() {
        return role;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentTime() {
        return currentTime;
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

    public boolean isHistory() {
        return history;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Unlike the other two paths, userAvatar and userRole are required here and throw when
     * missing; because fields are assigned one by one, a failure partway leaves earlier fields
     * updated and later ones unchanged.
     */
    public void parseJson(JSONObject json) throws JSONException {
        if(json.has("chatId")){
            chatId = json.getString("chatId");
        }else {
            chatId = "";
        }
        userId = json.getString("userId");
        userName = json.getString("userName");
        message = json.getString("content");
        userAvatar = json.getString("userAvatar");
        currentTime = json.getString("time");
        userRole = json.getString("userRole");
        if(json.has("role")){
            role = json.getInt("role");
        }
        userCustomMark = "";
        if(json.has("userCustomMark")){
            userCustomMark = json.getString("userCustomMark");
        }

        if(json.has("groupId")){
            groupId = json.getString("groupId");
        }else{
            groupId = "";
        }

        if(json.has("status")){
            status = json.getString("status");
        }else{
            status = "0";
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only the id, name, message and time appear; role, group, status and the other fields are
     * left out.
     */
    @Override
    public String toString() {
        return "ChatMessage{"
                + "userId='" + userId + '\'' + ", userName='" + userName + '\'' + ", message='" + message + '\'' + ", currentTime='" + currentTime + '\'' + '}';
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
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

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
