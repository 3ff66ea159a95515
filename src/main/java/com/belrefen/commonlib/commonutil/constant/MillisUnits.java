/*
 * Millisecond constants, each derived from the one before; the source-retained IntDef lets lint
 * limit annotated int parameters to these five values.
 */
package com.belrefen.commonlib.commonutil.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>尽量使用这里边的常量</p>
 */
public final class MillisUnits {
    public static final int MILLISECOND = 1;
    public static final int MS_PER_SECOND = MILLISECOND * 1_000;
    public static final int MS_PER_MINUTE = MS_PER_SECOND * 60;
    public static final int MS_PER_HOUR = MS_PER_MINUTE * 60;
    /**
     * 86,400,000; in int arithmetic, multiplying this by 25 or more overflows.
     */
    public static final int MS_PER_DAY = MS_PER_HOUR * 24;

    @IntDef({
            MILLISECOND, MS_PER_SECOND, MS_PER_MINUTE, MS_PER_HOUR, MS_PER_DAY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MillisUnitDef {
    }
}
