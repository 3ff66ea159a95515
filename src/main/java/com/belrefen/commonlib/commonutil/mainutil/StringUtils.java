package com.belrefen.commonlib.commonutil.mainutil;

import androidx.annotation.StringRes;

import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Null, empty or only white space (as String.trim sees it). */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** Null, empty or only characters that Character.isWhitespace accepts. */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /** Both null, or the same characters. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return isEqual(a, b);
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }

    public static String getString(@StringRes int id, Object... args) {
        return format(getString(id), args);
    }

    /** The format with its arguments, or the format itself when there are none or they don't fit. */
    public static String format(String format, Object... args) {
        if (format == null) return "";
        if (args == null || args.length == 0) return format;
        try {
            return String.format(Locale.getDefault(), format, args);
        } catch (Exception e) {
            return format;
        }
    }

    // The toX methods read numbers as Java writes them; a text with a fraction ("3.5") also reads as
    // a whole number by dropping the fraction. Anything else throws NumberFormatException.

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return (int) Double.parseDouble(s.trim());
        }
    }

    public static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s.trim());
        }
    }

    public static float toFloat(String s) {
        return Float.parseFloat(s.trim());
    }

    public static double toDouble(String s) {
        return Double.parseDouble(s.trim());
    }
}
