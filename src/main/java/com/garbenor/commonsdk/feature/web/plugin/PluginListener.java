/*
 * Receives an action with its raw params, and notice of a web handler JSON object being set.
 */
package com.garbenor.commonsdk.feature.web.plugin;

import androidx.annotation.NonNull;

public interface PluginListener {

    void onMessage(String action, String params);

    void onWebHandlerSet(@NonNull com.alibaba.fastjson.JSONObject webHandler);
}
