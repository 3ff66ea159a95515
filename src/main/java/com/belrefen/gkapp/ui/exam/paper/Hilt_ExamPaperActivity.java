/*
 * Base for the exam paper activity that connects it to its activity-level component, with its view
 * model type bound to the test paper view model. The component manager is created lazily once and
 * then reused. onCreate injects fields before the test paper base activity runs its own creation,
 * and the component's view model factory replaces the default whenever one is available.
 */
package com.belrefen.gkapp.ui.exam.paper;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.BaseTestPaperActivity;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExamPaperActivity<VM extends TestPaperViewModel, VDB extends ViewDataBinding> extends BaseTestPaperActivity<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile together with the lock makes creation double-checked, so concurrent first calls still
   * build only one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // If no activity factory is returned, the activity keeps the inherited default factory.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((ExamPaperComponent) generatedComponent()).injectActivity(UnsafeCasts.<ExamPaperActivity>unsafeCast(this));
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so that injected fields are ready before the base paper activity
    // starts using them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
