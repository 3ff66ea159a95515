/*
 * Builds a string ID from the current four-digit year, the epoch-millisecond timestamp minus its
 * first two digits, and a counter cycling 100 to 999.
 */
package com.bokecc.sdk.mobile.live.replay.local;

import java.text.SimpleDateFormat;

public class IdGenerator {

    private static volatile int sequence = 100;

    public static String nextId() {
        sequence++;
        long t = System.currentTimeMillis();

        String year = new SimpleDateFormat("yyyy").format(t);
        String day = t + "";

        if (sequence > 999) {
            sequence = 100;
        }
        int serialNumber = sequence;

        return year + day.substring(2) + serialNumber;
    }

}
