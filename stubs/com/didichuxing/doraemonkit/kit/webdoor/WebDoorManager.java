// Stand-in for DoraemonKit's web door (com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager),
// written from the calls in this tree: the callback that opens an address typed into the panel.
package com.didichuxing.doraemonkit.kit.webdoor;

import android.content.Context;

public final class WebDoorManager {
    private WebDoorManager() {
    }

    public interface WebDoorCallback {
        void overrideUrlLoading(Context context, String path);
    }
}
