/*
 * Collects the settings the push helper reads during init; each setter stores one field and
 * returns the same builder for chaining. The fields are package-private, so the helper reads them
 * directly. application and buildConfigClass must be set or init does nothing. The other fields
 * are not checked, and debug defaults to false.
 */
package com.belrefen.android.module.gdumeng;

import android.app.Activity;
import android.app.Application;

@SuppressWarnings({"WeakerAccess", "unused", "rawtypes"})
public class UmengConfigBuilder {
    Application application;
    Class buildConfigClass;
    String channel;
    PushTokenListener pushCallback;
    boolean debug = false;
    Class<? extends Activity> notifyActivity;

    public UmengConfigBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public UmengConfigBuilder setBuildConfigClass(Class buildConfigClass) {
        this.buildConfigClass = buildConfigClass;
        return this;
    }

    public UmengConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UmengConfigBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UmengConfigBuilder setPushCallback(PushTokenListener pushCallback) {
        this.pushCallback = pushCallback;
        return this;
    }

    public UmengConfigBuilder setNotifyActivity(Class<? extends Activity> notifyActivity) {
        this.notifyActivity = notifyActivity;
        return this;
    }
}
