/*
 * Hooks ExamAnswerCardActivity into Hilt's activity component on top of BaseActivity. The first
 * step of onCreate is inject(), which reaches ExamAnswerCardActivityComponent through
 * generatedComponent() and a lazily created ActivityComponentManager. The superclass onCreate runs
 * only afterwards. getDefaultViewModelProviderFactory prefers Hilt's activity factory and falls
 * back to the inherited one.
 */
package com.belrefen.gkapp.ui.exam.answercard;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_ExamAnswerCardActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends
    BaseActivity<VM,VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until first use, then fixed. Being volatile, it pairs with the lock for double-checked
   * creation.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /** Returns the component manager, creating it lazily. */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // The second null check stops a thread that waited on the lock from replacing a manager
        // another thread just built.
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
   * Requires the runtime class to be ExamAnswerCardActivity; a different subclass fails at the
   * cast.
   */
  protected void inject() {
    ((ExamAnswerCardActivityComponent)generatedComponent()).injectActivity(((ExamAnswerCardActivity)
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Fields are injected before BaseActivity.onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
