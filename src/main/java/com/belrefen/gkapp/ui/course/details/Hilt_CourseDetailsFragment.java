/*
 * Base class for a data-binding fragment that is injected from the fragment component. On attach,
 * ensureContextWrapper wraps the host context once and injects this fragment as a
 * CourseDetailsSynopsisFragment through CourseDetailsFragmentComponent. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host context. The default
 * ViewModel factory comes from Hilt for this fragment, with the superclass factory as a fallback.
 * The component manager is created lazily under a lock, and attaching to a different activity than
 * the first one is rejected.
 */
package com.belrefen.gkapp.ui.course.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseVmFragment;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CourseDetailsFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Set on the first attach and never cleared, so a non-null value also records that injection has
   * already run.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Wraps the context and injects the fragment on first attach only.
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both attach overrides reach this method; the null check means only the first call wraps
      // the context and injects.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  // Double-checked locking so the component manager is created only once.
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

  protected void injectFragment() {
    ((CourseDetailsFragmentComponent) generatedComponent()).injectFragment((CourseDetailsSynopsisFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, matching the base behavior; otherwise it
    // returns the wrapper, never the raw host context.
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory provider = DefaultViewModelFactories.getFragmentFactory(this);
    return provider != null ? provider : super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context on every call, so views inflated for this fragment receive the
    // fragment-level wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper and component from the first attach are kept, so attaching to a different
    // activity throws IllegalStateException instead of silently reusing them.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }
}
