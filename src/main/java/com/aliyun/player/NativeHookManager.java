/*
 * Holds one process-wide NativeHook so byte loading and event reporting can reach app code. The
 * static initializer runs NativeLoader.load() once, when the class is first initialized. setHook
 * stores the listener on the singleton, and fetchBytes and dispatchEvent read it through
 * getInstance and forward to it. When no hook is set, fetchBytes returns null and dispatchEvent
 * does nothing.
 */
package com.aliyun.player;

import com.aliyun.utils.NativeLoader;

public class NativeHookManager {


    public interface NativeHook {
        byte[] loadBytes(String url);

        void onEvent(String event, int code);
    }

    static {
        NativeLoader.load();
    }

    private static NativeHookManager instance = null;

    private NativeHook hook = null;

    public static NativeHookManager getInstance() {
        if (instance == null) {
            synchronized (NativeHookManager.class) {
                if (instance == null) {
                    instance = new NativeHookManager();
                }
            }
        }
        return instance;
    }

    public void setHook(NativeHook l) {
        hook = l;
    }

    private NativeHookManager() {

    }

    // Not called from Java; invoked from native code.
    private static byte[] fetchBytes(String url) {
        // The hook is read at call time, so a hook set or cleared later through setHook applies to
        // the next call.
        NativeHook l = NativeHookManager.getInstance().hook;
        if (l != null) {
            return l.loadBytes(url);
        }
        return null;
    }

    // Not called from Java; invoked from native code.
    private static void dispatchEvent(String event,  int code) {
        NativeHook l = NativeHookManager.getInstance().hook;
        if (l != null) {
            l.onEvent(event, code);
        }
    }

}
