/*
 * Serves local files over HTTP through one shared NanoHTTPD instance, treating each request path
 * as a filesystem path and typing .ts and .m3u8 responses by suffix. Set host and port before
 * startServer, since the constructor reads them; startServer replaces any running instance and
 * retries failed starts. Missing or unreadable files go to the fallback handler, or else get a
 * 404.
 */
package app.hls.server;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

public class GdHlsServer extends fi.iki.elonen.NanoHTTPD {
    private static final String TAG = "GDHlsServer";

    private static fi.iki.elonen.NanoHTTPD server;
    private static FallbackHandler fallbackHandler;
    private static String host = "http://127.0.0.1";
    private static int port = 8888;
    private static int maxRetries = 3;
    /**
     * Counts consecutive failed starts; it goes back to zero only after a successful start.
     */
    private static volatile int retryCount = 0;
    public GdHlsServer() {
        super(java.net.URI.create(host).getHost(), port);
    }

    public static void startServer() {
        try {
            stopServer(); // Ensure previous server is stopped
            server = GdHlsServer.class.newInstance();
            // Socket read timeout of 5000 ms, and the listener thread is not a daemon.
            server.start(5000, false);
        } catch (Exception e) {
            Log.e(TAG, "启动服务失败：\n" + e);
            server = null;
            // Each failure retries recursively while the count is below maxRetries, so with the
            // default of 3 a start that keeps failing is attempted four times before giving up.
            synchronized (GdHlsServer.class) {
                if (retryCount < maxRetries) {
                    retryCount++;
                    Log.e(TAG, "尝试重新启动服务: " + retryCount);
                    startServer();
                }
            }
            return;
        }
        Log.i(TAG, "--aa--服务启动成功\n");
        try {
            retryCount = 0;
            // After a successful start this call blocks on standard input; any Throwable from it
            // is printed and swallowed.
            System.in.read();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static void startWithFallback(FallbackHandler handler) {
        startServer();
        fallbackHandler = handler;
    }
    public static void stopServer() {
        try {
            if (server != null) {
                server.stop();
                server = null;
                Log.i(TAG, "服务已经关闭");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getAddress(){
        return host + ":" +port;
    }

    /**
     * Reports only whether an instance is held, not whether its socket still accepts connections.
     */
    public static boolean isRunning() {
        return server != null;
    }

    public static void setHost(String host) {
        GdHlsServer.host = host;
    }

    public static void setPort(int port) {
        GdHlsServer.port = port;
    }

    public static void setMaxRetries(int maxRetries) {
        GdHlsServer.maxRetries = maxRetries;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
        // This is a simple file server logic
        String url = String.valueOf(session.getUri());
        Log.e(TAG,"url:: "+url);
        // The request path is used directly as a file path, e.g. a request for
        // /sdcard/v/index.m3u8 opens that file.
        File file = new File(url);
        String mimeType;
        if (url.endsWith(".ts")) {
            mimeType = "video/mpeg";
        } else if (url.endsWith(".m3u8")) {
            mimeType = "video/x-mpegURL";
        }else {
            mimeType = "application/octet-stream";
        }

        try{
            if (file.exists()) {
                Log.e(TAG,"file exists");
                return fi.iki.elonen.NanoHTTPD.newChunkedResponse(fi.iki.elonen.NanoHTTPD.Response.Status.OK, mimeType, new FileInputStream(file));
            }else {
                if (fallbackHandler != null) {
                    return fallbackHandler.respond(url, mimeType);
                }
                return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "文件不存在：" + url);
            }
        }catch (Exception e1){
            try{
                if (fallbackHandler != null) {
                    return fallbackHandler.respond(url, mimeType);
                }
                return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "文件不存在：" + url);
            }catch (Exception e2){
                return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND, "text/html", "文件不存在：" + url);
            }
        }
    }
}
