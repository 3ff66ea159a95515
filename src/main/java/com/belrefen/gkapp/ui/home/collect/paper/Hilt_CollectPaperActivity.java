/*
 * Connects CollectPaperActivity to dependency injection. The componentManager method lazily builds
 * one ActivityComponentManager, and generatedComponent exposes its component. The onCreate method
 * casts that component to CollectPaperActivityComponent and injects the activity before the base
 * onCreate runs. The type parameter is limited to TestAnalyticsViewModel subclasses, and view
 * model creation prefers the Hilt activity factory.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel;
import com.belrefen.gkapp.ui.test.base.BaseTestAnalyticsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectPaperActivity<VM extends TestAnalyticsViewModel> extends BaseTestAnalyticsActivity<VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread reading it outside the lock never sees a half-published manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  protected final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock keeps a racing second caller from building another
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    // A null Hilt factory falls back to the factory from the BaseTestAnalyticsActivity chain.
    return defaultFactory != null
        ? defaultFactory
        : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injects this activity's dependencies through the generated component.
   */
  protected void inject() {
    ((CollectPaperActivityComponent) generatedComponent())
        .injectCollectPaperActivity(UnsafeCasts.<CollectPaperActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injecting first means the injected fields are already set when the superclass onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
