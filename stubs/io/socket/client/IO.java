// Stand-in for socket.io's IO, in the version the CC live SDK carries: written from the calls in
// this tree. Makes a Socket for an address with the connection options.
package io.socket.client;

import java.net.URI;
import java.net.URISyntaxException;

public final class IO {

    /** How a socket connects: a new connection each time, reconnecting so many times, timeout (ms). */
    public static class Options {
        public boolean forceNew;
        public boolean reconnection;
        public int reconnectionAttempts;
        public long timeout;
    }

    private IO() {
    }

    /** A socket for the address, which must be a valid URI. */
    public static Socket socket(String url, Options options) throws URISyntaxException {
        return new Socket(new URI(url).toString(), options);
    }
}
