// Stand-in for DoraemonKit (com.didichuxing.doraemonkit), which no registry serves: written from the
// calls in this tree (DoraemonInit and the kits). It keeps the installed kits; its floating tool
// panel is not drawn.
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.IKit;
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager;

import java.util.ArrayList;
import java.util.List;

/** Installs the tools (each is told the app started) and keeps the web door's callback. */
public class DoraemonKit {
    private static final List<IKit> kits = new ArrayList<>();
    private static WebDoorManager.WebDoorCallback webDoorCallback;

    public static synchronized void install(Application app, List<IKit> tools) {
        kits.clear();
        if (tools != null) {
            kits.addAll(tools);
        }
        for (IKit kit : kits) {
            kit.onAppInit(app);
        }
    }

    public static synchronized void setWebDoorCallback(WebDoorManager.WebDoorCallback callback) {
        webDoorCallback = callback;
    }
}
