/*
 * Sits between BaseActivity and DocWebViewActivity, creating a Hilt ActivityComponentManager on
 * first use, offering Hilt's view model factory, and injecting the activity's fields at the start
 * of onCreate. The manager is built once under a lock and reused by generatedComponent, whose
 * result inject casts to DocWebViewActivity_GeneratedInjector.
 */
package com.belrefen.gkapp.ui.web;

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

public abstract class Hilt_DocWebViewActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking: the outer check skips the lock once the manager is set, and the
   * inner check keeps two racing threads from each creating one.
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
   * An overridable hook; componentManager calls it at most once per activity, while holding the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer to infer the ViewModelProvider.Factory and fallback to the superclass implementation
    // if the ViewModelProvider.Factory could not be inferred.
    ViewModelProvider.Factory fromActivity = DefaultViewModelFactories.getActivityFactory(this);
    // Null means Hilt could not supply a factory for this activity, so the superclass default is
    // used instead.
    if (fromActivity != null) {
      return fromActivity;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    // Runs before super.onCreate, so injected fields are already set when the superclass onCreate
    // logic runs.
    inject();
    super.onCreate(bundle);
  }

  /**
   * The unchecked cast assumes that the running instance is a DocWebViewActivity.
   */
  protected void inject() {
    ((DocWebViewActivity_GeneratedInjector) generatedComponent()).injectDocWebViewActivity(
        UnsafeCasts.<DocWebViewActivity>unsafeCast(this));
  }
}
