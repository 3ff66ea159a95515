/*
 * Powers of 1024 as ints, with a matching source-retained IntDef for lint checks.
 */
package com.belrefen.commonlib.commonutil.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeUnits {
    public static final int BYTE = 0x1;
    public static final int KB = 0x400;
    public static final int MB = KB << 10;
    /**
     * 1 << 30 = 1,073,741,824; doubling it overflows int.
     */
    public static final int GB = MB << 10;

    @IntDef({
            BYTE, KB, MB, GB
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeUnitDef {
    }

}
