/*
 * Receives X5 kernel log lines by level, each as a tag and a message, from BridgeTbsLogClient.
 */
package com.belrefen.commonlib.jsbridge;

/**
 * 日志监听
 */
public interface JsLogger {
    void v(String tag, String msg);
    void w(String tag, String msg);
    void i(String tag, String msg);
    void d(String tag, String msg);
    void e(String tag, String msg);
}
