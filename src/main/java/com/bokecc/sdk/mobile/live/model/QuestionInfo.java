/*
 * Represents a viewer question. The constructor fills it from a live event wrapper, and parseJson
 * fills it from a history record that uses different key names. The constructor parses only when
 * action is "question"; otherwise it returns early, leaving id "" and the other fields null. The
 * publish flag is read only by parseJson, groupId defaults to "" on both paths, and most setters
 * return this for chaining.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionInfo {

    public QuestionInfo(){

    }

    public QuestionInfo(JSONObject json) throws JSONException {

        // getString throws when action is absent, so such a wrapper fails instead of being
        // skipped; {"action":"answer"} yields an empty question with id "".
        if(!"question".equals(json.getString("action"))){
            return;
        }
        time = json.getString("time");
        // time is read from the wrapper before the parameter is reassigned to the nested value
        // object, which holds every other field.
        json = json.getJSONObject("value");
        this.id = json.getString("id");
        this.content = json.getString("content");
        this.userId = json.getString("userId");
        this.userName = json.getString("userName");
        this.userAvatar = json.getString("userAvatar");
        if(json.has("groupId")){
            groupId = json.getString("groupId");
        }else {
            groupId = "";
        }

    }

    /**
     * Starting at "" gives a non-null id both to instances skipped by the constructor and to those
     * made with the no-arg constructor.
     */
    private String id = "";
    private String content;
    private String userId;
    private String userName;
    private String time;
    private String userAvatar;
    private int publish;

    private String groupId;

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public int getPublish() {
        return publish;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public QuestionInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The id comes from encryptId, and time is read as an int and stored as its decimal text, so
     * 125 becomes "125"; a non-numeric time makes getInt throw.
     */
    public void parseJson(JSONObject json) throws JSONException {
        this.id = json.getString("encryptId");
        this.time = String.valueOf(json.getInt("time"));
        this.content = json.getString("content");
        this.userId = json.getString("questionUserId");
        this.userName = json.getString("questionUserName");
        this.userAvatar = json.getString("questionUserAvatar");

        // publish keeps its previous value, 0 on a fresh object, when isPublish is absent.
        if(json.has("isPublish")){
            this.publish = json.getInt("isPublish");
        }

        if(json.has("groupId")){
            groupId = json.getString("groupId");
        }else {
            groupId = "";
        }
    }

    public QuestionInfo setId(String id) {
        this.id = id;
        return this;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public QuestionInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public QuestionInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public QuestionInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public QuestionInfo setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        return this;
    }


    @Override
    public String toString() {
        return "Question{"
                + "id='"
                + id
                + '\''
                + ", content='"
                + content
                + '\''
                + ", questionUserId='"
                + userId
                + '\''
                + ", questionUserName='"
                + userName
                + '\''
                + ", time='"
                + time
                + '\''
                + ", userAvatar='"
                + userAvatar
                + '\''
                + '}';
    }
}
