/*
 * Writes each accepted record to a log file managed by Xlog, through the static XlogWrapper. The
 * Builder fills in defaults for the name prefix, the cache and log directories, the file size and
 * the retention time. build() passes these to the constructor, which opens Xlog once with a file
 * name ending in the process id. If opening throws, the appender marks itself closed and log()
 * drops every record. Each record carries a tag built from the app name and the call's tag, the
 * caller's class, method and line, and ids captured at construction.
 */
package com.belrefen.commonlib.log.appender;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.log.LogUtils;
import com.tencent.mars.xlog.Xlog;

/**
 * description: 输出到日志文件
 */
public class XlogAppender implements LogAppender {

    private final String name;
    /**
     * The process id, the constructing thread's id and the main thread id are captured once, so
     * every record from this instance carries these same values whichever thread logs it.
     */
    private final int pid;
    private final long tid;
    private final long mainThreadId;
    /**
     * Minimum level for isLoggable. The Builder default of 0 accepts every level from 0 up.
     */
    private int level;

    /**
     * True when Xlog failed to open in the constructor; log() then returns at once.
     */
    private boolean closed;

    private final static String LOG_PREFIX = ":";

    /**
     * 5 * 1024 * 1024 = 5,242,880, and the line below gives 7 * 24 * 60 * 60 * 1000 = 604,800,000,
     * which is seven days in milliseconds and still fits in an int.
     */
    private final static int MAX_FILE_SIZE = 5 * 1024 * 1024;
    private final static int MAX_ALIVE_TIME = 7 * 24 * 60 * 60 * 1000;
    private final static String ROOT_DIR_NAME = "examplecorp";
    private final static String LOG_DIR_NAME = "logs";
    private final static String CACHE_DIR_NAME = "cacheLogs";
    private final static String DEFAULT_NAME_PREFIX = "gdLog";

    /**
     * With base GdApp, tag Net gives GdApp:Net, while a null, empty or equal tag gives GdApp. With
     * a null base, the tag itself is returned, or an empty string when the tag is null too.
     */
    private static String buildName(@Nullable String tag, String baseName) {
        if (baseName == null) {
            return tag == null ? "" : tag;
        }
        StringBuilder baseTagBuilder = new StringBuilder(baseName);
        if (!LogUtils.isEmpty(tag) && !LogUtils.contentEquals(baseName, tag)) {
            baseTagBuilder.append(LOG_PREFIX).append(tag);
        }
        return baseTagBuilder.toString();
    }

    /**
     * Appends the process id: prefix gdLog with pid 1234 gives gdLog_1234. An empty prefix falls
     * back to the default.
     */
    private String buildFileName(String namePrefix, int pid) {
        if (TextUtils.isEmpty(namePrefix)) {
            return DEFAULT_NAME_PREFIX + "_" + pid;
        } else {
            return namePrefix + "_" + pid;
        }
    }


    public static final class Builder implements AppenderBuilder {
        String cacheDir;
        String logDir;
        String deviceName = AppenderBuilder.DEFAULT_DEVICE_NAME;
        String appName = AppenderBuilder.DEFAULT_APP_NAME;
        String namePrefix;
        int maxFileSize;
        int maxAliveTime;

        int level;

        private Builder() {}

        @NonNull
        @Override
        public Builder setDeviceName(@Nullable String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        @NonNull
        @Override
        public Builder setAppName(@Nullable String appName) {
            this.appName = appName;
            return this;
        }

        @NonNull
        public XlogAppender build() {

            // Only null or empty strings and zero numbers are replaced with defaults; negative
            // sizes or times pass through as given.
            if (TextUtils.isEmpty(namePrefix)) {
                namePrefix = DEFAULT_NAME_PREFIX;
            }

            if (TextUtils.isEmpty(cacheDir)) {
                // A default directory is built with LogUtils.buildFilePath from the root directory
                // name, deviceName and a cacheLogs or logs folder.
                cacheDir = LogUtils.buildFilePath(ROOT_DIR_NAME, deviceName, CACHE_DIR_NAME);
            }

            if (TextUtils.isEmpty(logDir)) {
                logDir = LogUtils.buildFilePath(ROOT_DIR_NAME, deviceName, LOG_DIR_NAME);
            }

            if (maxAliveTime == 0) {
                maxAliveTime = MAX_ALIVE_TIME;
            }

            if (maxFileSize == 0) {
                maxFileSize = MAX_FILE_SIZE;
            }


            return new XlogAppender(this, this.level);
        }

        public Builder setCacheDir(String dir) {
            cacheDir = dir;
            return this;
        }

        @NonNull
        public Builder setNamePrefix(@Nullable String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        public Builder setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        @NonNull
        public Builder setMaxAliveTime(int maxAliveTime) {
            this.maxAliveTime = maxAliveTime;
            return this;
        }

        @NonNull
        public Builder setMaxFileSize(int maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public Builder setLevel(@IntRange(from = 0, to = 2) int level) {
            this.level = level;
            return this;
        }
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }



    private XlogAppender(@NonNull Builder builder, int logLevel) {
        name = builder.appName;
        pid = android.os.Process.myPid();
        tid = android.os.Process.myTid();
        mainThreadId = Looper.getMainLooper().getThread().getId();

        // setXlog runs before open, which gives XlogWrapper.close() an instance to close.
        XlogWrapper.setXlog(new Xlog());

        // Library loading and appenderOpen both happen inside open. An Exception thrown there
        // leaves closed set to true and is only printed.
        try {
            String fileName = buildFileName(builder.namePrefix, this.pid);
            XlogWrapper.open(builder.cacheDir, builder.logDir, fileName);
            this.closed = false;
        } catch (Exception e) {
            this.closed = true;
            e.printStackTrace();
        }

        // These settings are applied after the open attempt whether or not it succeeded, and
        // Xlog's console echo is switched off.
        XlogWrapper.setConsoleLogOpen(false);
        XlogWrapper.setMaxFileSize(builder.maxFileSize);
        XlogWrapper.setMaxAliveTime(builder.maxAliveTime);

        this.level = logLevel;
    }

    private void writeLog(int logLevel, String realTag, String className, String methodName,
                          int lineNumber, int pid, long tid, long mainThreadId, String message) {
        // Removes every CR and LF so that a record stays on one line; a\r\nb is written as ab.
        String content = message.replaceAll("\r|\n", "");
        XlogWrapper.write(logLevel, realTag, className, methodName, lineNumber, pid, tid, mainThreadId, content);
    }

    @Override
    public boolean isLoggable(int logLevel, @Nullable String tag) {
        return this.level <= logLevel;
    }

    @Override
    public void log(int logLevel, @Nullable String tag, @NonNull String message,
                    @Nullable String className, String methodName, int lineNumber) {
        // Drops every record when the constructor failed to open Xlog.
        if (closed) return;

        LogUtils.requireNonNull(message);
        String realTag = buildName(tag, this.name);

        writeLog(logLevel, realTag, className, methodName, lineNumber, pid, tid, mainThreadId, message);
    }
}
