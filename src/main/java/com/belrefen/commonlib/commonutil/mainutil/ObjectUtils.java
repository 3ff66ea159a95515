/*
 * Null-tolerant emptiness checks: isEmpty measures texts, collections, maps and arrays without
 * trimming, while isEmptyString trims. So "  " is not empty for isEmpty but is for isEmptyString.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** Null, an empty text, collection, map or array. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Any other object counts as non-empty; arrays of any element type, including int[], are
        // measured by reflection.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /** Null, empty or only white space. */
    public static boolean isEmptyString(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}
