/*
 * Resolves a host name on a worker thread and waits for it only up to a timeout, so a caller off
 * the UI thread gets an answer in bounded time. resolve starts the thread and joins it, run
 * performs the lookup and writes the resolved and finished flags, and resolve reads those flags
 * once join returns. Each instance runs at most one lookup, and getInstance hands out a new
 * instance on every call.
 */
package com.bokecc.sdk.mobile.live.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class DnsQueryServer implements Runnable {
    private Context context;
    private String host;
    private String TAG = "DnsQueryServer";
    private Thread thread;
    /**
     * Lookup outcome, reset to true at the start of resolve, written by the worker thread and read
     * by resolve after join.
     */
    private boolean resolved;
    private int timeoutMs = 3000;
    private boolean finished;


    private DnsQueryServer(Context context) {
        this.context = context.getApplicationContext();
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Each call builds a fresh instance rather than reusing one, which matters because resolve
     * rejects a second call on the same instance.
     */
    public synchronized static DnsQueryServer getInstance(Context context) {
        DnsQueryServer dnsQueryServer = new DnsQueryServer(context);
        return dnsQueryServer;
    }

    public boolean resolve(String host, int timeout) {
        // An existing thread means this instance has already run a lookup; instances are
        // single-use.
        if (thread != null) {
            throw new RuntimeException("DnsQueryServer has expired.");
        }
        if (isMainThread()) {
            throw new RuntimeException("Never call this method on UI thread");
        }
        this.host = host;
        resolved = true;
        finished = false;
        if (timeout > 0) {
            timeoutMs = timeout;
        }

        thread = new Thread(this);
        thread.start();
        try {
            // Waits at most timeoutMs, which is 3000 unless a positive timeout was passed; join
            // returns early as soon as the lookup ends.
            thread.join(timeoutMs);
        } catch (InterruptedException e) {
            Log.e(TAG, "thread is Interrupted");
            return false;
        }
        if (finished) {
            Log.e(TAG, "has resloved result = " + resolved);
            return resolved;
        } else {
            Log.e(TAG, "not resloved check the thread state "+ thread.isAlive());
            // Join timed out before finished was set: reports true if the thread has ended since
            // then, false if the lookup is still running.
            return !thread.isAlive();
        }
    }

    @Override
    public void run() {

        try {
            InetAddress inetAddress = InetAddress.getByName(host);
            // A non-IPv4 result leaves resolved at its initial true; only UnknownHostException
            // sets it to false.
            if (inetAddress instanceof Inet4Address) {
                String ip = inetAddress.getHostAddress();
                Log.e(TAG, "resolved result " + ip);
                resolved = true;
                return;
            }
        } catch (UnknownHostException e) {
            Log.e(TAG, "can't trans host to ip");
            resolved = false;
        } finally {
            finished = true;
        }


    }
}
