// Stand-in for the Umeng share SDK's entry (com.umeng.socialize.UMShareAPI), which no registry
// serves: the calls this tree makes. A platform counts as installed when its app's package is on
// the device; with no platform SDK here, asking a platform for the user's info reports an error
// to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        Context c = activity != null ? activity : context;
        try {
            c.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String reason = isInstall(activity, platform)
                ? platform + " authorization is not available in this build"
                : platform + " is not installed";
        listener.onError(platform, 2, new IllegalStateException(reason));
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    /** Drops what the last screen set. */
    public void release() {
        config = new UMShareConfig();
    }
}
