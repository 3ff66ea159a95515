/*
 * Routes uncaught exceptions to every registered CrashReporter and then on to whatever default
 * handler was in place before it. Callers register a CrashRecord to get a string id and use that
 * id to set the tag, version, channel and device id on its reporter. init creates and installs the
 * handler, and uninstall restores the earlier one once no reporter remains. The reporters map, the
 * set of already reported throwables and the saved earlier handler are shared by every call on the
 * singleton.
 */
package app.crash;

import android.text.TextUtils;
import android.util.Log;

import app.common.base.BaseComponent;
import androidx.annotation.Keep;
import app.common.base.SystemInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class for crash handler
 */
@Keep
public class CrashHandler extends BaseComponent {

    /**
     * Incremented before use, so the first register returns "101", the next "102", and so on.
     */
    private int idCounter = 100;
    /**
     * Holds each throwable already passed to the reporters, so a second delivery of the same
     * object is dropped.
     */
    private Set<Throwable> reportedThrowables = new HashSet<Throwable>();
    /**
     * Keyed by the id returned from register; every id-taking method looks its reporter up here.
     */
    private Map<String, CrashReporter> reporters = Collections.synchronizedMap(new HashMap<String, CrashReporter>());

    /**
     * The default handler found when this one was installed; crashes are forwarded to it after
     * reporting, and uninstall puts it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Thread.UncaughtExceptionHandler handler;

    private CrashHandler() { }

    private static class InstanceHolder {
        private static CrashHandler instance = new CrashHandler();
    }

    /**
     * Built only when absent, so repeated init calls reuse one handler until uninstall sets it to
     * null.
     */
    private void createHandler() {
        if (handler == null) {
            handler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    if (throwable == null) {
                        return;
                    }
                    // Compares by reference, not equals, so only the very same throwable object
                    // counts as a repeat.
                    for (Throwable reportedThrowable: reportedThrowables) {
                        if (reportedThrowable == throwable) {
                            return;
                        }
                    }

                    // Recorded before reporting, so the throwable is still treated as reported
                    // even if a reporter throws.
                    reportedThrowables.add(throwable);
                    // Anything thrown while reporting is swallowed so the crash still reaches the
                    // earlier handler; a throw in one reporter does skip the reporters after it.
                    try {
                        String message = throwable.getMessage();
                        String stackTrace = Log.getStackTraceString(throwable);
                        // Stays -1 when no thread is given.
                        long threadId = -1;
                        if (thread != null) {
                            threadId = thread.getId();
                        }
                        for (Map.Entry<String, CrashReporter> entry : reporters.entrySet()) {
                            entry.getValue().report(message, stackTrace, threadId, thread.getName(),
                                SystemInfo.current());
                        }
                    } catch (Throwable t) {
                    }

                    // Skips forwarding when the saved handler is this handler, which would
                    // otherwise call itself.
                    if (defaultHandler != handler) {
                        defaultHandler.uncaughtException(thread, throwable);
                    }
                }
            };
        }
    }

    private void installDefaultHandler() {
        // Only swaps when this handler is not already the default, so a second init cannot
        // overwrite defaultHandler with this handler.
        if (Thread.getDefaultUncaughtExceptionHandler() != handler) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /**
     * Get the singleton instance of the CrashHandler
     *
     * @return the CrashHandler instance
     */
    @Keep
    public static CrashHandler getInstance() {
        // The holder class is loaded on first call, giving lazy creation guarded by class
        // initialization.
        return CrashHandler.InstanceHolder.instance;
    }

    /**
     * A null or empty tag, or an id with no reporter, is ignored; setVersion, setChannel and
     * setDeviceId follow the same rule.
     */
    @Keep
    public void setTag(String registrationId, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        CrashReporter reporter = reporters.get(registrationId);
        if (reporter != null) {
            reporter.setTag(tag);
        }
    }

    @Keep
    public void setVersion(String registrationId, String version) {
        if (TextUtils.isEmpty(version)) {
            return;
        }
        CrashReporter reporter = reporters.get(registrationId);
        if (reporter != null) {
            reporter.setVersion(version);
        }
    }

    @Keep
    public String register(CrashRecord record) {
        if (record == null) {
            throw new IllegalArgumentException("Unable to initialize the CrashHandler with illegal configuration!");
        }

        String registrationId = String.valueOf(++idCounter);
        CrashReporter reporter = new CrashReporter(record);
        reporters.put(registrationId, reporter);
        return registrationId;
    }

    /**
     * createHandler must run first so that installDefaultHandler installs a non-null handler.
     */
    @Keep
    public void init() {
        createHandler();
        installDefaultHandler();
    }

    @Keep
    public void unregister(String registrationId) {
        reporters.remove(registrationId);
    }

    @Keep
    public void setChannel(String registrationId, String channel) {
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        CrashReporter reporter = reporters.get(registrationId);
        if (reporter != null) {
            reporter.setChannel(channel);
        }
    }

    @Keep
    public void uninstall() {
        // Does nothing while any reporter is registered, so every id must be unregistered first.
        if (!reporters.isEmpty()) {
            return;
        }

        /* Restore the default handler */
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        // Cleared so that the next init builds and installs a fresh handler.
        handler = null;
        reporters.clear();
        reportedThrowables.clear();
    }

    @Keep
    public void setDeviceId(String registrationId, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        CrashReporter reporter = reporters.get(registrationId);
        if (reporter != null) {
            reporter.setDeviceId(deviceId);
        }
    }
}
