/*
 * Connects a test fragment to dependency injection through a FragmentComponentManager built lazily
 * under a lock. On the first attach, the fragment wraps its base context and injects itself once,
 * by casting its component to CollectPaperFragmentComponent. From then on, getContext and the
 * layout inflater hand out the wrapped context. The Activity form of onAttach rejects a later
 * attach to a different activity.
 */
package com.belrefen.gkapp.ui.home.collect.paper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel;
import com.belrefen.gkapp.ui.test.base.TestBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectPaperItemFragment<VM extends TestAnalyticsItemViewModel> extends TestBaseFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach and set after that. This is what keeps inject from running twice.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  protected final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, even though componentContext may still be set
    // from an earlier attach.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so that views inflated by this fragment see the component
    // context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when nothing has been wrapped yet, or when the wrapped context's activity is the one
    // now attaching. Otherwise it fails with the message shown.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
  }

  /** Wraps the base context and injects the fragment the first time it is attached. */
  private void ensureComponentContext() {
    if (componentContext == null) {
      // The wrapper is built from super.getContext, so it must run after super.onAttach has set
      // the base context. Both onAttach overloads call it only after their super call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
        // Uses the Hilt fragment factory and falls back to the superclass factory when that lookup
        // returns null.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null
                ? defaultFactory
                : super.getDefaultViewModelProviderFactory();
    }
    // Injects this fragment's dependencies through the generated component.
    protected void inject() {
    ((CollectPaperFragmentComponent) generatedComponent())
        .injectCollectPaperItemFragment(UnsafeCasts.<CollectPaperFragment>unsafeCast(this));
  }
}
