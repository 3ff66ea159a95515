/*
 * Gives socket.io's Emitter.Listener an SDK type for event handlers.
 */
package com.bokecc.sdk.mobile.live.socket.client;

import io.socket.emitter.Emitter;

/**
 * Socket 推送和指令收发监听接口
 */
public interface SocketListener extends Emitter.Listener {
    @Override
    void call(Object... args);
}
