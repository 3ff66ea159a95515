/*
 * Hooks ScoreDetailFragment into a Hilt fragment component. Either onAttach overload triggers
 * injection through ensureInjected, which wraps the host context and injects only the first time;
 * the presence of the wrapper serves as the injected flag. A lazily built FragmentComponentManager
 * backs generatedComponent, which is used both by inject and by the default ViewModel factory
 * lookup. getContext and onGetLayoutInflater both hand out wrapped contexts, so views the fragment
 * inflates resolve through the Hilt wrapper.
 */
package com.belrefen.gkapp.ui.mine.score;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.base.BaseVmFragment;

public abstract class Hilt_ScoreDetailFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach; once non-null, it marks that injection has run. getContext
     * returns this field, so it returns null before attachment.
     */
    private ContextWrapper contextWrapper;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();


    /**
     * Guards against injecting twice when both onAttach overloads run for one attachment.
     */
    private void ensureInjected() {
        if ((this.contextWrapper == null)) {
            // super.getContext is needed here because this class's getContext returns the wrapper,
            // which is still null at this point.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }

    /**
     * Uses double-checked locking on componentLock; with the volatile field, only one manager is
     * ever stored per fragment instance.
     */
    protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if ((this.componentManagerInstance == null)) {
            synchronized (this.componentLock) {
                if ((this.componentManagerInstance == null)) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * The component injects this instance as a ScoreDetailFragment, so the cast fails for any
     * other concrete subclass.
     */
    protected void inject() {
        ((com.belrefen.gkapp.ui.mine.score.ScoreDetailFragmentComponent) (generatedComponent())).injectScoreDetailFragment(((com.belrefen.gkapp.ui.mine.score.ScoreDetailFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Returns the wrapper instead of the superclass context, which means null before the first
        // onAttach.
        return this.contextWrapper;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result from getFragmentFactory falls through to the superclass factory.
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        // super.onAttach runs first so that super.getContext returns the host when ensureInjected
        // builds the wrapper.
        super.onAttach(context);
        this.ensureInjected();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // Wraps the context of the superclass inflater on every call, so layouts inflated by this
        // fragment see the Hilt wrapper.
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @androidx.annotation.MainThread()
    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Once the wrapper exists, the Activity found through it must be the one being attached.
        // For example, a retained fragment that is re-attached to the new activity after a
        // configuration change fails this check with the message shown.
        dagger.hilt.internal.Preconditions.checkState(((contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
    }
}
