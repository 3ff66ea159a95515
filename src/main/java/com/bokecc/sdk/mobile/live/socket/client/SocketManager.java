/*
 * Keeps a static list of every socket.io Socket it creates so all of them can be disconnected in
 * one call. create and releaseAll synchronize on the class, so additions and the clearing pass
 * never interleave on the shared list. closeAll is reached only through releaseAll.
 */
package com.bokecc.sdk.mobile.live.socket.client;

import android.text.TextUtils;
import android.util.Log;

import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SocketManager {

    private static List<Socket> sockets = new ArrayList<>();

    /**
     * 通过指定Url创建Socket, 用来管理socket 生命周期, 避免泄漏
     */
    public static synchronized Socket create(String url, io.socket.client.IO.Options options) {
        try {
            // An empty or null url yields null without creating anything. A NullPointerException
            // or URISyntaxException from socket creation is reported and also yields null.
            if (TextUtils.isEmpty(url)) return null;
            Socket socket = io.socket.client.IO.socket(url, options);
            sockets.add(socket);
            return socket;
        } catch (NullPointerException e) {
            Log.e(SocketManager.class.getName(), e.getLocalizedMessage());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void closeAll() {
        // Each socket is disconnected and then removed through the iterator, which allows removal
        // during traversal and leaves the list empty.
        Iterator<Socket> iterator = sockets.iterator();
        while (iterator.hasNext()) {
            Socket socket = iterator.next();
            socket.disconnect();
            iterator.remove();
        }
    }

    /**
     * 释放Socket 关闭连接
     */
    public synchronized static void releaseAll() {
        closeAll();
    }
}
