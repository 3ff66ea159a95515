/*
 * Implements LogApi by turning each call into a level, an optional tag and a message, then handing
 * them to every registered LogAppender. The level methods go through printFormatted, which takes
 * the per-thread tag left by tag() and formats the text before calling dispatch. println goes
 * straight to dispatch with its own tag. The appender list, both switches and the caller details
 * are static, so every LogImpl instance shares them.
 */
package com.belrefen.commonlib.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.belrefen.commonlib.log.appender.LogAppender;

/**
 * LogImpl
 * 日志相关操作
 */
public class LogImpl implements LogApi {
    private static final String SEPARATOR = " : ";
    private static final String EMPTY_MESSAGE = "Empty/NULL log message";
    private static final String THREAD_PREFIX = "Thread: ";
    /**
     * One pending tag per thread, so tag() on one thread never labels another thread's message.
     */
    private static final ThreadLocal<String> tagHolder = new ThreadLocal<String>();
    /**
     * Copy-on-write lets dispatch iterate a snapshot while other threads add or clear appenders,
     * without ConcurrentModificationException.
     */
    private static final List<LogAppender> adapters = new CopyOnWriteArrayList<LogAppender>();

    /**
     * 获取打印标识
     */
    private static String consumeTag() {
        // The tag is removed once read, so tag("net").info(...) labels only that one message; with
        // no pending tag the result is null.
        String tag = tagHolder.get();
        if (tag != null) {
            tagHolder.remove();
            return tag;
        }
        return null;
    }

    /**
     *
     * @param level  0 VERBOSE,    1 DEBUG,    2 INFO,    3 WARN,     4 ERROR,    5 ASSERT,
     * @param throwable 抛出的异常
     * @param format    对打印类型的格式化
     * @param argArray  打印的内容数据
     */
    private static void printFormatted(int level, @Nullable Throwable throwable,
                                       @NonNull String format,
                                       @Nullable Object... argArray) {
        // A null format throws NullPointerException here, before the pending tag is consumed.
        LogUtils.requireNonNull(format);
        String tag = consumeTag();
        // With no arguments the format is used verbatim, so a message like "100%" is not parsed;
        // with arguments, "id=%d" and 7 give "id=7".
        String message = (argArray == null || argArray.length == 0) ? format : String.format(format, argArray);
        dispatch(level, tag, message, throwable);
    }

    /** dispatch log message to all adapter */
    private static void dispatch(int level, @Nullable String tag,
                                 @Nullable String msg,
                                 @Nullable Throwable tr) {
        // A message with a throwable becomes, for example, "failed : java.io.IOException ..."
        // followed by the rest of the trace.
        if (tr != null && msg != null) {
            msg += SEPARATOR + LogUtils.getStackTraceString(tr);
        }
        if (tr != null && msg == null) {
            msg = LogUtils.getStackTraceString(tr);
        }
        // This also covers a null message whose throwable has an UnknownHostException in its
        // chain, because its trace text is then empty.
        if (LogUtils.isEmpty(msg)) {
            msg = EMPTY_MESSAGE;
        }
        StackTraceElement traceElement;
        Thread thread = null;
        if (stackTraceEnabled) {
            thread = Thread.currentThread();
            StackTraceElement[] traceElements = thread.getStackTrace();
            int index = LogUtils.findCallerIndex(traceElements);
            int newPosition = index;
            // Moves one frame past the index from findCallerIndex, to the first frame outside
            // LogImpl and Logger. For example, index 6 reads frame 7.
            newPosition += index + 1 > traceElements.length ? traceElements.length-index-1 : 1;
            traceElement = traceElements[newPosition];
            // The caller file, method and line go into the shared static fields that each appender
            // call receives.
            callerFile = traceElement.getFileName();
            callerMethod = traceElement.getMethodName();
            callerLine = traceElement.getLineNumber();
        }
        if (threadInfoEnabled) {
            if (thread == null) {
                thread = Thread.currentThread();
            }
            // The thread prefix is added last, so it leads the text, as in "Thread: main : failed
            // : ...".
            msg = THREAD_PREFIX + thread.getName() + SEPARATOR + msg;
        }
        // Appenders run in the order they were added, and each one filters by level and tag
        // through isLoggable.
        for (LogAppender appender : adapters) {
            if (appender.isLoggable(level, tag)) {
                appender.log(level, tag, msg, callerFile, callerMethod, callerLine);
            }
        }
    }

