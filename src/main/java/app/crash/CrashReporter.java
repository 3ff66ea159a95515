package app.crash;

import androidx.annotation.Keep;

import app.common.base.SystemInfo;

import com.belrefen.commonlib.log.Logger;

/**
 * Writes each crash it is handed into its registration's CrashRecord (the sequence counts the
 * crashes) and into the app's log, with the tag, version, channel and device id set for it.
 */
@Keep
class CrashReporter {
    private static final String TAG = "CrashReporter";

    private final CrashRecord record;
    private String tag;
    private String version;
    private String channel;
    private String deviceId;

    CrashReporter(CrashRecord record) {
        this.record = record;
    }

    void report(String message, String stackTrace, long threadId, String threadName, SystemInfo systemInfo) {
        synchronized (record) {
            record.setSequence(record.getSequence() + 1);
            record.setMessage(message);
            record.setThreadName(threadName);
            record.setStackTrace(stackTrace);
            record.setCreatedAt(System.currentTimeMillis());
        }
        // No format arguments, so the text is logged as it is.
        Logger.tag(TAG).error("crash #" + record.getSequence() + " [" + tag + ", " + version + ", " + channel + ", "
                + deviceId + "] thread " + threadId + " " + threadName + ": " + stackTrace);
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    void setVersion(String version) {
        this.version = version;
    }

    void setChannel(String channel) {
        this.channel = channel;
    }

    void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
