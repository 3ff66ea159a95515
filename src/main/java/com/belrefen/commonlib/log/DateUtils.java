/*
 * Parses and prints log timestamps with a new Locale.US SimpleDateFormat on each call, and turns a
 * parsed date plus an offset into epoch millis.
 */
package com.belrefen.commonlib.log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志时间工具类
 */
public class DateUtils {

    private DateUtils() {
    }

    /** 按格式解析时间, 解析失败返回null */
    public static Date parseDate(String time, String pattern) {
        try {
            // A null time or pattern throws NullPointerException, which the catch also turns into
            // null.
            return new SimpleDateFormat(pattern, Locale.US).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** date的毫秒数加上 count 个 unit 毫秒; date为null时返回0 */
    public static long getMillis(Date date, long count, int unit) {
        if (date == null) {
            return 0;
        }
        // With count 2 and unit 1000, this adds 2000 ms; count is a long, so the product is
        // computed in long.
        return date.getTime() + count * unit;
    }

    /** 格式化为 yyyy-MM-dd HH:mm:ss.SSS */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }
}
