/*
 * Base class for SplashActivity that wires it into the Hilt activity component. onCreate calls
 * inject() first, which gets the component from a lazily created ActivityComponentManager and asks
 * SplashActivityComponent to inject the activity. Only then does BaseActivity.onCreate run. The
 * same manager backs generatedComponent() and the Hilt view model factory.
 */
package com.belrefen.gkapp.ui.splash;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_SplashActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Returns the component manager for this activity, creating it lazily.
   */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists. The inner
    // check stops two threads that both saw null from each creating a manager. The volatile field
    // makes the published manager visible to both threads.
    if (cachedComponentManager == null) {
      synchronized(lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager that is used by this activity.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * The generated component used by this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the Hilt factory so default-created ViewModels receive their dependencies, and falls
    // back to the superclass factory when Hilt returns null.
    ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast assumes this object is a SplashActivity, which is the type the component's injection
   * method accepts.
   */
  protected void inject() {
    ((SplashActivityComponent) this.generatedComponent()).injectSplashActivity(dagger.hilt.internal.UnsafeCasts.<SplashActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so fields are already set when BaseActivity's own
    // onCreate code uses them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
