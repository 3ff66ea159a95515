// Stand-in for the Umeng share SDK's settings (com.umeng.socialize.UMShareConfig), which no
// registry serves: the one setting this tree makes.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    /** Whether asking for the user's info on a platform authorizes first. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
