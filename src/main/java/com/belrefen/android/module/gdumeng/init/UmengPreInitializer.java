/*
 * Reads the app's manifest meta-data and hands its key and channel to UMConfigure.preInit, before
 * consent allows full setup.
 */
package com.belrefen.android.module.gdumeng.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟预初始化（用户同意隐私政策前）: appkey 和渠道取自 manifest 的 UMENG_APPKEY、UMENG_CHANNEL
 */
public class UmengPreInitializer {

    public static void preInit(Context context) {
        Bundle meta = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the package can't be found or the manifest has no meta-data, meta stays null, so both
        // values go through as null instead of failing.
        String appKey = meta == null ? null : meta.getString("UMENG_APPKEY");
        String channel = meta == null ? null : meta.getString("UMENG_CHANNEL");
        UMConfigure.preInit(context, appKey, channel);
    }
}
