package app.common.base;

import android.content.Context;

/**
 * Base of the player's reporting components (CrashHandler, PlayerTracker). init keeps the
 * application context that they share.
 */
public class BaseComponent {

    private static Context appContext;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held beyond its life.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
