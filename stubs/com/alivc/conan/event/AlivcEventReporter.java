// Stand-in for the Alivc event reporter (com.alivc.conan.event), no registry serves it. Events
// are queued with the session, user and event type they were sent under; flush() hands each to
// the listener as statistics ("e" event id, "args" its k=v pairs), a heartbeat reports the time
// since start and flushes.
package com.alivc.conan.event;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlivcEventReporter {
    private final AlivcEventReporterConfig config;
    private final List<Map<String, String>> pending = new ArrayList<>();
    private AlivcEventReporterListener listener;
    private String sessionId;
    private String userId;
    private String eventType;
    private String videoUrl;
    private String videoType;
    private long startTime = -1;

    public AlivcEventReporter(AlivcEventReporterConfig config) {
        this.config = config;
    }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setUserId(String userId) { this.userId = userId; }

    public void setEventType(String eventType) { this.eventType = eventType; }

    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public void setVideoType(String videoType) { this.videoType = videoType; }

    public void setListener(AlivcEventReporterListener listener) { this.listener = listener; }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) listener.onStarted(this);
    }

    public void stop() {
        flush();
        startTime = -1;
        if (listener != null) listener.onStopped(this, 0);
    }

    /** Milliseconds since start, or -1 while not started. */
    public long getElapsedTime() {
        return startTime < 0 ? -1 : SystemClock.elapsedRealtime() - startTime;
    }

    public synchronized void sendEvent(int eventId, Map<String, String> args) {
        StringBuilder joined = new StringBuilder();
        if (args != null) {
            for (Map.Entry<String, String> e : args.entrySet()) {
                if (joined.length() > 0) joined.append('&');
                joined.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        Map<String, String> stat = new HashMap<>();
        stat.put("e", String.valueOf(eventId));
        stat.put("args", joined.toString());
        stat.put("sid", sessionId);
        stat.put("uid", userId);
        stat.put("t", eventType);
        stat.put("vu", videoUrl);
        stat.put("vt", videoType);
        stat.put("app", config.appName);
        pending.add(stat);
    }

    public void flush() {
        List<Map<String, String>> out;
        synchronized (this) {
            out = new ArrayList<>(pending);
            pending.clear();
        }
        if (listener == null) return;
        for (Map<String, String> stat : out) listener.onStatistics(this, stat);
    }

    public void heartbeat() {
        if (startTime < 0) return;
        if (listener != null) listener.onHeartbeat(this, getElapsedTime());
        flush();
    }
}
