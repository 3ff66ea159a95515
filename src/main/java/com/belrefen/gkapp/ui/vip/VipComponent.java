/*
 * Activity-component entry point whose one method fills VipActivity's injected members;
 * Hilt_VipActivity.inject casts the component to this type to reach it.
 */
package com.belrefen.gkapp.ui.vip;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VipActivity.class
)
@GeneratedEntryPoint
public interface VipComponent {
  void injectVipActivity(VipActivity vipActivity);
}
