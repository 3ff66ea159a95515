/*
 * Sits between BaseActivity and WebViewActivity, creating a Hilt ActivityComponentManager on first
 * use, supplying Hilt's view model factory, and injecting the activity's fields at the start of
 * onCreate. The manager is created once under a lock and reused by generatedComponent, whose
 * result inject casts to WebViewActivity_GeneratedInjector.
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

public abstract class Hilt_WebViewActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that passes the unlocked null check sees the manager fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking: after the first call no lock is taken, and the second check
   * inside the lock stops a racing thread from creating a second manager.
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
   * An overridable creation hook that componentManager calls at most once per activity, inside the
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
    // When Hilt cannot infer a factory, this falls back to the factory from BaseActivity's
    // superclass chain.
    if (fromActivity != null) {
      return fromActivity;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    // Injection happens before super.onCreate, so fields are set before any superclass onCreate
    // code runs.
    inject();
    super.onCreate(bundle);
  }

  /**
   * The unchecked cast assumes that the running instance is a WebViewActivity.
   */
  protected void inject() {
    ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity(UnsafeCasts.<WebViewActivity>unsafeCast(this));
  }
}
