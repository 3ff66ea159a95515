package com.belrefen.gdcache.codec;

/**
 * A cached value with the moment it stops being valid in front of it:
 * "@gdcache:" + deadline in epoch millis + "@" + value. A value without that header never expires
 * and decodes to itself.
 */
public final class CacheValueCodec {

    private static final String HEADER = "@gdcache:";
    private static final char SEPARATOR = '@';

    private CacheValueCodec() {
    }

    /** The value valid for expireSeconds from now; 0 or less keeps it for good (no header). */
    public static String encode(int expireSeconds, String value) {
        if (expireSeconds <= 0) return value;
        return HEADER + (System.currentTimeMillis() + expireSeconds * 1000L) + SEPARATOR + value;
    }

    public static boolean isExpired(String stored) {
        long deadline = deadline(stored);
        return deadline > 0 && System.currentTimeMillis() > deadline;
    }

    public static String decode(String stored) {
        if (deadline(stored) <= 0) return stored;
        return stored.substring(stored.indexOf(SEPARATOR, HEADER.length()) + 1);
    }

    private static long deadline(String stored) {
        if (stored == null || !stored.startsWith(HEADER)) return 0;
        int end = stored.indexOf(SEPARATOR, HEADER.length());
        if (end < 0) return 0;
        try {
            return Long.parseLong(stored.substring(HEADER.length(), end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
