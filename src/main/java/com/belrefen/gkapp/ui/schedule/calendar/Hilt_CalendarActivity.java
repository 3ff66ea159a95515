/*
 * Base activity that connects CalendarActivity to Hilt. It lazily creates a single
 * ActivityComponentManager per activity, exposes that manager's component, and injects members in
 * onCreate ahead of BaseActivity's setup. Hilt's view-model factory becomes the default, with the
 * inherited factory used when Hilt returns none.
 */
package com.belrefen.gkapp.ui.schedule.calendar;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalendarActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends
        BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * The volatile read avoids locking once the manager exists, and the check repeated inside the
   * lock keeps two racing threads from each building a manager.
   */
  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Null means Hilt offers no factory here, so the superclass factory is returned.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injecting first means the members are set before BaseActivity's onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    ((CalendarComponent) generatedComponent()).injectCalendar(UnsafeCasts.<CalendarActivity>unsafeCast(this));
  }
}
