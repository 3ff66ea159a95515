/*
 * Base class under the test paper item fragment that connects it to Hilt. On the first attach it
 * wraps the host context with FragmentComponentManager and injects through
 * TestPaperItemFragmentComponent. Later attaches reuse the wrapper and skip injection. getContext
 * and the layout inflater hand out wrapped contexts, and Hilt's fragment view model factory
 * replaces the default one when Hilt provides one.
 */
package com.belrefen.gkapp.ui.test.paper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.BaseTestPaperItemFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestPaperItemFragment<VM extends TestPaperItemViewModel>
        extends BaseTestPaperItemFragment<VM>
    implements GeneratedComponentManager<Object>{
    /**
     * Null until the first attach; once set, it also records that injection has happened.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Building the wrapper and injecting are tied together, so the second and later attaches do
     * neither.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached; otherwise it returns the wrapper built on
        // the first attach.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Double-checked locking over the volatile field, so concurrent first calls still share one
     * manager.
     */
    protected final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    /**
     * The explicit cast means the runtime object must be a PaperQuestionFragment, because that is
     * the type TestPaperItemFragmentComponent injects.
     */
    protected void inject() {
        ((TestPaperItemFragmentComponent) generatedComponent())
                .inject((PaperQuestionFragment) UnsafeCasts.unsafeCast(this));
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext returns the host context the wrapper
        // is built on.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater gets a fresh wrapper around the superclass inflater's context, paired with
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a repeated attach comes from a different activity than the one behind the
        // stored wrapper, since the injected members belong to that first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
