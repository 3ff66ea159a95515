// Stand-in for the Aliyun SLS Android SDK's LogException (com.aliyun.sls.android.sdk), no registry serves it.
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    public LogException(String message, Throwable cause) {
        super(message, cause);
    }
}
