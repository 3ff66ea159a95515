/*
 * Returns the element before or after a given value in an array, optionally wrapping at the ends.
 * The int and long overloads reject empty arrays, then box through PrimitiveArrays and delegate to
 * the generic versions, which search linearly and fall back to a default.
 */
package com.belrefen.commonlib.commonutil.mainutil;

public class ArrayNeighbors {
    private ArrayNeighbors() {
        //no instance
        throw new AssertionError();
    }

    public static int getPrevious(int[] array, int cur, int def, boolean cycle) {
        if (array.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        // An empty primitive array throws, whereas the generic path would return def.
        return getPrevious(PrimitiveArrays.toIntegerArray(array), cur, def, cycle);
    }

    public static long getPrevious(long[] array, long cur, long def, boolean cycle) {
        if (array.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getPrevious(PrimitiveArrays.toLongArray(array), cur, def, cycle);
    }

    public static <V> V getPrevious(V[] array, V cur, V def, boolean cycle) {

        if (isEmpty(array)) return def;

        int pos = -1;
        // Stops at the first match, so with duplicates the earliest occurrence decides: for
        // {3,5,3} and cur 3, getNext yields 5.
        for (int i = 0; i < array.length; i++) if (EmptyUtils.isEqual(cur, array[i])) {
            pos = i;
            break;
        }

        if (pos == -1) return def;

        // At index 0, cycling wraps to the last element: for {3,5,7} and cur 3 this gives 7,
        // otherwise def.
        if (pos == 0) return cycle ? array[array.length - 1] : def;

        return array[pos - 1];
    }

    public static <V> V getPrevious(V[] array, V cur, boolean cycle) {

        return getPrevious(array, cur, null, cycle);
    }

    public static int getNext(int[] array, int cur, int def, boolean cycle) {
        if (array.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getNext(PrimitiveArrays.toIntegerArray(array), cur, def, cycle);
    }
    
    public static long getNext(long[] array, long cur, long def, boolean cycle) {
        if (array.length == 0) throw new IllegalArgumentException("The length of source array must be greater than 0.");

        return getNext(PrimitiveArrays.toLongArray(array), cur, def, cycle);
    }

    public static <V> V getNext(V[] array, V cur, V def, boolean cycle) {

        if (isEmpty(array)) return def;

        int pos = -1;
        for (int i = 0; i < array.length; i++) {
            if (EmptyUtils.isEqual(cur, array[i])) {
                pos = i;
                break;
            }
        }
        if (pos == -1) return def;

        // At the last index, cycling wraps to index 0: for {3,5,7} and cur 7 this gives 3.
        if (pos == array.length - 1) return cycle ? array[0] : def;

        return array[pos + 1];
    }

    public static <V> V getNext(V[] array, V cur, boolean cycle) {

        // A missing value or an uncycled edge yields null.
        return getNext(array, cur, null, cycle);
    }

    public static <V> boolean isEmpty(V[] array) {

        // Null and zero-length arrays both make the generic lookups return def.
        return null == array || 0 == array.length;
    }
}
