/*
 * Durations in seconds as interface fields, which are implicitly public static final.
 */
package com.belrefen.commonlib.commonutil.constant;

public interface TimeUnits {
    int UNIT_SECOND = 1;
    int SECONDS_PER_MINUTE = 60;
    int SECONDS_PER_HOUR = 3_600;
    int SECONDS_PER_DAY = 86_400;
}
