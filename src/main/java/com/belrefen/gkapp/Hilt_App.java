/*
 * Application base that creates the root ApplicationComponent through an
 * ApplicationComponentManager, handing it this application wrapped in an ApplicationContextModule.
 * generatedComponent reaches the component through that manager. onCreate injects App's fields
 * through AppComponent before RootApplication.onCreate runs.
 */
package com.belrefen.gkapp;

import androidx.annotation.CallSuper;

import com.garbenor.commonsdk.RootApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends RootApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
          @Override
          public Object get() {
            // The manager calls this supplier to build the component on demand instead of at field
            // initialisation.
            return DaggerHiltComponents_ApplicationComponent.builder()
                .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * CallSuper forces overriding subclasses to call this method, otherwise App's fields are never
   * injected.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).injectApp(dagger.hilt.internal.UnsafeCasts.<App>unsafeCast(this));
    // Runs after injection, so the injected fields are already set while RootApplication.onCreate
    // executes.
    super.onCreate();
  }
}
