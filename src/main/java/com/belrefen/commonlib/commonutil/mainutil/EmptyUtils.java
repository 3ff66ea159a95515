/*
 * Static null-tolerant checks: texts go through isEmptyString, which trims, while collections,
 * lists, maps and arrays are empty when null or of size zero, and byte arrays only have a
 * non-empty check.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Emptiness checks by kind. Unlike StringUtils, a text of only white space counts as empty here.
 */
public final class EmptyUtils {

    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(CharSequence s) {
        return isEmptyString(s);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmptyString(s);
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isEmptyString(CharSequence s) {
        // toString().trim() drops leading and trailing characters up to U+0020, so " \t" has
        // length 0 and counts as empty, while " a " does not.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotEmptyString(CharSequence s) {
        return !isEmptyString(s);
    }

    /**
     * The negation of isEmptyString, so null, "" and "   " are all invalid.
     */
    public static boolean isValid(String s) {
        return !isEmptyString(s);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmptyMap(Map<?, ?> map) {
        return !isEmptyMap(map);
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmptyBytes(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    /**
     * A null argument gives the text "null", not null or "".
     */
    public static String valueOf(Object o) {
        return String.valueOf(o);
    }

    /**
     * Two nulls pass the reference check, a null a with a non-null b gives false, and otherwise
     * a's equals decides, so the argument order matters when equals is not symmetric.
     */
    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
