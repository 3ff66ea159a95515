package com.belrefen.commonlib.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.log.appender.LogAppender;

/**
 * LogApi
 * 日志api
 */
public interface LogApi {
    /**
     * 日志级别信息
     * @param format    格式化
     * @param argArray  数据
     */
    void info(@NonNull String format, @Nullable Object... argArray);

    /**
     * Logs formatted debug message
     *
     * @param format    格式化
     * @param argArray  数据
     */
    void debug(@NonNull String format, @Nullable Object... argArray);

    /**
     * A plain trace line (the base pages' lifecycle steps), logged at debug level as it is.
     */
    default void log(@NonNull String message) {
        debug("%s", message);
    }


    /**
     * 错误级别信息
     *
     * @param format    格式化
     * @param argArray  数据
     */
    void error(@NonNull String format, @Nullable Object... argArray);

    /**
     * 警告级别信息
     *
     * @param format    格式化
     * @param argArray  数据
     */
    void warn(@NonNull String format, @Nullable Object... argArray);

    /**
     * 警告
     *
     * @param object    数据
     */
    void warnObject(@NonNull Object object);

    /**
     * 信息
     *
     * @param object    数据
     */
    void infoObject(@NonNull Object object);

    /**
     * 是否记录调用栈信息
     */
    void setStackTraceEnabled(boolean enabled);

    /**
     * 是否输出线程信息
     */
    void setThreadInfoEnabled(boolean enabled);

    /**
     * 按优先级输出日志
     */
    void println(int priority, @Nullable String tag, @Nullable String msg, @Nullable Throwable tr);

    /**
     * 清除所有日志输出器
     */
    void clearAdapters();

    /**
     * 细节
     */
    void verboseObject(@NonNull Object object);

    /**
     * 错误
     */
    void errorObject(@NonNull Object object);

    /**
     * 调试
     */
    void debugObject(@Nullable Object object);

    /**
     * tag标签
     */
    LogApi tag(@Nullable String tag);

    /**
     * Logs formatted verbose message
     *
     * @param format    格式化
     * @param argArray  数据
     */
    void verbose(@NonNull String format, @Nullable Object... argArray);

    /**
     * add log appender
     */
    void addAdapter(@NonNull LogAppender adapter);

    /**
     * Logs formatted error message with throwable
     *
     * @param format    格式化
     * @param argArray  数据
     */
    void errorWithThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... argArray);
}
