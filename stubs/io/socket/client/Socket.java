// Stand-in for socket.io's Socket, in the version the CC live SDK carries (with a send that skips
// the buffer): written from the calls in this tree. The live cloud's socket server can't be had:
// connecting reaches nothing, so the socket tells its listeners connect_error and stays
// disconnected, and what is sent is dropped. (The CC SDK stand-in, DWLive, takes the room through
// the live cloud's HTTP API instead.)
package io.socket.client;

import io.socket.emitter.Emitter;

import java.net.ConnectException;

public class Socket extends Emitter {
    private final String url;

    Socket(String url, IO.Options options) {
        this.url = url;
    }

    public Socket connect() {
        Thread thread = new Thread(() -> super.emit("connect_error", new ConnectException("no live socket server at " + url)), "socket-connect");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** Never: there is no server to reach. */
    public boolean connected() {
        return false;
    }

    /** Sends an event to the server: dropped, as the socket is never connected. */
    @Override
    public Emitter emit(String event, Object... args) {
        return this;
    }

    /** Sends an event only while connected, without buffering it: dropped likewise. */
    public Socket emitWithoutBuffer(String event, Object... args) {
        return this;
    }

    public Socket disconnect() {
        return this;
    }
}
