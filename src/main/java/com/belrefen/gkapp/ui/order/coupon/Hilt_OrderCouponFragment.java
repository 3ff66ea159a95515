/*
 * Abstract base for the coupon fragment that wraps the host context on first attach, injects the
 * concrete OrderCouponFragment through a FragmentComponentManager built on first use, and hands
 * out the wrapped context and inflater. Both onAttach overloads call initializeComponentContext(),
 * which wraps and injects only while contextWrapper is null, so injection happens at most once per
 * instance. getContext() returns the wrapper, or null while the fragment is detached, and
 * onGetLayoutInflater wraps every inflater it returns. The ViewModel factory from
 * DefaultViewModelFactories is used when it is non-null, otherwise the superclass one.
 */
package com.belrefen.gkapp.ui.order.coupon;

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

public abstract class Hilt_OrderCouponFragment<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * Set on first attach and never cleared here, so a non-null value also means inject() has
     * already run.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked check in componentManager() sees a manager that is fully built.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object fragmentComponentManagerLock = new Object();

    /** Returns the component managers that provides the dagger components. */
    protected final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock entirely.
        if (fragmentComponentManager == null) {
            synchronized (fragmentComponentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Creates a new component manager than can be accessed in a thread safe way in {@link
     * #componentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast is unchecked, so the concrete subclass must be an OrderCouponFragment or
     * the call fails at runtime.
     */
    protected void inject() {
        ((OrderCouponFragmentComponent) generatedComponent()).injectFragment((OrderCouponFragment)
                UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Wraps the attached context once and injects on first attach.
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() would return the wrapper,
            // which is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached, so null is returned even though
        // contextWrapper stays set from an earlier attach.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // On a repeat attach, the activity found behind the stored wrapper must be the one now
        // given; a different activity fails the check because injection is not repeated for it.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
