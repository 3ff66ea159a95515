/*
 * Attaches ExamContestActivity to Hilt's activity component. onCreate injects first and only then
 * calls BaseActivity's onCreate. Injection goes through generatedComponent(), backed by an
 * ActivityComponentManager created on first request, to
 * ExamContestActivityComponent.injectActivity. View models from the default factory come from
 * Hilt's activity factory when it exists, otherwise from the superclass.
 */
package com.belrefen.gkapp.ui.exam.contest;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_ExamContestActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends
    BaseActivity<VM,VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Read without locking on the fast path. Being volatile makes the reference written under
   * componentManagerLock visible to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /** Returns the component manager, creating it lazily. */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so only one manager is created even if several threads race
        // here.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. Override to return something else, as
   * necessary.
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
    ViewModelProvider.Factory hiltFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast requires the object to be an ExamContestActivity at runtime.
   */
  protected void inject() {
    ((ExamContestActivityComponent)generatedComponent()).injectActivity(((ExamContestActivity)
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Must precede super.onCreate so injected fields are in place when BaseActivity.onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
