/*
 * Mutable holder handed to WebPlugin.handle, grouping a listener, a web handler JSON object and a
 * string key. Each field starts null and changes only through its setter, which accepts any value,
 * null included.
 */
package com.garbenor.commonsdk.feature.web.plugin;

public class PluginSession {

    private PluginListener listener;
    private com.alibaba.fastjson.JSONObject webHandler;
    private String key;

    public PluginListener getListener() {
        return listener;
    }

    public com.alibaba.fastjson.JSONObject getWebHandler() {
        return webHandler;
    }

    public String getKey() {
        return key;
    }

    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    public void setWebHandler(com.alibaba.fastjson.JSONObject webHandler) {
        this.webHandler = webHandler;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
