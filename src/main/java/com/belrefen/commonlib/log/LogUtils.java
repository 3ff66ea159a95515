/*
 * Static helpers for the logging code: null checks, string comparison, file path building, HTTP
 * request formatting, caller frame lookup, stack trace text and display strings for objects and
 * arrays. The private constructor prevents instances. findCallerIndex and getStackTraceString are
 * the parts LogImpl.dispatch depends on.
 */
package com.belrefen.commonlib.log;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 日志工具类
 */
public class LogUtils {

    private LogUtils() {
        // 一个空构造器，这样实例化是不可能的
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        // Returns the same object so it can be used inline, as addAdapter does; null throws
        // NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    /**
     * 比较字符串(完全匹配)
     *
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        // The same reference, including two nulls, is equal at once.
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        if (cs1.length() != cs2.length()) {
            return false;
        }
        // Two Strings use equals; other CharSequence types are compared char by char, so "ab"
        // equals a StringBuilder holding "ab".
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        // Step-wise comparison
        int length = cs1.length();
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** format save file path */
    public static String buildFilePath(String directory, String processName, String fileName) {
        // A null or empty process name becomes the literal "unkown".
        if (TextUtils.isEmpty(processName)) {
            processName = "unkown";
        }
        try {
            // For example, directory logs, process app and file a.log give <external
            // storage>/logs/app/a.log.
            return Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separatorChar
                    + directory
                    + File.separatorChar
                    + processName
                    + File.separatorChar
                    + fileName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * format request log  格式化网络请求
     */
    public static String formatRequestLog(String method, Map<String, String> headers, Map<String, ?> parameters,
                                          String url, String response, Exception exception) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("\n");
        buffer.append("----------------------start--------------------")
                .append('\n')
                .append("  Request  => ").append(method).append("  ").append(url);

        if (headers != null) {
            // Headers are written as one JSON object line, for example {"Accept":"json"}, after a
            // blank line.
            buffer.append('\n').append('\n').append("  Headers   => ").append(new JSONObject(headers).toString());
        }

        if (parameters != null) {
            buffer.append('\n').append('\n').append("  Params   => ").append(new JSONObject(parameters).toString());
        }

        // The response appears only when non-empty, and an exception adds just its message, not
        // its stack.
        if (!TextUtils.isEmpty(response)) {
            buffer.append('\n').append('\n').append("  Response => ").append(response);
        }

        if (exception != null) {
            buffer.append('\n').append('\n').append("  Exception => ").append(exception.getMessage());
        }

        buffer.append("\n----------------------end----------------------");

        return buffer.toString();
    }

    /**
     * The search starts at this frame index, so frames 0 to 4 are never examined.
     */
    private static final int STACK_START_INDEX = 5;

    /** find current method stack index */
    public static int findCallerIndex(@NonNull StackTraceElement[] stacks) {
        requireNonNull(stacks);
        for (int index = STACK_START_INDEX; index < stacks.length; index++) {
            String clsName = stacks[index].getClassName();
            // The returned index is one before the first frame outside LogImpl and Logger; with
            // frames 5 and 6 in LogImpl and frame 7 the caller, it returns 6.
            if (!clsName.equals(LogImpl.class.getName()) && !clsName.equals(Logger.class.getName())) {
                return --index;
            }
        }
        // -1 means every frame from index 5 on belongs to those classes, or the array has 5 or
        // fewer frames.
        return -1;
    }

    static String getStackTraceString(Throwable tr) {
        // A null throwable gives an empty trace, so dispatch adds nothing beyond the separator.
        if (tr == null) {
            return "";
        }

        // 异常链中含有UnknownHostException时不输出堆栈
        Throwable t = tr;
        // The whole cause chain is checked, so a wrapped UnknownHostException also gives "", and a
        // message then logs as "text : ".
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the full trace, including causes, into the StringWriter, which
        // becomes the returned text.
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Returns the string representation of the {@code Object} argument.
     */
    public static String toDisplayString(Object o) {
        if (o == null) {
            return "null";
        }
        // Arrays are handled apart because their own toString gives only type and hash; an int[]
        // of 1 and 2 gives "[1, 2]".
        if (!o.getClass().isArray()) {
            return o.toString();
        }
        if (o instanceof boolean[]) {
            return Arrays.toString((boolean[]) o);
        }
        if (o instanceof byte[]) {
            return Arrays.toString((byte[]) o);
        }
        if (o instanceof char[]) {
            return Arrays.toString((char[]) o);
        }
        if (o instanceof short[]) {
            return Arrays.toString((short[]) o);
        }
        if (o instanceof int[]) {
            return Arrays.toString((int[]) o);
        }
        if (o instanceof long[]) {
            return Arrays.toString((long[]) o);
        }
        if (o instanceof float[]) {
            return Arrays.toString((float[]) o);
        }
        if (o instanceof double[]) {
            return Arrays.toString((double[]) o);
        }
        if (o instanceof Object[]) {
            // deepToString expands nested arrays, so an Object[] holding an int[] of 1 gives
            // "[[1]]".
            return Arrays.deepToString((Object[]) o);
        }
        return "Couldn't find a correct type for the object";
    }
}
