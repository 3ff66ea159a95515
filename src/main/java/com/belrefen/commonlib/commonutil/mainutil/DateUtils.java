package com.belrefen.commonlib.commonutil.mainutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** "yyyy-MM-dd HH:mm:ss" in the device's time zone to epoch millis, or -1 when it does not parse. */
    public static long parseTimeToMillis(String time) {
        if (StringUtils.isSpace(time)) return -1;
        try {
            Date date = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time.trim());
            return date == null ? -1 : date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
