/*
 * Base class that ties the teacher fragment into Hilt. The first onAttach wraps the host context
 * and injects the fragment via CourseTeacherComponent, which is reached through a lazily created
 * component manager. The wrapper is what getContext() returns and what the layout inflater is
 * built from. Hilt's fragment view-model factory is preferred as the default. Because the wrapper
 * is kept and tested for null, each instance is injected once.
 */
package com.belrefen.gkapp.ui.course.details.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.base.BaseVmFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCourseTeacherFragment<VM extends BaseViewModel, VDB extends ViewDataBinding>
    extends BaseVmFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach; once set, it signals that inject() has already been called.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a manager built under the lock in componentManager() is seen complete by any
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Wraps the host context once and injects the fragment on first attach.
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Takes the raw context from the superclass, because the overridden getContext() would
      // return this still-null field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    ((CourseTeacherComponent) generatedComponent()).inject((CourseTeacherFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before attach, since only initializeComponentContext() assigns the field.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // If Hilt has no factory for this fragment, the superclass default is used.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Stops a repeated attach to another activity, which would otherwise leave the fragment
    // holding a wrapper and members tied to the previous activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
