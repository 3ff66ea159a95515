/*
 * Base class under AnswerCardFragment that connects it to Hilt. On the first attach it wraps the
 * host context with FragmentComponentManager and injects the fragment through
 * AnswerCardFragmentComponent. Later attaches keep that wrapper and skip injection. getContext and
 * the layout inflater both hand out wrapped contexts, and the default view model factory comes
 * from Hilt when Hilt returns one.
 */
package com.belrefen.gkapp.ui.test.answercard;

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

public abstract class Hilt_AnswerCardFragment<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once it is set, it also marks that inject has already run.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Wrapper creation and injection happen together, and only while the wrapper is still null, so
     * a repeated attach neither rebuilds the wrapper nor injects twice.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }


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

    protected void inject() {
        ((AnswerCardFragmentComponent) generatedComponent())
                .inject((AnswerCardFragment) UnsafeCasts.unsafeCast(this));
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

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext returns the new host context,
        // which the wrapper is built on.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater's context afresh together with this fragment, so views
        // inflated here get a Hilt-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a second attach to a different activity, because the wrapper and the injected
        // members were built for the first activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
