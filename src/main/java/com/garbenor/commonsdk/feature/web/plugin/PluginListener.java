package com.garbenor.commonsdk.feature.web.plugin;

import androidx.annotation.h0;

public interface PluginListener {

    void onMessage(String action, String params);

    void onWebHandlerSet(@h0 g.a.a.e_2 webHandler);
}
