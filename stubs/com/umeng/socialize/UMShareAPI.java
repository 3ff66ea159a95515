// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Per-application entry: install checks, authorisation and the results of started shares. */
public class UMShareAPI {
    /** Request code of the activity started for a share. */
    public static final int REQUEST_SHARE = 10103;

    static final UMShareListener NO_LISTENER = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig config = new UMShareConfig();
    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** True when the platform's app is installed on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The user's details from the platform need its app's sign-in, which the platform alone
     * grants: reported as an error (not installed, or unavailable).
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String reason = isInstall(activity, platform) ? " sign-in is unavailable" : " is not installed";
        listener.onError(platform, 0, new IllegalStateException(platform.getAppPackage() + reason));
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Forgets a share still waiting for its result. */
    public void release() {
        pendingPlatform = null;
        pendingListener = null;
    }

    void startShare(Activity activity, Intent send, SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
        try {
            activity.startActivityForResult(send, REQUEST_SHARE);
        } catch (RuntimeException e) {
            release();
            listener.onError(platform, e);
        }
    }

    /** The result of a share's activity: OK is a shared result, anything else a cancel. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || pendingListener == null) {
            return;
        }
        UMShareListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        release();
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }
}
