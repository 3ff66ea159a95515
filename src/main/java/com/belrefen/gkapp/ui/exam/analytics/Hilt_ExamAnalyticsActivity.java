/*
 * Wires ExamAnalyticsActivity into the Hilt activity component. onCreate calls inject() before the
 * superclass onCreate. inject() gets the component from a lazily built ActivityComponentManager
 * and passes the activity to ExamAnalyticsActivityComponent.injectActivity. Hilt's activity
 * factory becomes the default view model factory when one exists, so view models requested without
 * an explicit factory can receive injected dependencies.
 */
package com.belrefen.gkapp.ui.exam.analytics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsViewModel;
import com.belrefen.gkapp.ui.test.base.BaseTestAnalyticsActivity;

public abstract class Hilt_ExamAnalyticsActivity<VM extends TestAnalyticsViewModel> extends
    BaseTestAnalyticsActivity<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set once under componentManagerLock. It is volatile so a thread reading it outside the lock
   * sees a fully published reference.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /** Returns the component manager, creating it lazily. */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so two threads that both saw null do not build two managers.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. Override to return something else, as
   * necessary.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast to ExamAnalyticsActivity requires that runtime class, or the call fails with a
   * ClassCastException.
   */
  protected void inject() {
    ((ExamAnalyticsActivityComponent)generatedComponent()).injectActivity(((ExamAnalyticsActivity)
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Fields are injected before the superclass onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
