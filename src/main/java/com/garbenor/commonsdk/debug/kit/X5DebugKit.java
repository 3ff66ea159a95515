/*
 * Adds a DoraemonKit IKit entry with its own icon and label. Tapping it routes to a fixed web page
 * through Router, using the tapping context. It does no work at app init and reports category 0.
 */
package com.garbenor.commonsdk.debug.kit;

import android.content.Context;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.router.Router;

public class X5DebugKit implements com.didichuxing.doraemonkit.kit.IKit {

    @Override
    public int getIcon() {
        return R.mipmap.commonsdk_icon_x5_debug;
    }

    @Override
    public int getName() {
        return R.string.commonsdk_doraemon_x5_kit;
    }

    @Override
    public void onClick(Context context) {
        // openWith(context) launches from the caller's context, unlike open(), which takes none.
        Router.navigateTo("http://debugtbs.qq.com")
                .openWith(context);
    }

    @Override
    public void onAppInit(Context context) {

    }

    @Override
    public int getCategory() {
        return 0;
    }

}
