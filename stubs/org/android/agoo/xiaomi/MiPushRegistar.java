// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi), which no registry serves: written
// from the calls in this tree. The vendor's push service is outside the app: without it on the
// device the channel reports itself unavailable, and pushes come through Umeng's own channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class MiPushRegistar {
    /** Package of the vendor's push service. */
    static final String SERVICE_PACKAGE = "com.xiaomi.xmsf";

    /** True when the vendor's push service is on the device; else logged as unavailable. */
    public static boolean register(Context context, String appId, String appKey) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            Log.i("MiPushRegistar", "Xiaomi push service present");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("MiPushRegistar", "Xiaomi push unavailable: " + SERVICE_PACKAGE + " is not installed");
            return false;
        }
    }
}
