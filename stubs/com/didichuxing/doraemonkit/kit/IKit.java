// Stand-in for DoraemonKit's kit interface (com.didichuxing.doraemonkit.kit.IKit), written from
// the kits in this tree: one entry of the debug panel.
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

public interface IKit {
    int getCategory();

    int getName();

    int getIcon();

    void onClick(Context context);

    void onAppInit(Context context);
}
