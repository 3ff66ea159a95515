/*
 * Package-private boxing of int[] and long[] into Integer[] and Long[]; null stays null and an
 * empty array gives an empty boxed array.
 */
package com.belrefen.commonlib.commonutil.mainutil;

final class PrimitiveArrays {

    private PrimitiveArrays() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static Integer[] toIntegerArray(int[] array) {
        if (array == null) return null;
        Integer[] boxed = new Integer[array.length];
        // Each element is autoboxed in turn.
        for (int i = 0; i < array.length; i++) boxed[i] = array[i];
        return boxed;
    }

    static Long[] toLongArray(long[] array) {
        if (array == null) return null;
        Long[] boxed = new Long[array.length];
        for (int i = 0; i < array.length; i++) boxed[i] = array[i];
        return boxed;
    }
}
