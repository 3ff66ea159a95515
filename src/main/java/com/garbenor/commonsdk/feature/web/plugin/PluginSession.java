package com.garbenor.commonsdk.feature.web.plugin;

public class PluginSession {

    private PluginListener listener;
    private g.a.a.e_2 webHandler;
    private String key;

    public PluginListener getListener() {
        return listener;
    }

    public g.a.a.e_2 getWebHandler() {
        return webHandler;
    }

    public String getKey() {
        return key;
    }

    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    public void setWebHandler(g.a.a.e_2 webHandler) {
        this.webHandler = webHandler;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
