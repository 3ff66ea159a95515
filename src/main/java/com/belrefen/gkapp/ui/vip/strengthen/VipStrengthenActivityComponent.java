/*
 * Entry point installed in the activity component; the base activity calls it in onCreate to
 * inject a VipStrengthenActivity's members.
 */
package com.belrefen.gkapp.ui.vip.strengthen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VipStrengthenActivity.class
)
@GeneratedEntryPoint
public interface VipStrengthenActivityComponent {
  void injectVipStrengthenActivity(VipStrengthenActivity vipStrengthenActivity);
}
