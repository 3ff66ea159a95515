/*
 * Picks the DrawHandler for the device from its total memory: 1 GiB or less gets
 * PooledDrawHandler, anything else gets SimpleDrawHandler.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import android.app.ActivityManager;
import android.content.Context;

import com.bokecc.sdk.mobile.live.log.Logger2;

/**
 * 生成对应版本的DrawHandler
 */
public class DrawHandlerFactory {
    public final static String TAG = "com.bokecc.sdk.mobile.live.replay.a.g";

    public static DrawHandler createDrawHandler(Context context) {
        // No context means memory can't be read, so the simple handler is the fallback.
        if (context == null) {
            return new SimpleDrawHandler();
        }
        ActivityManager activityManager
                = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(mInfo);
        }

        // 1024³ = 1073741824 still fits in an int. If no ActivityManager was found, mInfo stays
        // unfilled with totalMem 0 and the simple handler is chosen.
        if (mInfo.totalMem > 0 && mInfo.totalMem <= 1024 * 1024 * 1024) {
            Logger2.d(TAG, "low heap");
            return new PooledDrawHandler();
        } else {
            Logger2.d(TAG, "high heap");
            return new SimpleDrawHandler();
        }
    }
}
