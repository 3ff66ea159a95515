package com.garbenor.commonsdk.feature.web.presenter;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;

import j.b.b0;

/**
 * Bridge operations every host offers: permission requests, plus registering and calling handlers
 * by event name.
 */
public interface JsBridgeInvoker {

    b0<Boolean> requestPermission(@NonNull String permission);

    b0<Boolean> requestPermissions(@NonNull String[] permissions);

    void registerHandler(String key, MessageHandler handler);

    /**
     * Lets a caller check an event name before calling callHandler.
     */
    boolean canHandle(@NonNull String event);

    void callHandler(String event, String params, BridgeCallback callBack);

}
