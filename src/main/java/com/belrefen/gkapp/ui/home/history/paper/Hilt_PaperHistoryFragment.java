/*
 * Hooks Hilt injection into the paper history fragment's attachment. Either onAttach overload
 * wraps the host context with a FragmentComponentManager wrapper and injects once. While the
 * fragment is attached, getContext returns that wrapper. Layout inflation also goes through a
 * wrapper tied to this fragment. The component manager is built lazily and only once. The activity
 * overload checks that a reattach comes from the same activity that the saved wrapper points to.
 */
package com.belrefen.gkapp.ui.home.history.paper;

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

public abstract class Hilt_PaperHistoryFragment <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB>
    implements GeneratedComponentManager<Object> {
  /**
   * Set on first attach and never cleared here; its non-null state stops inject from running twice
   * when both onAttach overloads fire for one attachment.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Must run after super.onAttach, because super.getContext is the host context being wrapped and
   * is null before attachment.
   */
  private void initializeComponentContext() {
    if (componentContext== null) {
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
    ((PaperHistoryFragmentComponent) this.generatedComponent()).inject(UnsafeCasts.<PaperHistoryFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is detached, even though componentContext stays set;
    // while attached, the wrapper takes the place of the raw host context.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null result means Hilt has no factory for this fragment, so the superclass default is
    // used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The first of the two overloads to reach this point creates the wrapper and injects; the
    // later one finds componentContext set and does nothing.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is rewrapped so views inflated for this fragment get a context tied to the
    // fragment and not only to the activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: attach to activity A, detach, then attach to activity B. componentContext still
    // wraps A, so findActivity returns A and checkState throws instead of keeping a context for
    // the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
