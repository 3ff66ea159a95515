/*
 * Wires Hilt injection into the paper history activity's startup. onCreate calls inject before
 * super.onCreate. inject gets the activity component from a lazily built ActivityComponentManager
 * and has it fill PaperHistoryActivity's fields. getDefaultViewModelProviderFactory prefers Hilt's
 * activity factory and falls back to the superclass factory only when Hilt returns null.
 */
package com.belrefen.gkapp.ui.home.history;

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

public abstract class Hilt_PaperHistoryActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager gives other threads a fully built
   * manager; the lock is taken only while the field is still null.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null result means Hilt has no factory for this activity, so the superclass default is used
    // instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Casts the component to the entry point interface and this base to the concrete activity, so
   * the component can set that activity's injected fields.
   */
  protected void inject() {
    ((PaperHistoryActivityComponent) this.generatedComponent()).inject(UnsafeCasts.<PaperHistoryActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so injected fields are already set when the base
    // class's creation code runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
