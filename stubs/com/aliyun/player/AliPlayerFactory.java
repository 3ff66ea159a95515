// Stand-in for the Aliyun player SDK's AliPlayerFactory (com.aliyun.player), no registry serves
// it: builds the SaaS player the tree holds (SaasPlayerImpl over its native side) behind AliPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new SaasAliPlayer(context);
    }

    public static String getSdkVersion() {
        return "5.4.0";
    }
}
