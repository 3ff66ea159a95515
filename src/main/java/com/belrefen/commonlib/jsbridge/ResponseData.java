/*
 * Holds a bridge reply as three strings (status, result and complete) and converts it to and from
 * JSON. parse copies them out of an already decoded object. toJson writes them back, turning the
 * result and complete text into real JSON values instead of quoted strings.
 */
package com.belrefen.commonlib.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ResponseData {

    public static final String SUCCESS = "success";
    public static final String FAILURE = "failure";
    private static final String STATUS_KEY = "status";
    private static final String RESULT_KEY = "result";
    private static final String COMPLETE_KEY = "complete";

    private String status;
    private String complete;
    private String result;

    public ResponseData() {

    }

    /**
     * Only result is set here, and status and complete stay null; parseList uses this form for a
     * missing or empty reply.
     */
    public ResponseData(String result) {
        this.result = result;
    }

    public static ResponseData parse(JSONObject jObjectType) {
        ResponseData rd = new ResponseData();
        try {
            // Each has check turns a missing key into null instead of letting getString throw, and
            // getString gives the text form of other values, so a numeric status 1 becomes "1".
            rd.setStatus(jObjectType.has(STATUS_KEY) ? jObjectType
                    .getString(STATUS_KEY) : null);
            rd.setResult(jObjectType.has(RESULT_KEY) ? jObjectType
                    .getString(RESULT_KEY) : null);
            rd.setComplete(jObjectType.has(COMPLETE_KEY) ? jObjectType
                    .getString(COMPLETE_KEY) : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rd;
    }

    public String getComplete() {
        return complete;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            // A null status removes the key, so it is omitted from the output.
            jo.put(STATUS_KEY, getStatus());
            if (BridgeUtils.isNotEmpty(getResult())) {
                //try 用户输入的数据 使他变成json字符串
                Object value = new JSONTokener(getResult()).nextValue();
                jo.put(RESULT_KEY, value);
            } else {
                // A null value is omitted, while other text that fails the check is written
                // unchanged as a string.
                jo.put(RESULT_KEY, getResult());
            }
            if (BridgeUtils.isNotEmpty(getComplete())) {
                //try 用户输入的数据 使他变成json字符串
                Object value = new JSONTokener(getComplete()).nextValue();
                jo.put(COMPLETE_KEY, value);
            } else {
                jo.put(COMPLETE_KEY, getComplete());
            }
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
