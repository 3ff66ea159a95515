/*
 * Installs the logger built by the LogProvider at "/commonsdk/gdlog", but only in the app's main
 * process. In debug builds it logs whether a provider was found.
 */
package com.garbenor.commonsdk.init;

import android.app.Application;
import android.util.Log;

import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.provider.LogProvider;
import com.garbenor.commonsdk.utils.AppUtils;

public class GdLoggerInit {
    private static final String TAG = "com.garbenor.commonsdk.c.d";

    public static void initIfNeeded(Application app) {
        if (!AppUtils.isMainProcess(app)) {
            return;
        }
        initLogger(app);
    }

    public static void initLogger(Application app) {
        // Reads AppInfo.debug, so AppInfo.load must already have run for the build's real flag to
        // take effect.
        boolean debug = AppInfo.debug;

        LogProvider provider = Router.getService(LogProvider.class, "/commonsdk/gdlog");
        if (provider != null) {
            provider.createLogger(app).install(app);
        }

        if (debug) {
            Log.d(TAG, "========================");
            Log.d(TAG, "初始化GdLogger");
            Log.d(TAG, "logDelegate build result " + (provider != null));
            Log.d(TAG, "========================");
        }
    }
}
