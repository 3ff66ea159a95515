/*
 * Configures the shared logger and defines the numeric levels 0 (VERBOSE) to 5 (ASSERT) that
 * appenders filter on. Callers fill a Builder and call build(app). That runs the private
 * constructor, which sets the stack-trace and thread-info switches on the single LogImpl from
 * getLogger and then rebuilds its appender list in configure. Each build reconfigures the same
 * shared logger, and the returned LogRouter holds no state of its own. stopFileLogging closes the
 * file log through XlogWrapper.
 */
package com.belrefen.commonlib.log;

import android.app.Application;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.log.appender.AliyunAppender;
import com.belrefen.commonlib.log.appender.ConsoleAppender;
import com.belrefen.commonlib.log.appender.XlogAppender;
import com.belrefen.commonlib.log.appender.XlogWrapper;

/**
 * LogRouter
 * 路由类，配置init
 */
public class LogRouter {
    /**
     * Higher numbers mean more severe messages; these values are what LogImpl passes to each
     * appender's isLoggable.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int ASSERT = 5;


    /**
     * Adapters are cleared first, so building again replaces the previous appenders rather than
     * adding duplicates. Appenders are added in the order logcat, file, default. dispatch then
     * calls them in that same order. Only the file appender receives directory and fileName.
     */
    private static void configure(Builder builder) {
        getLogger().clearAdapters();
        if (builder.enableLogcat) { //开关
            ConsoleAppender appender = ConsoleAppender.builder()
                    .build();
            getLogger().addAdapter(appender);
        }
        if (builder.enableFileLog) { //开关
            // The file appender's level comes from logcatLevel, and its path parts come from
            // directory and fileName.
            XlogAppender xLogAppender = XlogAppender.builder()  //xlog收集器
                    .setLogDir(builder.directory)
                    .setNamePrefix(builder.fileName)
                    .setLevel(builder.logcatLevel)
                    .build();
            getLogger().addAdapter(xLogAppender);
        }

        if (builder.enableDefaultLog) { //开关
            // The default appender gets the application stored by build, defaultLevel, the
            // LogConfigProvider and the builder tag as the app name.
            AliyunAppender appender = AliyunAppender.builder() //阿里云
                    .setApplication(builder.application)
                    .setLogLevel(builder.defaultLevel)
                    .setSecretProvider(builder.logProvider)
                    .setAppName(builder.tag)
                    .build();
            getLogger().addAdapter(appender);
        }
    }

    public static void stopFileLogging() {
        // Nothing is closed when XlogWrapper holds no instance.
        if (XlogWrapper.getXlog() != null) {
            XlogWrapper.close();
        }
    }

    /**
     * 返回LogImpl的单例
     */
    static LogApi getLogger() {
        // Created on first use and kept in a static field, so every caller and every build share
        // one LogImpl.
        if (logger == null) {
            logger = new LogImpl();
        }
        return logger;
    }

    private static LogApi logger;

    /** 创建LogRouter Builder */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * 配置入口（开始收集和打印日志）
     */
    private LogRouter(Builder builder) {
        // Both switches are static in LogImpl, so they apply to all logging from here on, before
        // the appenders are even rebuilt.
        getLogger().setStackTraceEnabled(builder.stackTraceEnabled);
        getLogger().setThreadInfoEnabled(builder.threadInfoEnabled);
        configure(builder);
    }

    /**
     * 初始化配置
     */
    public static class Builder {
        private Application application;
        private String directory;
        private String fileName;
        private String tag;
        private String logcatFormat;
        private String logcatTag;
        private String logcatFilter;
        private int logcatMethodCount;
        private int logcatStackOffset;
        /**
         * Both levels default to 0, which is VERBOSE, when not set.
         */
        private int logcatLevel;
        private int defaultLevel;
        /**
         * All three outputs default to false; a builder with none enabled leaves the logger with
         * no appenders after configure clears them.
         */
        private boolean enableLogcat;
        private boolean enableFileLog;
        private boolean enableDefaultLog;
        private boolean stackTraceEnabled;
        private boolean threadInfoEnabled;
        private LogConfigProvider logProvider;

        /** 是否启用Logcat */
        public Builder enableLogcat(boolean enable) {
            enableLogcat = enable;
            return this;
        }

        /** 是否启用本地文件日志 */
        public Builder enableFileLog(boolean enable) {
            enableFileLog = enable;
            return this;
        }

        /** 设置Logcat格式 */
        public Builder logcatFormat(@Nullable String format) {
            logcatFormat = format;
            return this;
        }

        /** 设置Logcat过滤器 */
        public Builder logcatFilter(@Nullable String filter) {
            logcatFilter = filter;
            return this;
        }

        /** 是否显示栈信息 */
        public Builder stackTraceEnabled(boolean enable) {
            stackTraceEnabled = enable;
            return this;
        }

        /** 设置Logcat Level */
        public Builder logcatLevel(@IntRange(from = LogRouter.VERBOSE, to = LogRouter.ASSERT) int level) {
            // IntRange is checked only by lint, so out-of-range values are stored unchanged at run
            // time.
            logcatLevel = level;
            return this;
        }

        /** 是否显示线程信息default:false */
        public Builder threadInfoEnabled(boolean enable) {
            threadInfoEnabled = enable;
            return this;
        }

        /** 设置{@link LogRecord} Provider */
        public Builder logProvider(LogConfigProvider provider) {
            logProvider = provider;
            return this;
        }

        /** 设置默认日志Level */
        public Builder defaultLevel(@IntRange(from = LogRouter.VERBOSE, to = LogRouter.ASSERT) int level) {
            defaultLevel = level;
            return this;
        }

        /** 配置日志存储路径 */
        public Builder directory(String directory) {
            this.directory = directory;
            return this;
        }

        /** 配置日志文件名称 */
        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** 配置默认日志TAG */
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /** 是否启用默认日志记录 */
        public Builder enableDefaultLog(boolean enable) {
            enableDefaultLog = enable;
            return this;
        }

        /** 调用栈的深度（log），默认为0 */
        public Builder logcatStackOffset(int depth) {
            this.logcatStackOffset = depth ;
            return this;
        }

        /** 方法显示数量 默认为0 */
        public Builder logcatMethodCount(int count) {
            this.logcatMethodCount = count;
            return this;
        }

        /** 配置Logcat Tag */
        public Builder logcatTag(@Nullable String tag) {
            logcatTag = tag;
            return this;
        }

        /**
         * build log instance
         */
        public LogRouter build(Application app) {
            // The application is set only here, so the default appender gets whatever app build
            // receives.
            application = app;
            return new LogRouter(this);
        }
    }
}
