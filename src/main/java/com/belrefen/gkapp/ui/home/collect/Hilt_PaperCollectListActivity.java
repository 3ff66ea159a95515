/*
 * Gives the activity its dependency-injection hookup. A lazily built ActivityComponentManager
 * supplies the component, and onCreate casts that component to PaperCollectListComponent and
 * injects the activity into it. View models come from the Hilt activity factory when one exists.
 * Injection runs before super.onCreate, so the injected fields are already set when the base
 * class's onCreate runs.
 */
package com.belrefen.gkapp.ui.home.collect;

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

public abstract class Hilt_PaperCollectListActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first read in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  protected final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads that both pass the first check still build
        // only one manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the base class factory when the Hilt lookup returns null.
    return defaultFactory != null
        ? defaultFactory
        : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injects this activity's dependencies through the generated component.
   */
  protected void inject() {
    ((PaperCollectListComponent) generatedComponent())
        .injectPaperCollectListActivity(UnsafeCasts.<PaperCollectListActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
