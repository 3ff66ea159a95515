/*
 * Sends every show overload to show(CharSequence), which drops empty text, hops to the main thread
 * if needed, then builds a short toast from the application. The gravity fields are shared static
 * state that is read only when the toast is built.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts from any thread (shown on the main one); an empty text shows nothing. The gravity
 * set once applies to every later toast.
 */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * -1 marks that setGravity was never called, so toasts keep the system's default placement.
     */
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (StringUtils.isEmpty(text)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs on the main looper, so the thread check passes there and the
            // call is not posted again.
            MAIN.post(() -> show(text));
            return;
        }
        Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        if (sGravity != -1) toast.setGravity(sGravity, sXOffset, sYOffset);
        toast.show();
    }

    public static void show(@StringRes int resId) {
        // getText keeps any styling in the resource text.
        show(Utils.getApp().getText(resId));
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShort(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }
}
