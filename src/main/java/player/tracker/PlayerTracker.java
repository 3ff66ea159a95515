package player.tracker;

import android.content.Context;

import app.common.base.BaseComponent;

import com.aliyun.player.IPlayer;
import com.cicada.player.utils.Logger;

import java.util.Map;

/**
 * Every call except the setters for user and session ids is a no-op until start(). Those two ids
 * are stored and handed to the reporter that start() creates.
 */
public class PlayerTracker {
    private static final String TAG = "a";
    private Context context = null;
    private String userId = null;
    private String sessionId = null;
    private TrackerReporter reporter = null;

    /**
     * Constructor.
     */
    public PlayerTracker(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        BaseComponent.init(context);
    }

    /**
     * Stop reporter. Stopped reporter is useless.
     */
    public void stop() {
        if (reporter != null) {
            reporter.setHeartbeatInterval(0);
            reporter.stop();
        }
    }

    /**
     * Send an event to the reporter.
     *
     * @param requestId event id
     * @param args event arguments
     */
    public void sendEvent(int requestId, Map<String, String> args) {
        if (reporter != null) {
            reporter.recordEvent(requestId, args);
        }
    }

    /**
     * Set heartbeat interval in milliseconds.
     *
     * @param interval Heartbeat interval (ms).
     */
    public void setHeartbeatInterval(int interval) {
        if (reporter != null) {
            reporter.setHeartbeatInterval(interval);
        }
    }

    /**
     * Set the listener for statistics reported by the event reporter.
     */
    public void setListener(IPlayer.OnStatisticsListener listener){
        if (reporter != null) {
            reporter.setListener(listener);
        }
    }

    /**
     * Set event type for reporting.
     *
     * @param eventType event type
     */
    public void setEventType(String eventType) {
        if (reporter != null) {
            reporter.setEventType(eventType);
        }
    }

    /**
     * Set user id
     *
     * @param userId user id
     */
    public void setUserId(String userId) {
        this.userId = userId;
        // A null user id is stored but is neither forwarded to the reporter nor logged.
        if (this.userId == null) {
            return;
        }

        if (reporter != null) {
            reporter.setUserId(this.userId);
        }
        Logger.getInstance(this.context).setUserId(this.userId);
    }

    /**
     * Set session id
     * @param sessionId session id
     */
    public void setSessionId(String sessionId) {
        // Null is forwarded too; TrackerReporter stores it but does not pass it on.
        this.sessionId = sessionId;
        if (reporter != null) {
            reporter.setSessionId(sessionId);
        }
    }

    public void start() {
        // The reporter is created only here, from the ids stored so far. The session id is applied
        // after construction.
        reporter = new TrackerReporter(context, userId);
        reporter.setSessionId(sessionId);
        Logger.getInstance(this.context).setUserId(userId);
    }

    public void putValue(String key, String value) {
        if (reporter != null) {
            reporter.putValue(key, value);
        }
    }
}
