/*
 * Base class for TestAnalyticsActivity that connects it to the Hilt activity component. Its type
 * parameter is bounded by TestAnalyticsViewModel. onCreate injects through
 * TestAnalyticsActivityComponent before BaseTestAnalyticsActivity.onCreate runs.
 * generatedComponent() and getDefaultViewModelProviderFactory draw on the same lazily built
 * ActivityComponentManager.
 */
package com.belrefen.gkapp.ui.test.analytics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.BaseTestAnalyticsActivity;

public abstract class Hilt_TestAnalyticsActivity<VM extends TestAnalyticsViewModel> extends BaseTestAnalyticsActivity<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Returns the component manager for this activity, creating it lazily.
   */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // keeps racing threads from creating two managers. volatile makes the finished manager visible
    // across threads.
    if (cachedComponentManager == null) {
      synchronized(lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager that is used by this activity.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * The generated component used by this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's activity factory when one is available so ViewModels get injected dependencies,
    // and otherwise returns the superclass default.
    ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast treats this as TestAnalyticsActivity because that is the parameter type of the
   * component's injection method.
   */
  protected void inject() {
    ((TestAnalyticsActivityComponent) this.generatedComponent()).injectTestAnalyticsActivity(dagger.hilt.internal.UnsafeCasts.<TestAnalyticsActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Fields must be injected before the superclass onCreate runs, because that code may already
    // read them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
