/*
 * Supplies the response for requests the local file server cannot satisfy from disk.
 */
package app.hls.server;

public interface FallbackHandler {
    fi.iki.elonen.NanoHTTPD.Response respond(String url, String mimeType);
}
