/*
 * Records which document, page and step is shown at a given replay time, parsed from a JSON object
 * whose keys are all optional, and exposes its time through the TimedItem interface.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayDocPosition implements TimedItem {

    /** 时间 */
    private int time;

    /** 文档ID */
    private String docId;

    /** 页码 */
    private int pageNum;

    /** 步骤 */
    private int step;

    /**
     * JSON text captured at construction; the setters do not update it, so toString keeps
     * returning the original input even after fields change.
     */
    private String json;

    /**
     * Missing keys leave time, pageNum and step at 0 and docId null.
     */
    public ReplayDocPosition(JSONObject jsonPosition) throws JSONException {
        if (jsonPosition.has("time")) {
            this.time = jsonPosition.getInt("time");
        }
        if (jsonPosition.has("docId")) {
            this.docId = jsonPosition.getString("docId");
        }
        if (jsonPosition.has("pageNum")) {
            this.pageNum = jsonPosition.getInt("pageNum");
        }
        if (jsonPosition.has("step")) {
            this.step = jsonPosition.getInt("step");
        }
        this.json = jsonPosition.toString();
    }

    @Override
    public int getTime() {
        return time;
    }

    public String getDocId() {
        return docId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getStep() {
        return step;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return json;
    }
}
