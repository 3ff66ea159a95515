package app.hls.server;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

public class GdHlsServer extends o.g.a.a.d {
    private static final String TAG = "GDHlsServer";

    private static o.g.a.a.d server;
    private static FallbackHandler fallbackHandler;
    private static String host = "http://127.0.0.1";
    private static int port = 8888;
    private static int maxRetries = 3;
    private static volatile int retryCount = 0;
    public GdHlsServer() {
        super(port);
    }

    public static void start() {
        try {
            stop(); // Ensure previous server is stopped
            server = GdHlsServer.class.newInstance();
            server.D(5000, false);
        } catch (Exception e) {
            Log.e(TAG, "启动服务失败：\n" + e);
            synchronized (GdHlsServer.class) {
                if (retryCount < maxRetries) {
                    retryCount++;
                    Log.e(TAG, "尝试重新启动服务: " + retryCount);
                    start();
                }
            }
        }
        Log.i(TAG, "--aa--服务启动成功\n");
        try {
            retryCount = 0;
            System.in.read();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static void startWithFallback(FallbackHandler handler) {
        start();
        fallbackHandler = handler;
    }
    public static void stop() {
        try {
            if (server != null) {
                server.E();
                server = null;
                Log.i(TAG, "服务已经关闭");
            }
        }catch (Exception e2){
            e2.printStackTrace();
        }
    }

    public static String getAddress(){
        return host + ":" +port;
    }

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
    public o.g.a.a.h.c_2 w(o.g.a.a.c_2 session) {
        // This is a simple file server logic
        String url = String.valueOf(session.c());
        Log.e(TAG,"url:: "+url);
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
                return o.g.a.a.h.c_2.n0(o.g.a.a.h.d.OK, mimeType, new FileInputStream(file));
            }else {
                if (fallbackHandler != null) {
                    return fallbackHandler.respond(url, mimeType);
                }
                return o.g.a.a.h.c_2.x0(o.g.a.a.h.d.NOT_FOUND, "text/html", "文件不存在：" + url);
            }
        }catch (Exception e1){
            try{
                if (fallbackHandler != null) {
                    return fallbackHandler.respond(url, mimeType);
                }
                return o.g.a.a.h.c_2.x0(o.g.a.a.h.d.NOT_FOUND, "text/html", "文件不存在：" + url);
            }catch (Exception e2){
                return o.g.a.a.h.c_2.x0(o.g.a.a.h.d.NOT_FOUND, "text/html", "文件不存在：" + url);
            }
        }
    }
}
