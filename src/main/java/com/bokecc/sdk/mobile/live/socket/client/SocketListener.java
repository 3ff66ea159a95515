package com.bokecc.sdk.mobile.live.socket.client;

import g.e.f.c.a.a_2;

/**
 * Socket 推送和指令收发监听接口
 */
public interface SocketListener extends a_2 {
    /**
     * Type for the callbacks that ChatSocketHandler passes to ChatRoomController.on.
     */
    @Override
    void call(Object... args);
}
