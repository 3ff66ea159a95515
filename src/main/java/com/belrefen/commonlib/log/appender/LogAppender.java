package com.belrefen.commonlib.log.appender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * description: 日志实际输出器
 */
public interface LogAppender {

    /**
     * true: 输出的日志级别满足设定时才会打印出日志;
     */
    boolean isLoggable(int logLevel, @Nullable String tag);

    /**
     * 实际输出到对应的输出端
     *
     * @param logLevel   日志级别, 0 对应 VERBOSE
     * @param tag        日志标签
     * @param message    日志内容
     */
    void log(int logLevel, @Nullable String tag, @NonNull String message,
             @Nullable String method, String path, int lineNumber);
}
