/*
 * Wraps one AlivcEventReporter for player events: the constructor configures and starts it with
 * the app label, the player business type and the "player" event type, and forwards its statistics
 * callbacks to an optional IPlayer listener. Heartbeats run on the main looper through a handler
 * that re-posts itself every heartbeatInterval ms while that interval is positive. User id,
 * session id, event type and video url or type are passed on while the reporter exists; after stop
 * it is null and those calls do nothing.
 */
package player.tracker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.common.base.BusinessType;

import com.alivc.conan.event.AlivcEventReporter;
import com.aliyun.player.IPlayer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * class TrackerReporter
 */

public class TrackerReporter {

    private static final String TAG = "b";
    private Context context = null;
    private AlivcEventReporter reporter = null;
    private String userId = null;
    private String sessionId = null;
    /**
     * Zero or less means no heartbeat is scheduled.
     */
    private int heartbeatInterval = 0; // unit is millisecond. zero is default value

    private IPlayer.OnStatisticsListener listener = null;

    /**
     * Static with a weak reference so a pending message does not keep the reporter alive; once it
     * is collected, the message is dropped.
     */
    private static class HeartbeatHandler extends Handler {
        private WeakReference<TrackerReporter> owner;

        public HeartbeatHandler(TrackerReporter reporter) {
            // Bound to the main looper, so heartbeats run on the main thread whatever thread set
            // the interval.
            super(Looper.getMainLooper());
            owner = new WeakReference<TrackerReporter>(reporter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HEARTBEAT) {
                TrackerReporter reporter = owner.get();
                if (reporter != null) {
                    reporter.onHeartbeat();
                }
            }
        }
    }

    private static final int MSG_HEARTBEAT = 0;
    private HeartbeatHandler heartbeat;

    /**
     * Sends one heartbeat and then schedules the next, so with an interval of 5000 a beat goes out
     * every 5 s until the interval drops to 0.
     */
    private void onHeartbeat() {
        if (reporter != null) {
            reporter.heartbeat();
        }
        if (heartbeat != null) {
            if (heartbeatInterval > 0) {
                heartbeat.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            }
        }
    }

    /**
     * sessionId is still null here, so initReporter skips it; a session id reaches the reporter
     * only through setSessionId.
     */
    public TrackerReporter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        initReporter();
    }

    private void initReporter() {
        com.alivc.conan.event.AlivcEventReporterConfig config = new com.alivc.conan.event.AlivcEventReporterConfig();
        PackageManager pm = this.context.getPackageManager();
        ApplicationInfo ai = null;
        try {
            // If the package lookup fails, the app name stays unset and setup continues.
            ai = pm.getPackageInfo(this.context.getPackageName(), 0).applicationInfo;
            config.setAppName(ai.loadLabel(pm).toString());
        } catch (PackageManager.NameNotFoundException e) {

        }
        config.setBusinessType(BusinessType.AlivcConanBusinessPlayer);
        config.setDebug(false);
        reporter = new AlivcEventReporter(config);
        if (this.sessionId != null) {
            reporter.setSessionId(this.sessionId);
        }
        if (this.userId != null) {
            reporter.setUserId(this.userId);
        }
        reporter.setEventType("player");

        reporter.start();

        com.alivc.conan.event.AlivcEventReporterListener listener = new com.alivc.conan.event.AlivcEventReporterListener() {
            @Override
            public void onStarted(AlivcEventReporter reporter) {

            }

            @Override

            public void onStatistics(AlivcEventReporter reporter, Map<String, String> stat) {
                if (TrackerReporter.this.listener != null) {
                    TrackerReporter.this.listener.onStatistics(stat);
                }
            }

            @Override
            public void onStopped(AlivcEventReporter reporter, int reason) {

            }

            @Override
            public void onHeartbeat(AlivcEventReporter reporter, long timeMs) {

            }
        };

        // The listener is attached after start; statistics reach the IPlayer listener only while
        // it is non-null.
        reporter.setListener(listener);

        reporter.flush();
    }

    /**
     * The heartbeat is cancelled before the reporter is stopped; the reporter is then nulled, so
     * later calls become no-ops.
     */
    public void stop() {
        setHeartbeatInterval(0);
        if (reporter != null) {
            reporter.stop();
            reporter = null;
        }
    }

    /**
     * Returns -1 once stopped.
     */
    public long getElapsedTime() {
        long t = -1;
        if (reporter != null) {
            t = reporter.getElapsedTime();
        }
        return t;
    }

    public void recordEvent(int eventId, Map<String, String> args) {
        if (reporter != null) {
            reporter.sendEvent(eventId, args);
        }
    }

    /**
     * Setting the same positive interval again changes nothing. A new one drops the pending beat
     * and restarts timing, so 3000 then 5000 puts the next beat 5000 ms after the second call.
     * Zero or less cancels and discards the handler.
     */
    public void setHeartbeatInterval(int interval) {

        // 没有心跳或者存在心跳的情况下，验证之前是否相同
        if (interval > 0) {
            if (interval != heartbeatInterval) {
                heartbeatInterval = interval;
                if (heartbeat == null) {
                    heartbeat = new HeartbeatHandler(this);
                }
                heartbeat.removeMessages(MSG_HEARTBEAT);
                heartbeat.sendEmptyMessageDelayed(MSG_HEARTBEAT, interval);
            }
        } else {
            heartbeatInterval = 0;
            if (heartbeat != null) {
                heartbeat.removeMessages(MSG_HEARTBEAT);
            }
            heartbeat = null;
        }
    }

    public void setListener(IPlayer.OnStatisticsListener listener) {
        this.listener = listener;
    }

    public void setEventType(String eventType) {
        if (reporter != null) {
            reporter.setEventType(eventType);
        }
    }

    /**
     * A null id is stored but not passed to the reporter.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        if (this.sessionId != null && reporter != null) {
            reporter.setSessionId(this.sessionId);
        }
    }

    /**
     * Only "vu" (video url) and "vt" (video type) are handled; any other key is ignored.
     */
    public void putValue(String key, String value) {
        if (reporter != null) {
            if ("vu".equals(key)) {
                reporter.setVideoUrl(value);
            } else if ("vt".equals(key)) {
                reporter.setVideoType(value);
            }
        }
    }

    /**
     * A null id is stored and ignored; a non-null one is sent and flushed at once.
     */
    public void setUserId(String userId) {
        this.userId = userId;

        if (this.userId == null) {
            return;
        }

        if (reporter != null) {
            reporter.setUserId(this.userId);
            reporter.flush();
        }
    }
}
