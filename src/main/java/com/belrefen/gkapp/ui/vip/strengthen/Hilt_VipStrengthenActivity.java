/*
 * Joins VipStrengthenActivity to Hilt's activity component. onCreate injects the activity's
 * members before the base class's onCreate runs. The component comes from a manager built once,
 * lazily, under a lock. The default ViewModel factory is Hilt's activity factory when one is
 * available, and the base class's otherwise.
 */
package com.belrefen.gkapp.ui.vip.strengthen;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VipStrengthenActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread that sees it non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager component;

  private final Object componentLock = new Object();

  protected final ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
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
    ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Null means no Hilt factory applies, so the base class's factory is used.
    if (defaultViewModelProviderFactory != null) {
      return defaultViewModelProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((VipStrengthenActivityComponent) generatedComponent()).injectVipStrengthenActivity(((VipStrengthenActivity) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes first so injected fields are already set when BaseActivity.onCreate runs;
    // the cast in inject holds only for a VipStrengthenActivity.
    inject();
    super.onCreate(savedInstanceState);
  }
}
