// Stand-in for the CC live SDK's entry point (no registry serves the SDK): written from the calls
// in this tree. Keeps the application context the SDK's classes use.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

public final class LiveSdk {
    private static final LiveSdk INSTANCE = new LiveSdk();
    private Context context;

    private LiveSdk() {
    }

    public static LiveSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
