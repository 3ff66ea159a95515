/*
 * Parses the result of answering a practice question: its id, type, answer result code and
 * per-option statistics. Every key is read with a get method, so any missing one throws
 * JSONException and no object is produced.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeResultInfo {

    /**
     * 问题ID
     */
    private String id;

    /**
     * 类型
     */
    private int type;

    /**
     * 回答结果
     */
    private int answerResult;

    /**
     * 选项
     */
    private ArrayList<AnswerOption> options;

    public PracticeResultInfo(JSONObject json) throws JSONException {
        id = json.getString("id");
        type = json.getInt("type");
        answerResult = json.getInt("answerResult");
        JSONArray array = json.getJSONArray("options");
        // Options are added in array order; an empty array gives an empty list, never null.
        this.options = new ArrayList<>();
        for(int i = 0; i < array.length(); i++){
            this.options.add(new AnswerOption(array.getJSONObject(i)));
        }

    }

    public int getAnswerResult() {
        return answerResult;
    }

    public String getId() {
        return id;
    }

    public ArrayList<AnswerOption> getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    /*
       选项统计
     */
    public class AnswerOption{

        /**
         * AnswerOption is an inner class rather than a static one, so each instance needs an
         * enclosing PracticeResultInfo and is created from its constructor; all five keys are
         * required.
         */
        public AnswerOption(JSONObject json) throws JSONException {
            id = json.getString("id");
            index = json.getInt("index");
            count = json.getInt("count");
            percent = json.getString("percent");
            isCorrect = json.getInt("isCorrect");
        }

        /**
         * 选项ID
         */
        private String id;

        /**
         * 选项索引
         */
        private int index;

        /**
         * 选择该选项人数
         */
        private int count;

        /**
         * 选择该选项人数占比
         */
        private String percent;

        /**
         * 该选项是否正确
         */
        private int isCorrect;

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getPercent() {
            return percent;
        }

        /**
         * Only a stored value of 1 counts as correct, so 0 or 2 both give false.
         */
        public boolean isCorrect(){
            return isCorrect == 1;
        }
    }
}
