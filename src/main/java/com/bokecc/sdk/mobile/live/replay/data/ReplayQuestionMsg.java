/*
 * Holds a single question from a replay and offers two ways to build it from JSON, each expecting
 * different key names. parseJson reads id, userName and userId and requires a triggerTime string
 * that it then discards, while the JSON constructor reads encryptId, questionUserName and
 * questionUserId. Both require content and time and treat the avatar, isPublish and groupId as
 * optional. Only the constructor turns a missing groupId into an empty string; parseJson leaves it
 * null.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayQuestionMsg {

    /** 内容 */
    private String content;

    /** 视频时间 */
    private int time;

    /** 用户id */
    private String questionUserId;

    /** 用户名称 */
    private String questionUserName;

    /** 问题id */
    private String questionId;

    /** 用户头像 */
    private String questionUserAvatar;

    /** 是否公开提问 */
    private int publish;

    /** 分组标识 */
    private String groupId;

    /**
     * Leaves every field null or 0; parseJson fills them in through the setters.
     */
    public ReplayQuestionMsg() {

    }

    /**
     * All required keys are read before any setter runs, so a missing one throws JSONException and
     * no partly filled object is returned.
     */
    public static ReplayQuestionMsg parseJson(JSONObject jsonQuestion) throws JSONException {
        ReplayQuestionMsg question = new ReplayQuestionMsg();
        String id = jsonQuestion.getString("id");
        String content = jsonQuestion.getString("content");
        String userName = jsonQuestion.getString("userName");
        String userId = jsonQuestion.getString("userId");
        int time = jsonQuestion.getInt("time");
        // The value is not stored, but the call still throws JSONException when triggerTime is
        // missing, so the key is required on this path.
        jsonQuestion.getString("triggerTime");
        if (jsonQuestion.has("userAvatar")) {
            String userAvatar = jsonQuestion.getString("userAvatar");
            question.setQuestionUserAvatar(userAvatar);
        }
        if (jsonQuestion.has("isPublish")) {
            int isPublish = jsonQuestion.getInt("isPublish");
            question.setPublish(isPublish);
        }
        if (jsonQuestion.has("groupId")) {
            String groupId = jsonQuestion.getString("groupId");
            question.setGroupId(groupId);
        }
        question.setTime(time);
        question.setQuestionUserName(userName);
        question.setQuestionId(id);
        question.setQuestionUserId(userId);
        question.setContent(content);

        return question;
    }

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getPublish() {
        return publish;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionUserAvatar() {
        return questionUserAvatar;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public int getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionUserAvatar(String questionUserAvatar) {
        this.questionUserAvatar = questionUserAvatar;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * groupId is not included in the text, and publish is shown under the label isPublish.
     */
    @Override
    public String toString() {
        return "ReplayQuestionMsg{" +
                "content='" + content + '\'' +
                ", time=" + time +
                ", questionUserId='" + questionUserId + '\'' +
                ", questionUserName='" + questionUserName + '\'' +
                ", questionId='" + questionId + '\'' +
                ", questionUserAvatar='" + questionUserAvatar + '\'' +
                ", isPublish='" + publish + '\'' +
                '}';
    }

    /**
     * Unlike parseJson, this path takes the question id from encryptId and the user fields from
     * keys prefixed with question; content, questionUserName, questionUserId, time and encryptId
     * must be present or JSONException is thrown.
     */
    public ReplayQuestionMsg(JSONObject jsonQuestion) throws JSONException {
        this.content = jsonQuestion.getString("content");
        this.questionUserName = jsonQuestion.getString("questionUserName");
        this.questionUserId = jsonQuestion.getString("questionUserId");
        this.time = jsonQuestion.getInt("time");
        this.questionId = jsonQuestion.getString("encryptId");
        if (jsonQuestion.has("questionUserAvatar")) {
            this.questionUserAvatar = jsonQuestion.getString("questionUserAvatar");
        }
        if (jsonQuestion.has("isPublish")) {
            this.publish = jsonQuestion.getInt("isPublish");
        }
        if (jsonQuestion.has("groupId")) {
            this.groupId = jsonQuestion.getString("groupId");
        } else {
            this.groupId = "";
        }
    }
}
