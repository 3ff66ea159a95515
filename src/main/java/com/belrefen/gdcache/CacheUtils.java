/*
 * Non-instantiable holder; the private constructor prevents creating instances.
 */
package com.belrefen.gdcache;

public final class CacheUtils {
    private CacheUtils() {
    }
}
