/*
 * Lists the host operations a page bridge needs. These are requesting one or several permissions
 * as Observables of the result, checking for denial, registering named message handlers, and
 * calling a handler by event with parameters and a callback.
 */
package com.garbenor.commonsdk.feature.web.presenter;

import androidx.annotation.NonNull;

import com.belrefen.commonlib.jsbridge.BridgeCallback;
import com.belrefen.commonlib.jsbridge.MessageHandler;

import io.reactivex.Observable;

public interface JsBridgeInvoker {

    Observable<Boolean> requestPermission(@NonNull String permission);

    Observable<Boolean> requestPermissions(@NonNull String[] permissions);

    void registerHandler(String key, MessageHandler handler);

    /**
     * True while the permission is not granted.
     */
    boolean isPermissionDenied(@NonNull String permission);

    void callHandler(String event, String params, BridgeCallback callBack);

}
