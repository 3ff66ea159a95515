/*
 * Connects the paying web view activity to Hilt's activity-level dependency graph. In onCreate it
 * gets the lazily built ActivityComponentManager, asks it for the component, and casts that
 * component to PayingWebViewActivity_GeneratedInjector. It then injects the concrete
 * PayingWebViewActivity before the base activity's own onCreate runs. It also gives
 * ViewModelProvider the framework's activity ViewModel factory when one exists, so this screen's
 * view models are built with their dependencies.
 */
package com.belrefen.gkapp.ui.order.paying;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayingWebViewActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * The manager is written once under the lock and read without it. Marking it volatile makes the
   * fully built manager visible to every thread that reads it.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Creates and or gets a cached version of the component manager.
   */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        // The second check, made inside the lock, stops two racing callers from each creating a
        // manager. The first caller to enter builds it, and the other reuses that instance.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This will only be called once by {@link #componentManager()}.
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
    // Prefer the injection framework's factory when one is available.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      // When the framework supplies no factory, the call falls through to the one inherited from
      // BaseActivity.
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((PayingWebViewActivity_GeneratedInjector)generatedComponent()).injectPayingWebViewActivity((PayingWebViewActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes first so the injected fields are already set when BaseActivity's onCreate
    // runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
