/*
 * Plain mutable holder for one crash: sequence number, message, thread name, stack trace and
 * creation time, each with a getter and a setter and no checks.
 */
package app.crash;

import androidx.annotation.Keep;

@Keep
public class CrashRecord {

    /**
     * Every field keeps its Java default (0 or null) until its setter is called.
     */
    private long sequence;
    private String message;
    private String threadName;
    private String stackTrace;
    private long createdAt;

    @Keep
    public long getSequence() {
        return sequence;
    }

    @Keep
    public String getMessage() {
        return message;
    }

    @Keep
    public String getThreadName() {
        return threadName;
    }

    @Keep
    public String getStackTrace() {
        return stackTrace;
    }

    @Keep
    public long getCreatedAt() {
        return createdAt;
    }

    @Keep
    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    @Keep
    public void setMessage(String message) {
        this.message = message;
    }

    @Keep
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    @Keep
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    @Keep
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
