// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Log items sent together under one source and topic. */
public class LogGroup {
    private final String source;
    private final String topic;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String source, String topic) {
        this.source = source;
        this.topic = topic;
    }

    public void PutLog(Log log) {
        logs.add(log);
    }

    /** The group as the JSON body of an upload. */
    public String toJson() {
        try {
            JSONArray items = new JSONArray();
            for (Log log : logs) {
                JSONObject item = new JSONObject();
                for (Map.Entry<String, String> e : log.contents.entrySet()) {
                    item.put(e.getKey(), e.getValue());
                }
                items.put(item);
            }
            return new JSONObject().put("source", source).put("topic", topic).put("logs", items).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
