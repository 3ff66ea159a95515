/*
 * Collects logger settings in a Builder, and install then rebuilds LogRouter's shared logger. It
 * clears its adapters, always adds the file appender, and adds the console and upload appenders
 * only when their flags are set. Settings take effect only through install, and each install
 * replaces the appenders from the one before.
 */
package com.belrefen.commonlib.log;

import android.app.Application;
import android.util.Log;

import com.belrefen.commonlib.log.appender.AliyunAppender;
import com.belrefen.commonlib.log.appender.ConsoleAppender;
import com.belrefen.commonlib.log.appender.XlogAppender;

/**
 * GdLogger
 * 日志配置入口: builder 配好后 install, 之后 Logger 的日志写入日志文件
 */
public final class GdLogger {

    private GdLogger() {
    }

    /**
     * Each call returns a fresh builder, so settings never carry over between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String processName;
        private String logName;
        private boolean debug;
        private boolean logcatEnabled;
        private boolean compressEnabled;
        private boolean encryptEnabled;
        private boolean uploadEnabled;
        /**
         * Both levels default to VERBOSE, so every level is logged unless set otherwise.
         */
        private int releaseLevel = Log.VERBOSE;
        private int debugLevel = Log.VERBOSE;
        /**
         * Both stay 0 unless set; each value goes unchanged to XlogAppender.
         */
        private int maxFileSize;
        private int maxAge;
        private String fileName;
        private String logDir;
        private String deviceId;

        private Builder() {
        }

        /** 进程名, 用作设备名 */
        public Builder processName(String processName) {
            this.processName = processName;
            return this;
        }

        /** 日志名, 用作每条日志的标签 */
        public Builder logName(String logName) {
            this.logName = logName;
            return this;
        }

        /** 调试模式时用 debugLevel, 否则用 releaseLevel */
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** 是否同时输出到 logcat */
        public Builder logcatEnabled(boolean enabled) {
            this.logcatEnabled = enabled;
            return this;
        }

        /** 是否压缩日志文件（XlogWrapper 以不压缩方式打开） */
        public Builder compressEnabled(boolean enabled) {
            this.compressEnabled = enabled;
            return this;
        }

        /** 是否加密日志文件（XlogWrapper 以无公钥方式打开, 不加密） */
        public Builder encryptEnabled(boolean enabled) {
            this.encryptEnabled = enabled;
            return this;
        }

        /** 是否上传到阿里云日志服务 */
        public Builder uploadEnabled(boolean enabled) {
            this.uploadEnabled = enabled;
            return this;
        }

        /** 非调试模式的最低级别, android.util.Log 的级别 */
        public Builder releaseLevel(int level) {
            this.releaseLevel = level;
            return this;
        }

        /** 调试模式的最低级别, android.util.Log 的级别 */
        public Builder debugLevel(int level) {
            this.debugLevel = level;
            return this;
        }

        public Builder maxFileSize(int bytes) {
            this.maxFileSize = bytes;
            return this;
        }

        /** 日志文件存活时间, 毫秒 */
        public Builder maxAge(int millis) {
            // An int of milliseconds reaches at most 2147483647 ms, about 24.8 days.
            this.maxAge = millis;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder logDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        /** 上传时的设备标识 */
        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * 替换已有的输出器: 日志文件, 可选 logcat 和阿里云上传。
         * android.util.Log 的级别(VERBOSE=2)换算成 LogRouter 的级别(VERBOSE=0)。
         */
        public void install(Application app) {
            LogApi logger = LogRouter.getLogger();
            // Clearing first means a second install does not add a second set of appenders.
            logger.clearAdapters();
            // With debug on and debugLevel Log.DEBUG (3), level is 3 - 2 = 1; Log.ERROR (6) gives
            // 4. Any level below VERBOSE is clamped to LogRouter.VERBOSE.
            int level = Math.max(LogRouter.VERBOSE, (debug ? debugLevel : releaseLevel) - Log.VERBOSE);
            logger.addAdapter(XlogAppender.builder()
                    .setAppName(logName)
                    .setDeviceName(processName)
                    .setLogDir(logDir)
                    .setNamePrefix(fileName)
                    .setMaxFileSize(maxFileSize)
                    .setMaxAliveTime(maxAge)
                    .setLevel(level)
                    .build());
            // The console appender gets only the log name.
            if (logcatEnabled) {
                logger.addAdapter(ConsoleAppender.builder().setAppName(logName).build());
            }
            // The upload appender shares the converted level, and deviceId is passed to it through
            // setSecret.
            if (uploadEnabled) {
                logger.addAdapter(AliyunAppender.builder()
                        .setApplication(app)
                        .setSecret(deviceId)
                        .setAppName(logName)
                        .setLogLevel(level)
                        .build());
            }
        }
    }
}
