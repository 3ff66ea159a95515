/*
 * Hilt entry point in the activity component. Its one method fills a VipOpenActivity's injected
 * fields, and the activity's inject() calls it.
 */
package com.belrefen.gkapp.ui.vip.open;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VipOpenActivity.class
)
@GeneratedEntryPoint
public interface VipOpenActivityComponent {
  void injectVipOpenActivity(VipOpenActivity vipOpenActivity);
}
