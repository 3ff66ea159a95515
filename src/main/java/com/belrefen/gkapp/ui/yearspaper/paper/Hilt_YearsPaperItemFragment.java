/*
 * Base class for PaperItemFragment, built on BaseTestPaperItemFragment, that injects the fragment
 * the first time it attaches. Both onAttach overloads lead to initializeComponentContext. That
 * method wraps the host context and calls inject() once, which passes the fragment to
 * YearsPaperItemFragmentComponent taken from the lazily built componentManager(). getContext and
 * onGetLayoutInflater return wrapped contexts, so inflated views can reach the fragment component.
 */
package com.belrefen.gkapp.ui.yearspaper.paper;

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

public abstract class Hilt_YearsPaperItemFragment<VM extends TestPaperItemViewModel> extends BaseTestPaperItemFragment<VM> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach. Once it is set, injection has run and later attaches skip
     * it.
     */
    private ContextWrapper componentContext;
    /**
     * Built lazily under componentLock; volatile for the unlocked first check.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host this returns null. Once a host exists it returns the wrapper, which stays
        // null until initializeComponentContext has run.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast targets PaperItemFragment, so any other subclass throws ClassCastException on its
     * first attach.
     */
    protected void inject() {
        ((YearsPaperItemFragmentComponent) generatedComponent()).injectYearsPaperItemFragment((PaperItemFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // this call is usually a no-op.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the base inflater's context lets views inflated here resolve the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a re-attach, the stored wrapper must belong to the same activity. A different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
