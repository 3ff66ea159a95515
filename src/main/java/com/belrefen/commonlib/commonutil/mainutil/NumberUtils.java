package com.belrefen.commonlib.commonutil.mainutil;

public final class NumberUtils {

    private NumberUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** The number a text writes, or 0 when it writes none. */
    public static float toFloat(String s) {
        if (StringUtils.isSpace(s)) return 0f;
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
