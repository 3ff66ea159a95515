// Stand-in for DoraemonKit (com.didichuxing.doraemonkit), which no registry serves: written from the
// calls in this tree (DoraemonInit and the kits). It keeps the installed kits; its floating tool
// panel is not drawn.
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

/** One tool of the debug panel. */
public interface IKit {
    int getIcon();

    int getName();

    void onClick(Context context);

    void onAppInit(Context context);

    int getCategory();
}
