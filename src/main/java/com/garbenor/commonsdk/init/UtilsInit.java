/*
 * Initializes the shared utilities with the application and sets toasts to appear centered with no
 * offset.
 */
package com.garbenor.commonsdk.init;

import android.app.Application;
import android.view.Gravity;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.commonlib.commonutil.mainutil.Utils;

public class UtilsInit {

    public static void init(Application app) {
        Utils.init(app);
        ToastUtil.setGravity(Gravity.CENTER, 0, 0);
    }
}
