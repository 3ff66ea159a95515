/*
 * Base class for the fragment type AnalyticsQuestionItem that hooks it into the Hilt fragment
 * component. On the first onAttach it wraps the host context with FragmentComponentManager and
 * injects the fragment through TestAnalyticsFragmentComponent. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups and inflated views reach the
 * fragment's component. The component manager is built lazily and shared by generatedComponent(),
 * inject() and the view model factory.
 */
package com.belrefen.gkapp.ui.test.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.TestBaseFragment;

public abstract class Hilt_TestAnalyticsFragment<VM extends TestAnalyticsItemViewModel> extends TestBaseFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until the first attach. Once it is set, it records that injection has already run, so
   * later attaches skip it.
   */
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Wraps the fragment's context and injects the fragment on first attach.
   */
  private void initContextIfNeeded() {
    // Wrapping and injection happen once per fragment instance. A repeated attach reuses the
    // existing wrapper and does not inject again.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Returns the component manager for this fragment, creating it lazily.
   */
  protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field ensures only one FragmentComponentManager is
    // created, even when several threads ask at once.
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
   * Creates the component manager that is used by this fragment.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * The generated component used by this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, matching the usual unattached state, and
    // returns the wrapped context otherwise.
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's fragment factory when available and falls back to the superclass factory when it
    // returns null.
    ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast assumes this fragment is an AnalyticsQuestionItem, which is the type the component's
   * injection method accepts.
   */
  protected void inject() {
    ((TestAnalyticsFragmentComponent) this.generatedComponent()).injectTestAnalyticsFragment(dagger.hilt.internal.UnsafeCasts.<AnalyticsQuestionItem>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the context being wrapped is the one just attached.
    initContextIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach the fragment
    // component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a later attach to a different activity. The wrapper was built around the first host,
    // so reusing it would bind the fragment to that host's component.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
  }
}
