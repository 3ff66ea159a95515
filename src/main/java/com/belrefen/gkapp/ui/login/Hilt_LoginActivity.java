/*
 * Base activity for the login screen that hooks Dagger Hilt injection into the activity lifecycle.
 * onCreate calls inject before handing off to the superclass, and inject obtains the activity
 * component through a lazily built ActivityComponentManager, then passes this activity to
 * LoginActivityComponent. The same manager backs generatedComponent, and
 * getDefaultViewModelProviderFactory prefers Hilt's activity factory over the inherited one.
 */
package com.belrefen.gkapp.ui.login;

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

public abstract class Hilt_LoginActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second null check under the lock stops two racing threads from each building one.
   */
  protected final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Hook for subclasses; componentManager calls it at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null result from Hilt falls back to the factory BaseActivity supplies.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the component to this screen's entry point; the cast of this assumes the concrete
   * subclass is LoginActivity.
   */
  protected void inject() {
    ((LoginActivityComponent) generatedComponent()).injectLoginActivity(UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs first so injected fields are already set when the superclass onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
