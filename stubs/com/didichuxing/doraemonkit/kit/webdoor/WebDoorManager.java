// Stand-in for DoraemonKit (com.didichuxing.doraemonkit), which no registry serves: written from the
// calls in this tree (DoraemonInit and the kits). It keeps the installed kits; its floating tool
// panel is not drawn.
package com.didichuxing.doraemonkit.kit.webdoor;

import android.content.Context;

/** The web door: an address typed into the panel, handed to the app to open. */
public class WebDoorManager {
    public interface WebDoorCallback {
        void overrideUrlLoading(Context context, String url);
    }
}
