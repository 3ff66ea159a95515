// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** One share: text and media to one platform, the result reported to the callback. */
public class ShareAction {
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Reports onStart, then an error when the platform has no keys or its app is missing; else
     * opens the platform's app with a send intent, whose result UMShareAPI.onActivityResult reports.
     */
    public void share() {
        UMShareListener listener = callback != null ? callback : UMShareAPI.NO_LISTENER;
        listener.onStart(platform);
        if (!PlatformConfig.isConfigured(platform)) {
            listener.onError(platform, new IllegalStateException(platform + " is not configured"));
            return;
        }
        UMShareAPI api = UMShareAPI.get(activity);
        if (!api.isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform.getAppPackage() + " is not installed"));
            return;
        }
        String body = textOf(text, media);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getAppPackage())
                .putExtra(Intent.EXTRA_TEXT, body);
        api.startShare(activity, send, platform, listener);
    }

    /** Text and media text, one per line. */
    private static String textOf(String text, BaseMediaObject media) {
        String mediaText = media == null ? "" : media.toText();
        if (text == null || text.isEmpty()) {
            return mediaText;
        }
        return mediaText.isEmpty() ? text : text + "\n" + mediaText;
    }
}
