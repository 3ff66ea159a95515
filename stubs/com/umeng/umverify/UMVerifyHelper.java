// Stand-in for the Umeng one-key login SDK (com.umeng.umverify.UMVerifyHelper), which no registry
// serves: the calls this tree makes. This stand-in has no carrier login page of its own, so there
// is never one open to quit.
package com.umeng.umverify;

import android.content.Context;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;

    private UMVerifyHelper() {
    }

    /** One helper per app; the listener (which gets the login results) may be null. */
    public static synchronized UMVerifyHelper getInstance(Context context, Object tokenListener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        return instance;
    }

    /** Closes the one-key login page; none is ever shown here. */
    public void quitLoginPage() {
    }
}
