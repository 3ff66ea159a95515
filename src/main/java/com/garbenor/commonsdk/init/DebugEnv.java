/*
 * Tracks which server environment the app uses, as one of three int constants. loadEnv sets the
 * current value: debug builds read a persisted choice that defaults to ENV_TEST, and other builds
 * use ENV_RELEASE. Before loadEnv runs, the value is 0, which is ENV_RELEASE.
 */
package com.garbenor.commonsdk.init;

import androidx.annotation.IntDef;

import com.belrefen.commonlib.commonutil.mainutil.HostInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class DebugEnv {

    public static final int ENV_RELEASE = 0;
    public static final int ENV_PRE = 1;
    public static final int ENV_TEST = 2;
    public static final String DEBUG_KEY = "debug";

    private static int env;

    @IntDef({ENV_RELEASE, ENV_PRE, ENV_TEST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DebugEnvType {

    }

    public static final int getEnv() {
        return env;
    }

    /**
     * ENV_PRE gives "pre-" and ENV_TEST gives "t-"; ENV_RELEASE or any other stored number gives
     * the empty string.
     */
    public static final String getEnvPrefix() {
        switch (env) {
            case DebugEnv.ENV_PRE: {
                return "pre-";
            }
            case DebugEnv.ENV_TEST: {
                return "t-";
            }
        }
        return "";
    }

    public static final void loadEnv() {
        env = AppInfo.debug ? HostInfo.getInstance().getInt(DebugEnv.DEBUG_KEY, DebugEnv.ENV_TEST) : DebugEnv.ENV_RELEASE;
    }

    public static final boolean isRelease() {
        return env == DebugEnv.ENV_RELEASE;
    }

    public static final boolean isPre() {
        return env == DebugEnv.ENV_PRE;
    }

    public static final boolean isTest() {
        return env == DebugEnv.ENV_TEST;
    }

    /**
     * Only persists the choice under DEBUG_KEY. The current value changes at the next loadEnv, and
     * only if AppInfo.debug is true then.
     */
    public static final void setEnv(@DebugEnvType int env) {
        HostInfo.getInstance().put(DebugEnv.DEBUG_KEY, env);
    }
}
