/*
 * Static helpers convert dp and sp to pixels using the display metrics and render time values as
 * at least two digits.
 */
package com.belrefen.gdwidget.countdownview;

import android.content.Context;

final class CountDownUtils {

    public static int dpToPx(Context context, float dpValue) {
        if (dpValue <= 0) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5, so 5
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String formatTimeUnit(int unit) {
        // Three-digit values lose their last digit, so 123 becomes "12"; single digits gain a
        // leading zero, so 5 becomes "05".
        if (unit > 99) {
            return String.valueOf(unit / 10);
        }
        if (unit <= 9) {
            return "0" + unit;
        }
        return String.valueOf(unit);
    }

    public static String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    public static float spToPx(Context context, float spValue) {
        if (spValue <= 0) {
            return 0;
        }
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }
}
