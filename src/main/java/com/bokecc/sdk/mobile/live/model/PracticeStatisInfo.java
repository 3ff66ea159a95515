/*
 * Parses aggregate statistics for a practice question: answer and correct counts, the correct rate
 * as text, a stop time and per-option counts. The top-level fields use opt readers, so missing
 * keys become "" or 0, and a null JSON leaves every field at its default with options null. Each
 * option is parsed by OptionStatis, which is stricter because only its id is optional. stopTime
 * can be replaced later through its setter.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStatisInfo {

    /**
     * ID
     */
    private String id;

    /**
     * 类型
     */
    private int type;

    /**
     * 状态
     */
    private int status;

    /**
     * 回答人数
     */
    private int answerPersonNum;

    /**
     * 正确人数
     */
    private int correctPersonNum;

    /**
     * 正确率
     */
    private String correctRate;

    /**
     * 统计信息
     */
    private ArrayList<OptionStatis> options;

    /**
     * 停止时间
     */
    private int stopTime;

    public PracticeStatisInfo(JSONObject json) throws JSONException {
        if(json == null){
            return;
        }

        // For example, the JSON {"id":"q1"} gives type 0, status 0, answer counts 0, correctRate
        // "" and stopTime 0.
        id = json.optString("id");
        type = json.optInt("type");
        status = json.optInt("status");
        answerPersonNum = json.optInt("answerPersonNum");
        correctPersonNum = json.optInt("correctPersonNum");
        correctRate = json.optString("correctRate");
        stopTime = json.optInt("stopTime");

        // options stays null, not empty, when the array is missing, so getOptions can return null;
        // an empty array gives an empty list.
        JSONArray array = json.optJSONArray("options");
        if(array != null){
            this.options = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                this.options.add(new OptionStatis(array.getJSONObject(i)));
            }
        }
    }

    public int getAnswerPersonNum() {
        return answerPersonNum;
    }

    public int getCorrectPersonNum() {
        return correctPersonNum;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getId() {
        return id;
    }

    public ArrayList<OptionStatis> getOptions() {
        return options;
    }

    public int getStatus() {
        return status;
    }

    public int getStopTime() {
        return stopTime;
    }

    public int getType() {
        return type;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * stopTime is not included in this output.
     */
    @Override
    public String toString() {
        return "PracticeStatisInfo{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", answerPersonNum=" + answerPersonNum +
                ", correctPersonNum=" + correctPersonNum +
                ", correctRate='" + correctRate + '\'' +
                ", optionStatis=" + options +
                '}';
    }

    /**
     * 选项统计
     */
    public static class OptionStatis{
        /**
         * 选项ID
         */
        private String id;

        /**
         * 选项索引
         */
        private int index;

        /**
         * 人数
         */
        private int count;

        /**
         * 百分比
         */
        private String percent;

        /**
         * 是否是正确选项
         */
        private int isCorrect;

        /**
         * id falls back to "", but index, count, percent and isCorrect are required; any of them
         * missing throws out of the outer constructor and aborts the whole parse.
         */
        public OptionStatis(JSONObject json) throws JSONException {
            id = json.optString("id");
            index = json.getInt("index");
            count = json.getInt("count");
            percent = json.getString("percent");
            isCorrect = json.getInt("isCorrect");
        }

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
         * Only a stored 1 counts as correct; every other value returns false.
         */
        public boolean isCorrect(){
            return isCorrect == 1;
        }

        @Override
        public String toString() {
            return "OptionStatis{id='"
                    + id
                    + '\'' + ", index=" + index
                    + ", count=" + count
                    + ", percent='" + percent + '\'' + ", isCorrect=" + isCorrect + '}';
        }
    }
}
