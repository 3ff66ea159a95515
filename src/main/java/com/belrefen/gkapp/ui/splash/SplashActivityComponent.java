/*
 * Entry point that the activity component implements to inject SplashActivity.
 * Hilt_SplashActivity.inject() casts its component to this interface and calls it.
 */
package com.belrefen.gkapp.ui.splash;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity activity);
}
