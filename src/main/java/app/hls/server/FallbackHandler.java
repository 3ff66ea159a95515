package app.hls.server;

public interface FallbackHandler {
    o.g.a.a.h.c_2 respond(String url, String mimeType);
}
