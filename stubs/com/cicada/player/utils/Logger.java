// Stand-in for the Cicada player's Logger (com.cicada.player.utils), no registry serves it: the
// per-process player log, which tags its lines with the current user id.
package com.cicada.player.utils;

import android.content.Context;
import android.util.Log;

public class Logger {
    private static Logger instance;
    private String userId;

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) instance = new Logger();
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Log.i("CicadaLogger", "user=" + userId);
    }
}
