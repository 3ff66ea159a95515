// Stand-in for Umeng one-key sign-in (com.umeng.umverify), which no registry serves: written from the
// calls in this tree. The carrier sign-in service is outside the app and can't be reached here, so its
// environment is reported unavailable and a token request fails with that reason.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

/** Entry of the one-key sign-in; its page is never open, so quitting it has nothing to close. */
public class UMVerifyHelper {
    public static final String UNAVAILABLE = "carrier one-key sign-in unavailable";
    private static UMVerifyHelper instance;
    private UMTokenResultListener listener;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener tokenListener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        if (tokenListener != null) {
            instance.listener = tokenListener;
        }
        return instance;
    }

    /** Whether the carrier's sign-in can be used on this device and network: never here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Asks the carrier for a sign-in token; the answer goes to the listener, here always a failure. */
    public void getLoginToken(Context context, int timeoutMillis) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void quitLoginPage() {
    }
}
