/*
 * Sits between BaseTestAnalyticsActivity and YearsAnalyticsActivity, creating a Hilt
 * ActivityComponentManager on first use, supplying Hilt's view model factory, and injecting the
 * activity's fields at the start of onCreate. The manager is created once under a lock and reused
 * by generatedComponent, whose result inject casts to YearsAnalyticsActivity_GeneratedInjector.
 */
package com.belrefen.gkapp.ui.yearspaper.analytics;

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

public abstract class Hilt_YearsAnalyticsActivity<VM extends TestAnalyticsViewModel> extends BaseTestAnalyticsActivity<VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking: the outer check avoids the lock after the first call, and the
   * inner check stops two threads from each creating a manager.
   */
  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable creation hook that componentManager calls at most once per activity, while
   * holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer to infer the ViewModelProvider.Factory and fallback to the superclass implementation
    // if the ViewModelProvider.Factory could not be inferred.
    ViewModelProvider.Factory fromActivity = DefaultViewModelFactories.getActivityFactory(this);
    // When Hilt supplies no factory, the default from BaseTestAnalyticsActivity's chain is used
    // instead.
    if (fromActivity != null) {
      return fromActivity;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    // Runs before super.onCreate, so injected fields are set before the superclass onCreate code
    // runs.
    inject();
    super.onCreate(bundle);
  }

  /**
   * The unchecked cast assumes that the running instance is a YearsAnalyticsActivity.
   */
  protected void inject() {
    ((YearsAnalyticsActivity_GeneratedInjector) generatedComponent()).injectYearsAnalyticsActivity(UnsafeCasts.<YearsAnalyticsActivity>unsafeCast(this));
  }
}
