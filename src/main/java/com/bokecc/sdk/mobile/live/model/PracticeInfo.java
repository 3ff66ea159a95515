/*
 * Parses a published practice question: its id, type, status, publish time, answered flag, option
 * list and, when present, the viewer's earlier submissions. The JSON constructor delegates to
 * parseFields, and the nested PracticeOption and SubmitOption each parse one array element with
 * required keys. A missing id, type, status, publishTime, isAnswered or options key aborts parsing
 * with JSONException. serverTime is never read from JSON and comes only from setServerTime, so it
 * is 0 until that is called.
 */
package com.bokecc.sdk.mobile.live.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeInfo {

    /**
     * 问题ID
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
     * 发布时间
     */
    private String publishTime;

    /**
     * 是否已答
     */
    private boolean answered;

    /**
     * 问题选项
     */
    private ArrayList<PracticeOption> options;

    /**
     * 问题是否存在
     */
    private int exist;

    /**
     * 服务器时间
     */
    private long serverTime;

    /**
     * 提交记录
     */
    private List<SubmitOption> submitRecord;

    public PracticeInfo(){

    }

    /**
     * Any JSONException from parseFields propagates out, so the caller never receives a
     * half-filled instance.
     */
    public PracticeInfo(JSONObject json) throws JSONException{
        parseFields(json);
    }

    /**
     * Reads the scalar fields first, then the options, then the submission record; isAnswered goes
     * through getBoolean, which also accepts the strings "true" and "false".
     */
    private void parseFields(JSONObject json) throws JSONException {
        id = json.getString("id");
        type = json.getInt("type");
        status = json.getInt("status");
        publishTime = json.getString("publishTime");
        answered = json.getBoolean("isAnswered");

        // exist stays 0 when isExist is absent.
        if(json.has("isExist")){
            exist = json.getInt("isExist");
        }

        // A new list is built from the options array in array order; an empty array gives an empty
        // list, and each element must be an object with id and index.
        options = new ArrayList<>();
        JSONArray array = json.getJSONArray("options");
        for (int i = 0; i < array.length(); i ++){
            options.add(new PracticeOption(array.getJSONObject(i)));
        }

        // submitRecord stays null when the key is absent, so getSubmitRecord can return null,
        // while an empty array gives an empty list.
        if(json.has("submitRecord")){
            JSONArray submitRecords = json.getJSONArray("submitRecord");
            // parseFields is called only from the constructor, so the list is always null here and
            // is created exactly once.
            if(this.submitRecord == null) this.submitRecord = new ArrayList<SubmitOption>();
            for(int i = 0 ; i < submitRecords.length() ;i++){
                submitRecord.add(new SubmitOption(submitRecords.getJSONObject(i)));
            }
        }

    }

    /**
     * 选项
     */
    public static class PracticeOption{
        /**
         * 选项ID
         */
        private String id;

        /**
         * 选项索引
         */
        private int index;

        public PracticeOption(JSONObject json) throws JSONException{
            id = json.getString("id");
            index = json.getInt("index");
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }
    }


    /**
     * One entry of the viewer's earlier submission; both optionId and optionIndex are required,
     * and setters allow changing them after parsing.
     */
    public static class SubmitOption{

        /**
         *选项ID
         */
        private String optionId;
        /**
         * 答案序号
         */
        private int optionIndex;

        public SubmitOption(JSONObject json) throws JSONException {
            optionId =json.getString("optionId");
            optionIndex=json.getInt("optionIndex");
        }

        public String getOptionId() {
            return optionId;
        }

        public int getOptionIndex() {
            return optionIndex;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public void setOptionIndex(int optionIndex) {
            this.optionIndex = optionIndex;
        }

        @Override
        public String toString() {
            return "SubmitOption{" +
                    "optionId='" + optionId + '\'' +
                    ", optionIndex=" + optionIndex +
                    '}';
        }
    }


    public String getId() {
        return id;
    }

    public int getExist() {
        return exist;
    }

    public ArrayList<PracticeOption> getOptions() {
        return options;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getServerTime(){
        return serverTime;
    }

    public int getStatus() {
        return status;
    }

    public List<SubmitOption> getSubmitRecord() {
        return submitRecord;
    }

    public int getType() {
        return type;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    /**
     * This is the only way serverTime gets a value.
     */
    public void setServerTime(long serverTime){
        this.serverTime = serverTime;
    }
    @Override
    public String toString() {
        return "PracticeInfo{"
                + "id='"
                + id
                + '\''
                + ", type="
                + type
                + ", status="
                + status
                + ", publishTime='"
                + publishTime
                + '\''
                + ", isAnswered="
                + answered
                + ", options="
                + options
                + ", isExist="
                + exist
                + ", serverTime="
                + serverTime
                + ", submitRecord="
                + submitRecord
                + '}';
    }
}
