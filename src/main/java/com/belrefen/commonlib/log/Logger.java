/*
 * Static front for logging: every method asks LogRouter.getLogger() for the logger at the moment
 * of the call and hands its arguments on unchanged, so nothing is kept here between calls. Message
 * methods pass a format text and its arguments; the Object methods pass one value.
 */
package com.belrefen.commonlib.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logger
 * 输出缩写
 */
public final class Logger {

    /** 记录一条Object类型log */
    public static void debugObject(@NonNull Object obj) {
        LogRouter.getLogger().debugObject(obj);
    }

    /** 记录一条debug级别的log */
    public static void debug(@NonNull String message, @Nullable Object... args) {
        LogRouter.getLogger().debug(message, args);
    }

    /** 记录一条Object类型异常log */
    public static void errorObject(@NonNull Object obj) {
        LogRouter.getLogger().errorObject(obj);
    }

    /** 记录一条error级别的log */
    public static void error(@NonNull String message, @Nullable Object... args) {
        // error has no route of its own: it goes through errorWithThrowable with a null throwable,
        // so both levels reach the logger by the same call.
        LogRouter.getLogger().errorWithThrowable(null, message, args);
    }

    /** 记录一条带Throwable的log */
    public static void errorWithThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        LogRouter.getLogger().errorWithThrowable(throwable, message, args);
    }

    /** 记录一条Object类型log */
    public static void infoObject(@NonNull Object obj) {
        LogRouter.getLogger().infoObject(obj);
    }

    /** 记录一条info级别的log */
    public static void info(@NonNull String message, @Nullable Object... args) {
        LogRouter.getLogger().info(message, args);
    }

    /** 临时指定当前线程的tag */
    public static LogApi tag(@Nullable String tag) {
        // Returns the logger's own LogApi, so further logging calls can be chained on that value.
        return LogRouter.getLogger().tag(tag);
    }

    /** 记录一条Object类型异常log */
    public static void warnObject(@NonNull Object obj) {
        LogRouter.getLogger().warnObject(obj);
    }

    /** 记录一条warn级别的log */
    public static void warn(@NonNull String message, @Nullable Object... args) {
        LogRouter.getLogger().warn(message, args);
    }
}
