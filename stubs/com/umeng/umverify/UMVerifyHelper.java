// Stand-in for Umeng one-key sign-in (com.umeng.umverify), which no registry serves: written from the
// calls in this tree. The carrier sign-in page is an outside service and is never shown here.
package com.umeng.umverify;

import android.content.Context;

/** Entry of the one-key sign-in; its page is never open, so quitting it has nothing to close. */
public class UMVerifyHelper {
    private static UMVerifyHelper instance;

    public static synchronized UMVerifyHelper getInstance(Context context, Object tokenListener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        return instance;
    }

    public void quitLoginPage() {
    }
}
