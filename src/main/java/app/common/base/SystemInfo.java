package app.common.base;

/**
 * Snapshot of the system a crash happened on, handed to each CrashReporter. current() takes a new
 * one per crash.
 */
public final class SystemInfo {

    private SystemInfo() { }

    public static SystemInfo current() {
        return new SystemInfo();
    }
}
