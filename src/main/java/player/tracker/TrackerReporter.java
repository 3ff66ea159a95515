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
    private int heartbeatInterval = 0; // unit is millisecond. zero is default value

    private IPlayer.j_2 listener = null;

    /**
     * Runs on the main looper and holds its owner weakly, so a pending heartbeat does not keep the
     * reporter reachable; once the owner is collected, the message is dropped.
     */
    private static class HeartbeatHandler extends Handler {
        private WeakReference<TrackerReporter> owner;

        public HeartbeatHandler(TrackerReporter reporter) {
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
     * Each beat schedules the next while the interval is positive. For example, 5000 gives a beat
     * about every 5 s until the interval is set to 0.
     */
    private void onHeartbeat() {
        if (reporter != null) {
            reporter.m();
        }
        if (heartbeat != null) {
            if (heartbeatInterval > 0) {
                heartbeat.sendEmptyMessageDelayed(MSG_HEARTBEAT, heartbeatInterval);
            }
        }
    }

    public TrackerReporter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        initReporter();
    }

    private void initReporter() {
        com.alivc.conan.event.a config = new com.alivc.conan.event.a();
        PackageManager pm = this.context.getPackageManager();
        ApplicationInfo ai = null;
        try {
            // If the package is not found, the label is left unset and construction continues.
            ai = pm.getPackageInfo(this.context.getPackageName(), 0).applicationInfo;
            config.o(ai.loadLabel(pm).toString());
        } catch (PackageManager.NameNotFoundException e) {

        }
        config.q(BusinessType.AlivcConanBusinessPlayer);
        config.z(false);
        reporter = new AlivcEventReporter(config);
        // The constructor has set only userId, so sessionId is still null here; it is applied
        // later through setSessionId.
        if (this.sessionId != null) {
            reporter.v(this.sessionId);
        }
        if (this.userId != null) {
            reporter.z(this.userId);
        }
        reporter.x("player");

        reporter.j();

        com.alivc.conan.event.b listener = new com.alivc.conan.event.b() {
            @Override
            public void a(AlivcEventReporter reporter) {

            }

            @Override

            public void b(AlivcEventReporter reporter, Map<String, String> stat) {
                // The field is read on every callback, so setListener takes effect at any time,
                // and stats are dropped while it is null.
                if (TrackerReporter.this.listener != null) {
                    TrackerReporter.this.listener.a(stat);
                }
            }

            @Override
            public void c(AlivcEventReporter reporter, int reason) {

            }

            @Override
            public void d(AlivcEventReporter reporter, long timeMs) {

            }
        };

        reporter.t(listener);

        reporter.o();
    }

    public void stop() {
        // Cancels pending beats first. Afterwards reporter is null, so every other method becomes
        // a no-op.
        setHeartbeatInterval(0);
        if (reporter != null) {
            reporter.b();
            reporter = null;
        }
    }

    /**
     * Returns -1 once stopped.
     */
    public long getElapsedTime() {
        long t = -1;
        if (reporter != null) {
            t = reporter.e();
        }
        return t;
    }

    public void recordEvent(int eventId, Map<String, String> args) {
        if (reporter != null) {
            reporter.n(eventId, args);
        }
    }

    /**
     * A positive value restarts the timer only when it differs from the current one, so repeating
     * the same interval keeps the existing schedule. Zero or a negative value cancels pending
     * beats and drops the handler.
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

    public void setListener(IPlayer.j_2 listener) {
        this.listener = listener;
    }

    public void setEventType(String eventType) {
        if (reporter != null) {
            reporter.x(eventType);
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        if (this.sessionId != null && reporter != null) {
            reporter.v(this.sessionId);
        }
    }

    /**
     * Only the keys "vu" and "vt" are forwarded; any other key is ignored.
     */
    public void putValue(String key, String value) {
        if (reporter != null) {
            if ("vu".equals(key)) {
                reporter.C(value);
            } else if ("vt".equals(key)) {
                reporter.B(value);
            }
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;

        // A null id is stored, but the underlying reporter keeps the previous one.
        if (this.userId == null) {
            return;
        }

        if (reporter != null) {
            reporter.z(this.userId);
            reporter.o();
        }
    }
}
