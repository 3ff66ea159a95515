// Stand-in for the Aliyun SLS Android SDK's Log (com.aliyun.sls.android.sdk.model), no registry
// serves it: one log line as key/value contents.
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    final Map<String, String> contents = new LinkedHashMap<>();

    public void PutContent(String key, String value) {
        contents.put(key, value);
    }
}
