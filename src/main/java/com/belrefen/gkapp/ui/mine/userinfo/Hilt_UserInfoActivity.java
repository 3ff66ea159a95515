/*
 * Base class beneath UserInfoActivity that adds Hilt injection while passing through
 * BaseActivity's view model and binding type parameters. It holds one lazily created
 * ActivityComponentManager per activity. onCreate injects the activity through UserInfoComponent
 * before BaseActivity's onCreate. The default view model factory becomes Hilt's activity factory
 * whenever Hilt provides one.
 */
package com.belrefen.gkapp.ui.mine.userinfo;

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

public abstract class Hilt_UserInfoActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so readers that skip the lock see either null or a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The repeated check under the lock keeps racing threads from building two managers.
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
    // Null means Hilt offers no factory, and the superclass default is kept.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The explicit cast to UserInfoActivity throws if this object is any other type.
   */
  protected void inject() {
    ((UserInfoComponent) generatedComponent()).injectUserInfoActivity(((UserInfoActivity) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Ordering matters: injected fields must exist before BaseActivity's onCreate uses them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
