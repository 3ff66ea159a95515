/*
 * Forwards the X5 kernel's leveled log calls to an optional JsLogger. The client's own log view,
 * log writing and disk output are turned into no-ops. With no listener set, every log line is
 * dropped.
 */
package com.belrefen.commonlib.jsbridge;

import android.content.Context;
import android.widget.TextView;

import com.tencent.smtt.utils.TbsLogClient;

/**
 * X5内核日志监听
 */
public class BridgeTbsLogClient extends TbsLogClient {
    private JsLogger logListener;

    public BridgeTbsLogClient(Context context) {
        super(context);
        setWriteLogJIT(false);
    }

    /**
     * Returns this so it can be chained after the constructor; passing null stops forwarding.
     */
    public BridgeTbsLogClient setLogListener(JsLogger logListener) {
        this.logListener = logListener;
        return this;
    }

    @Override
    public void v(String tag, String msg) {
        if (logListener != null) {
            logListener.v(tag, msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (logListener != null) {
            logListener.w(tag, msg);
        }
    }

    @Override
    public void i(String tag, String msg) {
        if (logListener != null) {
            logListener.i(tag, msg);
        }
    }

    @Override
    public void d(String tag, String msg) {
        if (logListener != null) {
            logListener.d(tag, msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (logListener != null) {
            logListener.e(tag, msg);
        }
    }

    /**
     * These empty overrides mean nothing is shown, written or saved to disk, and any log view
     * passed in is ignored.
     */
    @Override
    public void showLog(String s) {

    }

    @Override
    public void writeLog(String s) {

    }

    @Override
    public void writeLogToDisk() {

    }

    @Override
    public void setLogView(TextView textView) {

    }
}
