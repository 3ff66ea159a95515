// Stand-in for DoraemonKit (com.didichuxing.doraemonkit), the in-app debug panel, which no
// registry serves: written from the calls in this tree. install keeps the kits and runs each one's
// onAppInit with the application; there is no floating panel to open them from.
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.IKit;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;

import java.util.ArrayList;
import java.util.List;

public final class DoraemonKit {
    private static final List<IKit> kits = new ArrayList<>();
    private static WebDoorManager.WebDoorCallback webDoorCallback;

    private DoraemonKit() {
    }

    public static void install(Application app, List<IKit> customKits) {
        kits.clear();
        if (customKits != null) {
            kits.addAll(customKits);
        }
        for (IKit kit : kits) {
            kit.onAppInit(app);
        }
    }

    public static void setWebDoorCallback(WebDoorManager.WebDoorCallback callback) {
        webDoorCallback = callback;
    }
}
