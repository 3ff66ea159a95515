// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo), which no registry serves: written
// from the calls in this tree. The vendor's push service is outside the app: without it on the
// device the channel reports itself unavailable, and pushes come through Umeng's own channel.
package org.android.agoo.oppo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class OppoRegister {
    /** Package of the vendor's push service. */
    static final String SERVICE_PACKAGE = "com.heytap.mcs";

    /** True when the vendor's push service is on the device; else logged as unavailable. */
    public static boolean register(Context context, String appKey, String appSecret) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            Log.i("OppoRegister", "OPPO push service present");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("OppoRegister", "OPPO push unavailable: " + SERVICE_PACKAGE + " is not installed");
            return false;
        }
    }
}
