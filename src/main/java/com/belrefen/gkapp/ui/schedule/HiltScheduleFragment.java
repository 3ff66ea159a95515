/*
 * Connects the schedule fragment to Hilt's fragment-level graph. On first attach, installContext
 * wraps the host context with FragmentComponentManager and injects the concrete ScheduleFragment
 * through ScheduleFragment_GeneratedInjector. After that, getContext returns this wrapped context,
 * and the layout inflater wraps its context the same way. The component manager is created lazily,
 * once, with double-checked locking. The framework's fragment ViewModel factory is preferred over
 * the inherited one when it is available.
 */
package com.belrefen.gkapp.ui.schedule;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltScheduleFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach. Its null check is what makes installContext, and therefore
   * injection, happen at most once per fragment instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Declared volatile so a manager built under the lock is fully visible to threads that read the
   * field without it.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private void installContext() {
    // Both onAttach overloads reach this method. Whichever runs first wraps the context and
    // injects; the other finds the wrapper already set and does nothing.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection happens during attach, right after the wrapper is stored, so the fields are
      // ready before onCreate.
      injectFragment();
    }
  }

  /**
   * Creates and or gets a cached version of the component manager.
   */
  protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          // The second check inside the lock keeps racing first calls from building two managers.
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This will only be called once by {@link #componentManager()}.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectFragment() {
    ((ScheduleFragment_GeneratedInjector)generatedComponent()).injectScheduleFragment((ScheduleFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context instead of the raw host context. Before the fragment is first
    // attached, it returns null.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer the injection framework's factory when one is available.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    installContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inflater's context afresh, so views inflated through this inflater can
    // reach the fragment's component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails this state check instead of reusing objects injected for the old
    // host.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    installContext();
  }
}
