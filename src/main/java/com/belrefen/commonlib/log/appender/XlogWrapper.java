/*
 * Holds an Xlog instance in a static field and forwards open, write and the settings to Xlog's
 * static methods. Only close() goes through the stored instance, so it does nothing until setXlog
 * has been called.
 */
package com.belrefen.commonlib.log.appender;

import com.tencent.mars.xlog.Xlog;

/**
 * description: 与Xlog的交互类
 */
public class XlogWrapper {

    private static Xlog xlog;

    public static void close() {
        if(xlog!=null){
            xlog.appenderClose();
        }
    }

    /**
     * Loads c++_shared before marsxlog and then opens the appender. A failure in either step goes
     * to the caller.
     */
    public static void open(String cachDir, String logDir, String nameprefix) throws Exception {

        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
        Xlog.appenderOpen(2, 0, cachDir, logDir, nameprefix,  0, "");
    }

    public static Xlog getXlog() {
        return xlog;
    }

    public static void write(int level, String realTag, String className, String methodName,
                             int lineNumber, int pid, long tid, long mainThreadId, String message) {
        Xlog.logWrite2(level, realTag, className, methodName, lineNumber,
                pid, tid, mainThreadId,
                message);
    }

    public static void setConsoleLogOpen(boolean open) {
        Xlog.setConsoleLogOpen(open);
    }

    public static void setMaxAliveTime(long time) {
        Xlog.setMaxAliveTime(time);
    }

    public static void setMaxFileSize(int size) {
        Xlog.setMaxFileSize(size);
    }

    public static void setXlog(Xlog mlog) {
        xlog = mlog;
    }
}
