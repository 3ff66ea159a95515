// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei), which no registry serves: written
// from the calls in this tree. The vendor's push service is outside the app: without it on the
// device the channel reports itself unavailable, and pushes come through Umeng's own channel.
package org.android.agoo.huawei;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class HuaWeiRegister {
    /** Package of the vendor's push service. */
    static final String SERVICE_PACKAGE = "com.huawei.hwid";

    /** True when the vendor's push service is on the device; else logged as unavailable. */
    public static boolean register(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            Log.i("HuaWeiRegister", "Huawei push service present");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("HuaWeiRegister", "Huawei push unavailable: " + SERVICE_PACKAGE + " is not installed");
            return false;
        }
    }
}
