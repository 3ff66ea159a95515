/*
 * Null-tolerant collection checks: null counts as empty, so isNotEmpty is true only for a non-null
 * collection holding at least one element.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
