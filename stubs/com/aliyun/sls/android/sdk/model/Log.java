// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log item: named fields in the order they were put. */
public class Log {
    final Map<String, String> contents = new LinkedHashMap<>();

    public void PutContent(String key, String value) {
        contents.put(key, value == null ? "" : value);
    }
}