    @Override
    public void info(@NonNull String format, @Nullable Object... argArray) {
        printFormatted(LogRouter.INFO, null, format, argArray);
    }

    @Override
    public void debug(@NonNull String format, @Nullable Object... argArray) {
        printFormatted(LogRouter.DEBUG, null, format, argArray);
    }

    @Override
    public void error(@NonNull String format, @Nullable Object... argArray) {
        // Errors without a throwable reuse the throwable path with null.
        errorWithThrowable(null, format, argArray);
    }

    @Override
    public void warn(@NonNull String format, @Nullable Object... argArray) {
        printFormatted(LogRouter.WARN, null, format, argArray);
    }

    @Override
    public void warnObject(@NonNull Object object) {
        String message = LogUtils.toDisplayString(object);
        // The null passed for the arguments makes printFormatted use the object's text verbatim,
        // so a '%' in it is never treated as a format.
        printFormatted(LogRouter.WARN, null, message, null);
    }

    @Override
    public void infoObject(@NonNull Object object) {
        printFormatted(LogRouter.INFO, null, LogUtils.toDisplayString(object), null);
    }

    /**
     * Static, yet set through instance methods, so switching it on any instance affects every
     * logging call.
     */
    private static boolean threadInfoEnabled;
    @Override
    public void setThreadInfoEnabled(boolean enabled) {
        this.threadInfoEnabled = enabled;
    }

    private static boolean stackTraceEnabled;
    @Override
    public void setStackTraceEnabled(boolean enabled) {
        this.stackTraceEnabled = enabled;
    }

    @Override
    public void println(int level, @Nullable String tag, @Nullable String format, @Nullable Throwable tr) {
        // The pending tag() value is neither used nor cleared here, so it still labels the next
        // formatted call.
        dispatch(level, tag, format, tr);
    }

    @Override
    public void clearAdapters() {
        adapters.clear();
    }

    @Override
    public void verboseObject(@NonNull Object object) {
        printFormatted(LogRouter.VERBOSE, null, LogUtils.toDisplayString(object), null);
    }

    @Override
    public void errorObject(@NonNull Object object) {
        printFormatted(LogRouter.ERROR, null, LogUtils.toDisplayString(object), null);
    }

    @Override
    public void debugObject(@Nullable Object o) {
        String message = LogUtils.toDisplayString(o);
        // Omitting the arguments gives an empty array, so the text is used verbatim; a null object
        // is logged as "null".
        printFormatted(LogRouter.DEBUG, null, message);
    }

    @Override
    public LogApi tag(String tag) {
        if (tag != null) {
            // A null tag is ignored, so an earlier pending tag on this thread stays in place.
            tagHolder.set(tag);
        }
        return this;
    }

    /**
     * Caller details written by dispatch and passed to every appender; they start as null and 0
     * and change only while stack tracing is on.
     */
    private static String callerMethod;
    private static String callerFile;
    private static int callerLine;
    @Override
    public void verbose(@NonNull String format, @Nullable Object... argArray) {
        printFormatted(LogRouter.VERBOSE, null, format, argArray);
    }

    @Override
    public void addAdapter(@NonNull LogAppender adapter) {
        // A null appender throws before it is added, so dispatch never meets a null entry.
        adapters.add(LogUtils.requireNonNull(adapter));
    }

    @Override
    public void errorWithThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... argArray) {
        printFormatted(LogRouter.ERROR, throwable, format, argArray);
    }
}
