// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk;

/** A log upload that could not be sent or was refused. */
public class LogException extends Exception {
    public LogException(String message, Throwable cause) {
        super(message, cause);
    }
}
