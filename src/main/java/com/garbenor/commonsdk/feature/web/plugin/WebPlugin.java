/*
 * Plugins implement handle; fillInfo names each one by its runtime class name, the key
 * WebServiceImpl registers it under.
 */
package com.garbenor.commonsdk.feature.web.plugin;

import android.content.Context;

public abstract class WebPlugin {

    public abstract void handle(PluginSession session, Context context);

    /**
     * 插件重置到初始状态
     */
    public void reset() {

    }

    public void fillInfo(PluginInfo info) {
        info.setName(this.getClass().getName());
    }
}
