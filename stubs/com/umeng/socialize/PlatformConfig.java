// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

/** The app keys of each platform; a platform without keys can't be shared to. */
public class PlatformConfig {
    private static final Set<SHARE_MEDIA> configured = EnumSet.noneOf(SHARE_MEDIA.class);
    private static String wxFileProvider;
    private static String qqFileProvider;
    private static String sinaFileProvider;

    public static synchronized void setWeixin(String appId, String appSecret) {
        set(appId, appSecret, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        set(appId, appKey, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        set(appKey, appSecret, SHARE_MEDIA.SINA);
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }

    static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        return configured.contains(platform);
    }

    private static void set(String id, String secret, SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA platform : platforms) {
            if (id == null || id.isEmpty() || secret == null || secret.isEmpty()) {
                configured.remove(platform);
            } else {
                configured.add(platform);
            }
        }
    }
}
