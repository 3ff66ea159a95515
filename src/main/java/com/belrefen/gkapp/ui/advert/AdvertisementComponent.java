/*
 * Declares the Hilt entry point, installed in the activity component, that fills
 * AdvertisementActivity's injected fields.
 */
package com.belrefen.gkapp.ui.advert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link AdvertisementActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AdvertisementActivity.class
)
@GeneratedEntryPoint
public interface AdvertisementComponent {
  /**
   * Hilt_AdvertisementActivity.inject() calls this before BaseActivity.onCreate runs, so injected
   * fields are already set during setup.
   */
  void injectActivity(AdvertisementActivity activity);
}
