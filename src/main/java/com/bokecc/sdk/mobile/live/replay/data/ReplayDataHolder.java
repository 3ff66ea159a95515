/*
 * Groups extra replay data: practice statistics, practice ranking and a parsed record, each held
 * by reference and changed only through its setter. The holder builds none of its parts itself.
 * ReplayRecordInfo reads one record object from JSON, including its list of ReplayOption entries,
 * and exposes the result read-only through getters.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import com.bokecc.sdk.mobile.live.model.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.model.PracticeStatisInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayDataHolder {

    /**
     * data 回放中的其他数据
     */
    private PracticeStatisInfo state;
    private PracticeRankInfo config;
    private ReplayRecordInfo record;

    public PracticeRankInfo getConfig() {
        return config;
    }

    public ReplayRecordInfo getRecord() {
        return record;
    }

    public PracticeStatisInfo getState() {
        return state;
    }

    /**
     * setter
     */
    public void setConfig(PracticeRankInfo config) {
        this.config = config;
    }

    public void setRecord(ReplayRecordInfo record) {
        this.record = record;
    }

    public void setState(PracticeStatisInfo state) {
        this.state = state;
    }

    /**
     * 本类静态内部类 ReplayDataHolder#ReplayRecordInfo
     */
    public static class ReplayRecordInfo {
        private String id;
        private int type;
        private int status;
        private String publishTime;
        private long recordId;
        private int recordTime;
        private int stopRecordTime;
        private int closeRecordTime;
        private List<ReplayOption> options;

        /**
         * A null argument returns at once and leaves every field at its default: null strings,
         * zero numbers and a null options list. Otherwise every key is required, and a missing one
         * throws JSONException.
         */
        public ReplayRecordInfo(JSONObject jsonInfo) throws JSONException {
            if (jsonInfo == null)
                return;
            this.id = jsonInfo.getString("id");
            this.type = jsonInfo.getInt("type");
            this.status = jsonInfo.getInt("status");
            this.publishTime = jsonInfo.getString("publishTime");
            // Read as a long.
            this.recordId = jsonInfo.getLong("recordId");
            this.recordTime = jsonInfo.getInt("recordTime");
            this.stopRecordTime = jsonInfo.getInt("stopRecordTime");
            this.closeRecordTime = jsonInfo.getInt("closeRecordTime");
            // Options are built in array order, so option i of the list matches element i of the
            // JSON array; an empty array yields an empty list.
            this.options = new ArrayList<ReplayOption>();
            JSONArray jsonArray = jsonInfo.getJSONArray("options");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject record = jsonArray.getJSONObject(i);
                ReplayOption replayOption = new ReplayOption(record);
                this.options.add(replayOption);
            }
        }

        /**
         * getter
         */
        public int getCloseRecordTime() {
            return closeRecordTime;
        }

        public String getId() {
            return id;
        }

        public List<ReplayOption> getOptions() {
            return options;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public long getRecordId() {
            return recordId;
        }

        public int getRecordTime() {
            return recordTime;
        }

        public int getStatus() {
            return status;
        }

        public int getStopRecordTime() {
            return stopRecordTime;
        }

        public int getType() {
            return type;
        }

        /**
         * 本类静态内部类 ReplayDataHolder#ReplayRecordInfo#ReplayOption
         */
        public static class ReplayOption {
            private String id;
            private double index;
            private double correct;

            /**
             * id and index are required; index is read as an int and widened, so 2 becomes 2.0.
             * isCorrect uses optInt, so a missing or non-numeric value gives 0 instead of
             * throwing.
             */
            public ReplayOption(JSONObject jsonObject) throws JSONException {
                this.id = jsonObject.getString("id");
                this.index = jsonObject.getInt("index");
                this.correct = jsonObject.optInt("isCorrect");
            }

            /**
             * getter
             */
            public String getId() {
                return id;
            }

            public double getIndex() {
                return index;
            }

            public double getCorrect() {
                return correct;
            }
        }
    }
}
