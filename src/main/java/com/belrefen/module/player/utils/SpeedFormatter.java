/*
 * Formats a bytes-per-second rate using a 1024-based unit.
 */
package com.belrefen.module.player.utils;

public class SpeedFormatter {
    private static final String UNIT_BYTES_PER_SEC = "B/s";
    private static final String UNIT_KB_PER_SEC = "K/s";
    private static final String UNIT_MB_PER_SEC = "M/s";
    private static final String UNIT_GB_PER_SEC = "G/s";


    private static final long KB_IN_BYTES = 1024;
    private static final long MB_IN_BYTES = KB_IN_BYTES * 1024;
    private static final long GB_IN_BYTES = MB_IN_BYTES * 1024;




    public static String formatSpeed(long speed) {
        if (speed < KB_IN_BYTES) { // 1K
            // Below 1024 the raw count is shown, with no rounding.
            return speed+ UNIT_BYTES_PER_SEC;
        } else if (speed < MB_IN_BYTES) {
            // Adding 0.5 before the int cast rounds half up, so 1536 gives 2K/s, and 1048575 gives
            // 1024K/s because rounding happens after the unit is chosen.
            return  (int)(speed / (KB_IN_BYTES * 1.0) + 0.5) + UNIT_KB_PER_SEC;
        } else if (speed < GB_IN_BYTES) { // 1GB
            return (int)(speed / (MB_IN_BYTES * 1.0) + 0.5) + UNIT_MB_PER_SEC;
        } else { // 1GB and above
            return (int)(speed / (GB_IN_BYTES * 1.0) + 0.5) + UNIT_GB_PER_SEC;
        }
    }
}
