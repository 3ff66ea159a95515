/*
 * Holds a replay question together with its answers, parsed from a JSON object, and parses a JSON
 * array text into a list of questions in array order. Each question's nested answers array becomes
 * ReplayAnswer objects kept in a TreeSet that orders them by ascending time. Both classes serve as
 * their own Comparator, ordering by time and returning 1 instead of 0 for equal times, so no two
 * items ever compare as equal.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayQuestionRecord implements Comparator<ReplayQuestionRecord> {

    /** 问题id */
    private String id;

    /** 问题内容 */
    private String content;

    /** 问题提出时间 */
    private int time;

    /** 问题提出的触发时间 */
    private String triggerTime;

    /** 提问用户名字 */
    private String userName;

    /** 提问用户id */
    private String userId;

    /**
     * Initialised to an empty string, so it stays non-null when the JSON has no groupId.
     */
    private String groupId = "";

    /** 提问用户头像 */
    private String userAvatar;

    /** 问题是否公开 */
    private int publish;

    /** 问题对应的答案列表 */
    private TreeSet<ReplayAnswer> answers = new TreeSet<ReplayAnswer>(new ReplayAnswer());

    /**
     * The answers set comes from the field initialiser, so even an instance made by this
     * constructor returns a non-null, empty set from getAnswers.
     */
    public ReplayQuestionRecord() {
        super();
    }

    /**
     * Times 10 and 20 give -1, 20 and 10 give 1, and 15 and 15 give 1 in either order.
     */
    @Override
    public int compare(ReplayQuestionRecord o1, ReplayQuestionRecord o2) {
        Integer time1 = o1.getTime();
        Integer time2 = o2.getTime();
        if (time1.equals(time2)) {
            return 1;
        }
        return time1.compareTo(time2);
    }

    /**
     * Throws JSONException if the text is not an array or any question or nested answer lacks a
     * required key; the list keeps array order and is not sorted by this comparator.
     */
    public static List<ReplayQuestionRecord> parseList(String jsonArrayQuestion) throws JSONException {
        JSONArray jsonArray = new JSONArray(jsonArrayQuestion);
        List<ReplayQuestionRecord> listQuestion = new ArrayList<ReplayQuestionRecord>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonQuestion = jsonArray.getJSONObject(i);
            ReplayQuestionRecord question = new ReplayQuestionRecord(jsonQuestion);
            listQuestion.add(question);
        }
        return listQuestion;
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

    public int getPublish() {
        return publish;
    }

    /**
     * Returns the live set, so answers added through it are placed by time like those parsed from
     * JSON.
     */
    public TreeSet<ReplayAnswer> getAnswers() {
        return answers;
    }

    public int getTime() {
        return time;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    public void setPublish(int publish) {
        this.publish = publish;
    }

    /**
     * Replaces the set outright, so ordering then depends on the comparator of the set passed in.
     */
    public void setAnswers(TreeSet<ReplayAnswer> answers) {
        this.answers = answers;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * id, content, userName, userId, time and triggerTime are required and throw JSONException
     * when absent; the remaining keys are optional.
     */
    public ReplayQuestionRecord(JSONObject jsonQuestion) throws JSONException {
        super();
        this.id = jsonQuestion.getString("id");
        this.content = jsonQuestion.getString("content");
        this.userName = jsonQuestion.getString("userName");
        this.userId = jsonQuestion.getString("userId");
        this.time = jsonQuestion.getInt("time");
        this.triggerTime = jsonQuestion.getString("triggerTime");
        if (jsonQuestion.has("userAvatar")) {
            this.userAvatar = jsonQuestion.getString("userAvatar");
        }
        if (jsonQuestion.has("isPublish")) {
            this.publish = jsonQuestion.getInt("isPublish");
        }
        if (jsonQuestion.has("groupId")) {
            this.groupId = jsonQuestion.getString("groupId");
        }
        // Each answer is inserted into the TreeSet, which places it by time; because compare never
        // returns 0, an answer that shares a time with an earlier one is still kept. For example,
        // answers with times 30, 10 and 30 give a set of three iterated as 10, 30, 30.
        if (jsonQuestion.has("answers")) {
            JSONArray answerArr = jsonQuestion.getJSONArray("answers");
            for (int i = 0; i < answerArr.length(); i++) {
                JSONObject answerJson = answerArr.getJSONObject(i);
                ReplayAnswer answer = new ReplayAnswer(answerJson);
                answers.add(answer);
            }
        }
    }

    /**
     * One answer to a question; the no-argument instance serves as the comparator of the answers
     * TreeSet in ReplayQuestionRecord.
     */
    public static class ReplayAnswer implements Comparator<ReplayAnswer> {
        /** 回答id */
        private String id;

        /** 回答的内容 */
        private String content;

        /** 回答内容的时间 */
        private int time;

        /** 回答问题的生效时间 这里是字符串 */
        private String triggerTime;

        /** 回答者名字 */
        private String userName;

        /** 回答者id */
        private String userId;

        /** 回答者头像 */
        private String userAvatar;

        /** 回答者的角色 */
        private int userRole;

        /**
         * Empty string by default, so a missing groupId key still leaves a non-null value.
         */
        private String groupId = "";

        /** 是否私密回答 */
        private int isPrivate;

        public ReplayAnswer() {
        }

        /**
         * Same rule as the question comparator: ascending by time, with equal times returning 1 so
         * the TreeSet never treats two answers as duplicates.
         */
        @Override
        public int compare(ReplayAnswer o1, ReplayAnswer o2) {
            Integer time1 = o1.getTime();
            Integer time2 = o2.getTime();
            if (time1.equals(time2)) {
                return 1;
            }
            return time1.compareTo(time2);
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

        public int getPrivate() {
            return isPrivate;
        }

        public int getTime() {
            return time;
        }

        public String getTriggerTime() {
            return triggerTime;
        }

        public String getUserAvatar() {
            return userAvatar;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTriggerTime(String triggerTime) {
            this.triggerTime = triggerTime;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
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

        /**
         * id, content, time, userName and userId are required; userAvatar, userRole, groupId,
         * isPrivate and triggerTime are optional and, when absent, stay null, 0, the empty string,
         * 0 and null respectively.
         */
        public ReplayAnswer(JSONObject jsonAnswer) throws JSONException {
            super();
            this.id = jsonAnswer.getString("id");
            this.content = jsonAnswer.getString("content");
            this.time = jsonAnswer.getInt("time");
            this.userName = jsonAnswer.getString("userName");
            this.userId = jsonAnswer.getString("userId");
            if (jsonAnswer.has("userAvatar")) {
                this.userAvatar = jsonAnswer.getString("userAvatar");
            }
            if (jsonAnswer.has("userRole")) {
                this.userRole = jsonAnswer.getInt("userRole");
            }
            if (jsonAnswer.has("groupId")) {
                this.groupId = jsonAnswer.getString("groupId");
            }
            if (jsonAnswer.has("isPrivate")) {
                this.isPrivate = jsonAnswer.getInt("isPrivate");
            }
            if (jsonAnswer.has("triggerTime")) {
                this.triggerTime = jsonAnswer.getString("triggerTime");
            }
        }
    }
}
