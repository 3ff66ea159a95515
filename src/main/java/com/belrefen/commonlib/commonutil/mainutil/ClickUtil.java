package com.belrefen.commonlib.commonutil.mainutil;

import android.view.View;

import java.util.WeakHashMap;

public final class ClickUtil {

    private static final long INTERVAL = 500;
    private static final WeakHashMap<View, Long> LAST_CLICKS = new WeakHashMap<>();

    private ClickUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** True when the same view was clicked less than 500 ms before; each call counts as a click. */
    public static boolean isFastClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = LAST_CLICKS.put(view, now);
        return last != null && now - last < INTERVAL;
    }
}
