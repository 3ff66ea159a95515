/*
 * Installs the DoraemonKit debug panel in debug builds, with two built-in kits plus whatever kits
 * a DebugService registered at "/commonsdk/debug" provides. Web-door paths opened from the panel
 * start navigation through the app Router. The number of extra kits is logged.
 */
package com.garbenor.commonsdk.init;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.belrefen.commonlib.commonutil.mainutil.ObjectUtils;
import com.garbenor.commonsdk.debug.kit.EnvChangeKit;
import com.garbenor.commonsdk.debug.kit.X5DebugKit;
import com.garbenor.commonsdk.debug.service.DebugService;
import com.garbenor.commonsdk.router.Router;

import java.util.ArrayList;
import java.util.List;

public class DoraemonInit {
    private static final String TAG = "b";

    /**
     * Returns null when no debug service is registered; initDoraemon treats that the same as an
     * empty list.
     */
    private static List<com.didichuxing.doraemonkit.kit.IKit> getDoraemonKits() {
        DebugService debugService = Router.getService(DebugService.class, "/commonsdk/debug");
        if (debugService != null) {
            return debugService.getKits();
        }
        return null;
    }

    public static void initDoraemon(Application app, boolean debug) {
        // Non-debug builds install no kits and register no web-door callback.
        if (!debug) {
            return;
        }

        List<com.didichuxing.doraemonkit.kit.IKit> kits = new ArrayList<>();
        kits.add(new EnvChangeKit());
        kits.add(new X5DebugKit());

        // 获取其它库注册信息
        List<com.didichuxing.doraemonkit.kit.IKit> customerKits = getDoraemonKits();
        if (!ObjectUtils.isEmpty(customerKits)) {
            kits.addAll(customerKits);
        }

        com.didichuxing.doraemonkit.DoraemonKit.install(app, kits);
        com.didichuxing.doraemonkit.DoraemonKit.setWebDoorCallback(new com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager.WebDoorCallback() {
            @Override
            public void overrideUrlLoading(Context context, String path) {
                // The entered path is handed to Router.navigateTo and started with the context the
                // panel supplies.
                Router.navigateTo(path).start(context);
            }
        });

        Log.d(TAG, "========================");
        Log.d(TAG, "初始化Doraemon");
        // Logs 0 when no debug service exists.
        Log.d(TAG, "logDelegate kits [" + (customerKits != null ? customerKits.size() : 0) + "]");
        Log.d(TAG, "========================");
    }
}
