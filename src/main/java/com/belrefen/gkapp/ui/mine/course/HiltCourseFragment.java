/*
 * Attaches Hilt injection to the main course fragment. The first onAttach wraps the host context
 * and has a lazily built fragment component inject the MainCourseFragment subclass. The
 * lock-guarded component manager is shared by generatedComponent and inject. getContext returns
 * null until that first attach has run.
 */
package com.belrefen.gkapp.ui.mine.course;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseVmFragment;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * The concrete subclass must be MainCourseFragment, because inject() casts to it.
 */
public abstract class HiltCourseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; once set, it marks the fragment as injected and is returned by
     * getContext.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that threads reading it outside the lock see a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentInstance;

    private final Object componentLock = new Object();

    private void injectIfNecessary() {
        if (contextWrapper == null) {
            // The wrapper lets anything that looks up through this context find the fragment's
            // component.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextWrapper is assigned before injecting, so repeated attaches skip this block
            // and inject() runs once per instance.
            inject();
        }
    }

    protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // An outer check without locking for the common case; the inner locked check ensures only
        // one manager is created when threads race.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponentManager();
                }
            }
        }
        return componentInstance;
    }

    /**
     * Overridable; componentManager invokes it at most once.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Throws ClassCastException if the runtime class is not MainCourseFragment.
     */
    protected void inject() {
        ((MainCourseFragmentComponent) generatedComponent()).inject((MainCourseFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before onAttach has run injectIfNecessary; after that it is the wrapper, never the
        // plain context from super.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes priority; the base fragment's default factory is used only when it
        // returns null.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Does nothing if onAttach(Activity), reached through super.onAttach(context), has already
        // injected.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views get a context wrapper too, so they can reach this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null contextWrapper, on the first attach, always passes. Later, it throws if the new
        // activity is not the one the wrapper was built around, as when a kept instance reattaches
        // to a recreated activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
