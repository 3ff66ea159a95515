// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo), which no registry serves: written
// from the calls in this tree. The vendor's push service is outside the app: without it on the
// device the channel reports itself unavailable, and pushes come through Umeng's own channel.
package org.android.agoo.vivo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class VivoRegister {
    /** Package of the vendor's push service. */
    static final String SERVICE_PACKAGE = "com.vivo.pushservice";

    /** True when the vendor's push service is on the device; else logged as unavailable. */
    public static boolean register(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            Log.i("VivoRegister", "vivo push service present");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("VivoRegister", "vivo push unavailable: " + SERVICE_PACKAGE + " is not installed");
            return false;
        }
    }
}
