package com.belrefen.gkapp.ui.test.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.e0;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.TestBaseFragment;

/**
 * Base for the fragment injected as AnalyticsQuestionItem. It wraps the fragment's context and
 * injects it once, on first attach.
 */
public abstract class Hilt_TestAnalyticsFragment<VM extends TestAnalyticsItemViewModel> extends TestBaseFragment<VM> implements h.l.h.c_2<Object> {
  private ContextWrapper contextWrapper;

  private volatile h.l.f.g.c.f_2 cachedComponentManager;

  private final Object lock = new Object();

  /**
   * Wraps the fragment's context and injects the fragment on first attach.
   */
  private void initContextIfNeeded() {
    // A null wrapper marks the first attach. Later attaches reuse the wrapper and skip injection,
    // so fields are injected once per instance.
    if (contextWrapper == null) {
      contextWrapper = h.l.f.g.c.f_2.b(super.getContext(), this);
      inject();
    }
  }

  /**
   * Returns the component manager for this fragment, creating it lazily.
   */
  protected final h.l.f.g.c.f_2 componentManager() {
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
  protected h.l.f.g.c.f_2 createComponentManager() {
    return new h.l.f.g.c.f_2(this);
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
    // Returns null until onAttach has built the wrapper, even if the superclass already has a
    // context.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = h.l.f.g.b.c_2.c(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected void inject() {
    ((TestAnalyticsFragmentComponent) this.generatedComponent()).injectTestAnalyticsFragment(h.l.h.f_2.<AnalyticsQuestionItem>a(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initContextIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are built from a context derived from the base inflater and this fragment, so
    // inflated views see that context rather than the raw one.
    return LayoutInflater.from(h.l.f.g.c.f_2.c(baseLayoutInflater, this));
  }

  @CallSuper
  @e0
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach with a null wrapper always passes this check. Reattaching to a different
    // activity fails it.
    h.l.h.e_2.d(wrapper == null || h.l.f.g.c.f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextIfNeeded();
  }
}
