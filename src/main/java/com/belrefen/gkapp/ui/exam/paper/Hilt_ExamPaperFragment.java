/*
 * Base for the exam paper item fragment that connects it to its fragment-level component. On the
 * first attach it wraps the host context and runs field injection once. From then on getContext
 * returns that wrapper instead of the raw context, and layout inflaters are built over a wrapped
 * context as well. The component manager is created lazily under a lock and reused, and the
 * component's view model factory replaces the default whenever one is available.
 */
package com.belrefen.gkapp.ui.exam.paper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.BaseTestPaperItemFragment;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExamPaperFragment<VM extends TestPaperItemViewModel> extends BaseTestPaperItemFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach and is never cleared here, so every later attach keeps
   * reusing the same wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  // Wraps the context and injects only on the first attach.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, even though componentContext may still hold the
    // earlier wrapper.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  protected final FragmentComponentManager componentManager() {
    // This uses the same double-checked pattern as the activity bases, so only one fragment
    // component manager is ever built.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createFragmentComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected FragmentComponentManager createFragmentComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    ((ExamPaperFragmentComponent) generatedComponent()).injectPaperFragment(UnsafeCasts.<ExamPaperItemFragment>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach so that super.getContext() already returns the host context that
    // the wrapper is built around.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the inherited inflater's context anew instead of reusing componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach to a different activity: when a wrapper already exists, the activity
    // it wraps must be the one now passed in. For example, after attaching to activity A, a later
    // attach to activity B fails this check with the given message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
