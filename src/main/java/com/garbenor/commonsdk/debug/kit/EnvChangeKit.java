/*
 * Adds an entry to the DoraemonKit debug panel through its IKit interface. The entry shows an
 * environment-change icon and label, opens DebugActivity when tapped, does no app-init work and
 * reports category 0.
 */
package com.garbenor.commonsdk.debug.kit;

import android.content.Context;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.feature.debug.view.DebugActivity;

public class EnvChangeKit implements com.didichuxing.doraemonkit.kit.IKit {

    @Override
    public int getIcon() {
        return R.mipmap.commonsdk_icon_env_change;
    }

    @Override
    public int getName() {
        return R.string.commonsdk_doraemon_env_kit;
    }

    @Override
    public void onClick(Context context) {
        // The tapping context is passed straight through, so DebugActivity.start decides how to
        // launch from it.
        DebugActivity.start(context);
    }

    @Override
    public void onAppInit(Context context) {

    }

    @Override
    public int getCategory() {
        return 0;
    }

}
