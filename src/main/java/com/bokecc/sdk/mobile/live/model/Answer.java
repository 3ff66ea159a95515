/*
 * Holds one answer to a question. It is filled either by the constructor, from a pushed message
 * wrapped in an action and value envelope, or by readFromJson, from a flat record with different
 * key names. Both parsers fill the same fields, except that readFromJson leaves isPrivate
 * untouched. Every setter except setGroupId returns this, so setter calls can be chained.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Answer {
    private String answerUserAvatar;
    private String answerUserId;
    private String answerUserName;
    private String answerUserRole;
    private String content;
    /**
     * Only the constructor reads this from JSON, as an int under value.
     */
    private int isPrivate;
    private String groupId;
    private String questionId;
    private String time;

    public Answer() {

    }

    /**
     * Any action other than "answer" returns early and leaves every field at null or 0 instead of
     * throwing. A missing action, time or value key, or any required key under value, throws
     * JSONException. Only time is read from the top level; every other field comes from the nested
     * value object.
     */
    public Answer(JSONObject jsonObject) throws JSONException {
        if (!"answer".equals(jsonObject.getString("action"))) {
            return;
        }
        time = jsonObject.getString("time");
        JSONObject value = jsonObject.getJSONObject("value");
        questionId = value.getString("questionId");
        content = value.getString("content");
        answerUserId = value.getString("userId");
        answerUserName = value.getString("userName");
        isPrivate = value.getInt("isPrivate");
        answerUserAvatar = value.getString("userAvatar");
        answerUserRole = value.getString("userRole");
        // groupId is optional here: when it is absent it becomes an empty string, so getGroupId
        // returns "" rather than null for answers parsed this way.
        if(value.has("groupId")) {
            groupId = value.getString("groupId");
        }else {
            groupId = "";
        }
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public Answer setAnswerUserId(String userId) {
        answerUserId = userId;
        return this;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public Answer setAnswerUserName(String userName) {
        answerUserName = userName;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Answer setContent(String content) {
        this.content = content;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public Answer setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    public String getQuestionId() {
        return questionId;
    }

    public Answer setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }

    public String getTime() {
        return time;
    }

    public Answer setTime(String time) {
        this.time = time;
        return this;
    }

    public String getAnswerUserAvatar() {
        return answerUserAvatar;
    }

    public Answer setAnswerUserAvatar(String answerUserAvatar) {
        this.answerUserAvatar = answerUserAvatar;
        return this;
    }

    public String getAnswerUserRole() {
        return answerUserRole;
    }

    public Answer setAnswerUserRole(String answerUserRole) {
        this.answerUserRole = answerUserRole;
        return this;
    }

    @Override
    public String toString() {
        return "Answer{" +
                "questionId='" + questionId + '\'' +
                ", content='" + content + '\'' +
                ", answerUserId='" + answerUserId + '\'' +
                ", answerUserName='" + answerUserName + '\'' +
                ", receiveTime='" + time + '\'' +
                ", isPrivate=" + isPrivate +
                ", userAvatar='" + answerUserAvatar + '\'' +
                ", userRole='" + answerUserRole + '\'' +
                '}';
    }

    /**
     * Reads a flat record in which the question id comes from encryptId and the user fields carry
     * an answerUser prefix. isPrivate is not read, so it keeps whatever it held before, which is 0
     * for a fresh object. groupId gets the same empty-string default as in the constructor.
     */
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        this.questionId = jsonObject.getString("encryptId");
        this.time = jsonObject.getString("time");
        this.content = jsonObject.getString("content");
        this.answerUserId = jsonObject.getString("answerUserId");
        this.answerUserName = jsonObject.getString("answerUserName");
        this.answerUserAvatar = jsonObject.getString("answerUserAvatar");
        this.answerUserRole = jsonObject.getString("answerUserRole");
        if (jsonObject.has("groupId")) {
            this.groupId = jsonObject.getString("groupId");
        } else {
            this.groupId = "";
        }
    }

    /**
     * Two answers match when all seven string fields are equal. isPrivate and groupId are not
     * compared, so answers that differ only in those fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer other = (Answer) obj;
        return other.getAnswerUserId().equals(getAnswerUserId()) && other.getAnswerUserName().equals(getAnswerUserName()) && other.getContent().equals(getContent()) && other.getQuestionId().equals(getQuestionId()) && other.getTime().equals(getTime()) && other.getAnswerUserAvatar().equals(getAnswerUserAvatar()) && other.getAnswerUserRole().equals(getAnswerUserRole());
    }
}
