/*
 * Prints each record to Android logcat through Log.println and accepts every level and tag. The
 * tag is the Builder's appName joined with the call's tag. The message is prefixed with the
 * caller's location when both location strings are given. Levels are turned into Android
 * priorities by adding Log.VERBOSE.
 */
package com.belrefen.commonlib.log.appender;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.commonlib.log.LogUtils;

/**
 * description: 输出到控制台
 */
public class ConsoleAppender implements LogAppender {

    /**
     * buildTag() uses this as the base of a StringBuilder; a null appName leaves only the call's tag.
     */
    @Nullable
    private final String tag;
    private static final String SEPARATOR_COLON = ":";
    private static final String OPEN_PAREN = " (";
    private static final String CLOSE_PAREN = ") ";

    /**
     * 如果tag为空或与baseTag相同, 只返回baseTag
     *
     * @param tag     可能为空的, 需要在baseTag基础上进一步的标签
     * @param baseTag 基本标签
     * @return 返回一个标签
     */
    private static String buildTag(@Nullable String tag, String baseTag) {
        // A null base returns the call's tag unchanged, which may itself be null. Otherwise, base
        // GdApp with tag Net gives GdApp:Net, and an empty or equal tag gives GdApp.
        if (baseTag == null) {
            return tag;
        }
        StringBuilder baseTagBuilder = new StringBuilder(baseTag);
        if (!LogUtils.isEmpty(tag) && !LogUtils.contentEquals(baseTag, tag)) {
            baseTagBuilder.append(SEPARATOR_COLON).append(tag);
        }
        return baseTagBuilder.toString();
    }

    @Override
    public boolean isLoggable(int logLevel, @Nullable String tag) {
        // Every level and tag is accepted, so this appender filters nothing.
        return true;
    }

    @Override
    public void log(int logLevel, @Nullable String tag, @NonNull String message,
                    @Nullable String method, String path, int lineNumber) {
        LogUtils.requireNonNull(message);

        StringBuilder stringBuilder = new StringBuilder();
        String realTag = buildTag(tag, this.tag);
        if (method != null && path != null) {
            stringBuilder.append(path)
                    .append(OPEN_PAREN)
                    .append(method)
                    .append(SEPARATOR_COLON)
                    .append(lineNumber)
                    .append(CLOSE_PAREN);
        }

        stringBuilder.append(message);

        printLog(logLevel, realTag, stringBuilder.toString());
    }

    /**
     * Adding Log.VERBOSE, which is 2, turns levels 1 to 4 into Android priorities 3 to 6, so level
     * 4 prints at Log.ERROR. A null tag is printed as an empty string.
     */
    private static void printLog(int logLevel, @Nullable String tag, @NonNull String message) {
        LogUtils.requireNonNull(message);
        // 级别0对应Log.VERBOSE
        println(logLevel + Log.VERBOSE, tag == null ? "" : tag, message);

    }

    private ConsoleAppender(@NonNull Builder builder) {
        LogUtils.requireNonNull(builder);
        this.tag = builder.appName;
    }

    private static void println(int priority, @Nullable String tag, @NonNull String message) {
        Log.println(priority, tag, message);
    }


    public static final class Builder implements AppenderBuilder {
        @Nullable
        String appName = DEFAULT_APP_NAME;
        @Nullable
        String deviceName = DEFAULT_DEVICE_NAME;

        @NonNull
        @Override
        public Builder setAppName(@Nullable String appName) {
            this.appName = appName;
            return this;
        }

        @Override
        public Builder setDeviceName(@Nullable String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        private Builder() {
        }

        public ConsoleAppender build() {
            return new ConsoleAppender(this);
        }
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }
}
