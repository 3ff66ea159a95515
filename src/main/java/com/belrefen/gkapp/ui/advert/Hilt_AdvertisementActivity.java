/*
 * Base class that AdvertisementActivity extends in order to be injected. onCreate first calls
 * inject(), which lazily builds an ActivityComponentManager, gets the activity component from it
 * and passes this activity to AdvertisementComponent.injectActivity. Only after that does control
 * continue into BaseActivity.onCreate. The default ViewModel factory comes from Hilt for this
 * activity, and the superclass factory is used when Hilt returns none.
 */
package com.belrefen.gkapp.ui.advert;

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

public abstract class Hilt_AdvertisementActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * volatile so that a manager assigned inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Double-checked locking so the component manager is created only once.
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
   * Creates the ActivityComponentManager.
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
    ViewModelProvider.Factory provider = DefaultViewModelFactories.getActivityFactory(this);
    return provider != null ? provider : super.getDefaultViewModelProviderFactory();
  }

  /**
   * The explicit cast requires the runtime class to be an AdvertisementActivity; any other
   * subclass fails here with ClassCastException.
   */
  protected void inject() {
    ((AdvertisementComponent) generatedComponent()).injectActivity((AdvertisementActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection must come before super.onCreate so that BaseActivity's setup can already use the
    // injected fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
