/*
 * Ties one replay question to its answers and sorts questions by time. parseList turns a JSON
 * array string into questions, letting ReplayQuestionMsg parse each question, copying its time and
 * collecting answers through ReplayAnswerMsg.parseAnswers. loadQuestion and addAnswer instead fill
 * one object step by step from separate JSON objects.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放问题和答案的封装，每个问题都可以统一该类的引用，包括问题本身和对应的答案
 */
@SuppressWarnings("all")
public class ReplayQuestion implements Comparator<ReplayQuestion> {
    private int time;
    private ReplayQuestionMsg question;
    /**
     * Starts as an empty set sorted by answer time, so addAnswer works before any setAnswers call;
     * setAnswers replaces the whole set.
     */
    private TreeSet<ReplayAnswerMsg> answers = new TreeSet<>(new ReplayAnswerMsg());
    public ReplayQuestion() {
    }


    /**
     * Elements are handled in array order and the list keeps that order; invalid text or a bad
     * element throws JSONException and no list is returned.
     */
    public static List<ReplayQuestion> parseList(String text) throws JSONException {
        List<ReplayQuestion> list = new ArrayList<>();
        JSONArray questionsJson = new JSONArray(text);
        for (int i = 0; i < questionsJson.length(); i++) {
            JSONObject questionJson = questionsJson.getJSONObject(i);

            ReplayQuestion question = new ReplayQuestion();
            ReplayQuestionMsg questionMsg = ReplayQuestionMsg.parseJson(questionJson);
            question.setTime(questionMsg.getTime());
            question.setQuestion(questionMsg);
            question.setAnswers(ReplayAnswerMsg.parseAnswers(questionJson));
            list.add(question);
        }
        return list;
    }

    @Override
    public int compare(ReplayQuestion o1, ReplayQuestion o2) {
        Integer num1 = o1.getTime();
        Integer num2 = o2.getTime();
        if (num1.equals(num2)) {
            return 1;
        }
        return num1.compareTo(num2);
    }

    public TreeSet<ReplayAnswerMsg> getAnswers() {
        return answers;
    }
    public ReplayQuestionMsg getQuestion() {
        return question;
    }
    public int getTime() {
        return time;
    }
    public void addAnswer(JSONObject json) throws JSONException {
        ReplayAnswerMsg answerMsg = new ReplayAnswerMsg(json);
        answers.add(answerMsg);
    }
    public void loadQuestion(JSONObject json) throws JSONException {
        time = json.getInt("time");
        question = new ReplayQuestionMsg(json);
    }
    public void setAnswers(TreeSet<ReplayAnswerMsg> answers) {
        this.answers = answers;
    }
    public void setQuestion(ReplayQuestionMsg question) {
        this.question = question;
    }
    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Covers the case where setAnswers was given null.
        if (answers == null) {
            return "question:" + this.question.toString();
        }
        return "question:" + this.question.toString() + "answer:" + answers.toString();
    }
}
