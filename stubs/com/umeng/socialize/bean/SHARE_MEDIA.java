// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: written from the calls in
// this tree. The share platforms are outside apps: a platform whose app is not installed is reported
// as such, an installed one gets a send intent and its result comes back through onActivityResult.
package com.umeng.socialize.bean;

/** The share platforms, with the package of the app each one needs. */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
