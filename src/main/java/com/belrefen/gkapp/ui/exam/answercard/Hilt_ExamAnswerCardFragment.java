/*
 * Connects AnswerCardFragment to Hilt's fragment component, injecting on attach rather than in
 * onCreate. Both onAttach overloads call injectIfNecessary. That method wraps the host context and
 * then calls inject() once per fragment instance. getContext returns that wrapper, and
 * onGetLayoutInflater wraps the inflater's context the same way.
 * getDefaultViewModelProviderFactory prefers Hilt's fragment factory.
 */
package com.belrefen.gkapp.ui.exam.answercard;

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

public abstract class Hilt_ExamAnswerCardFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends
    BaseVmFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Null until first attach. Once non-null, it also marks that injection has already happened.
   */
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /** Returns the context wrapper created on attach. */
  @Override
  public Context getContext() {
    // While detached the superclass reports no context, so null is returned instead of the
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The AndroidX onAttach(Context) can itself call onAttach(Activity) during the same attach, so
    // injectIfNecessary may run twice. Its null check keeps injection to one time.
    injectIfNecessary();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Attaching to an activity other than the one behind the existing wrapper fails this check and
    // throws with the message below.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    injectIfNecessary();
  }

  private void injectIfNecessary() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext() would return the still-null
      // wrapper at this point.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /** Returns the component manager, creating it lazily. */
  protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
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
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, so the fragment's
    // component is reachable from them.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Assumes the concrete class is AnswerCardFragment; any other subclass fails at the cast.
   */
  protected void inject() {
    ((ExamAnswerCardFragmentComponent) generatedComponent()).injectFragment(
        ((AnswerCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
  }
}
