/*
 * Owns one socket.io client Socket on behalf of a subclass. connect releases any earlier socket,
 * then creates a new one through SocketManager with forced-new and reconnecting options. It then
 * wires each lifecycle event to an abstract hook and calls onInit so the subclass can add its own
 * handlers, and only after that opens the connection. on, emit and emitWithoutBuffer forward to
 * the current socket. When the socket is missing, or for the emits not connected, they only log.
 * release disconnects this socket, strips its handlers, and then closes every socket SocketManager
 * tracks.
 */
package com.bokecc.sdk.mobile.live.socket.client;

import android.util.Log;

import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.log.Logger2;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Arrays;

/**
 * 聊天服务 长连客户端
 */
public abstract class AbstractSocketClient {

    private static final String TAG = "--socket--";
    /**
     * Connection timeout in milliseconds, passed as opts.timeout.
     */
    private static final long TIMEOUT_MILLIS = 5000;

    //-----------SOCKET EVENT -------------//
    private final int reconnectionAttempts = 5;
    /**
     * Null until connect creates a socket; each connect replaces it with a new one.
     */
    protected Socket socket;

    protected AbstractSocketClient() {
    }

    /**
     * Needs socket already assigned, and runs before socket.connect so no lifecycle event can fire
     * before its hook is attached.
     */
    private void registerListeners() {
        // Registered with once, so onConnect runs for the first connection of this socket only.
        // Later successful reconnections reach subclasses through onReconnect.
        socket.once("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_CONNECT");
                onConnect();
            }
        });
        socket.on("connecting", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_CONNECTING");
                onConnecting();
            }
        });
        socket.on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_DISCONNECT" + Arrays.toString(args));
                onDisconnect();
            }
        });
        socket.on("connect_timeout", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_CONNECT_TIMEOUT" + Arrays.toString(args));
                onConnectTimeout();
            }
        });
        socket.on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_CONNECT_ERROR:" + Arrays.toString(args));
                onConnectError();
            }
        });
        socket.on("reconnecting", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_RECONNECTING");
                onReconnecting();
            }
        });
        socket.on("reconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_RECONNECT");
                onReconnect();
            }
        });
        socket.on("reconnect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_RECONNECT_ERROR");
                onReconnectError();
            }
        });
        socket.on("reconnect_failed", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_RECONNECT_FAILED");
                onReconnectFailed();
            }
        });
        socket.on("reconnect_attempt", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_RECONNECT_ATTEMPT");
                onReconnectAttempt();
            }
        });
        socket.on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Logger2.info(TAG, "EVENT_ERROR");
                onError();
            }
        });
    }

    /**
     * Called after the lifecycle listeners are attached and before socket.connect, so handlers a
     * subclass adds through on() are in place before any event arrives.
     */
    protected abstract void onInit();

    protected void connect(String url) throws Exception {
        // Checked before the try block. An empty url leaves the existing socket untouched and
        // throws the LiveException itself rather than a wrapped one.
        if (url == null || url.length() == 0) {
            throw new LiveException(ErrorCode.CONNECT_SERVICE_FAILED, "url == null");
        }

        try {
            // Disconnects the previous socket and every other socket SocketManager tracks before a
            // new one is made.
            release();
            io.socket.client.IO.Options opts = new io.socket.client.IO.Options();
            // forceNew gets a fresh connection manager instead of one socket.io would reuse for
            // the same URL. Reconnection is limited to reconnectionAttempts, which is 5.
            opts.forceNew = true;
            opts.reconnection = true;
            opts.reconnectionAttempts = reconnectionAttempts;
            opts.timeout = TIMEOUT_MILLIS;

            socket = SocketManager.create(url, opts);
            // SocketManager returns null for an empty url or a malformed URI.
            if (socket == null) {
                throw new LiveException(ErrorCode.CONNECT_SERVICE_FAILED, "CONNECT_SERVICE_FAILED");
            }

            registerListeners();
            onInit();
            socket.connect();
        } catch (Exception e) {
            // Any failure in this block, including the LiveException above, is rethrown as a
            // RuntimeException carrying only the message.
            throw new RuntimeException(e.getMessage());
        }
    }
    //-----------SOCKET EVENT END-------------//

    //-----------SOCKET ON EVENT -------------//
    protected abstract void onConnect();

    protected abstract void onConnecting();

    protected abstract void onDisconnect();

    protected abstract void onConnectTimeout();

    protected abstract void onConnectError();

    protected abstract void onReconnecting();

    protected abstract void onReconnect();

    protected abstract void onReconnectError();

    protected abstract void onReconnectFailed();

    protected abstract void onReconnectAttempt();

    protected abstract void onError();
    //-----------SOCKET ON EVENT END-------------//

    /**
     * 用来注册监听socket事件
     */
    public void on(String eventName, Emitter.Listener listener) {
        // Before connect, or after a failed connect, the handler is discarded with a debug log
        // rather than kept for later.
        if (null != socket) {
            socket.on(eventName, listener);
        } else {
            Logger2.debug(TAG, "on pusher mSocket is null");
        }
    }

    /**
     * 用来发送socket 指令
     */
    public void emit(String eventName, Object... args) {
        // When offline the event is dropped here with a log line, so it never reaches socket.io's
        // own send queue.
        if (socket != null && socket.connected()) {
            socket.emit(eventName, args);
        } else {
            Log.d(TAG, "emit pusher offline please wait...");
        }
    }

    /**
     * 用来发送socket 指令（send without buffer）
     */
    public void emitWithoutBuffer(String eventName, Object... args) {
        // Same connected guard as emit; an offline call is dropped with a debug log.
        if (socket != null && socket.connected()) {
            socket.emitWithoutBuffer(eventName, args);
        } else {
            Logger2.debug(TAG, "emitNoBuffer pusher offline please wait...");
        }

    }

    /**
     * 返回当前个socket 是否处于连接状态
     */
    public boolean isConnected() {
        // False before the first connect and while disconnected or reconnecting.
        return socket != null && socket.connected();
    }

    /**
     * 释放socket 资源, 清除监听事件
     */
    public void release() {
        if (null != socket) {
            // Disconnect happens first, and off then removes every handler on this socket,
            // including ones added through on().
            socket.disconnect();
        }
        if (null != socket) {
            socket.off();
        }
        // Closes all sockets created through SocketManager, not only this instance's.
        SocketManager.releaseAll();
        Logger2.debug(TAG, "release");
    }
}
