/*
 * Abstract base for the order details activity that injects the concrete OrderDetailsActivity
 * before BaseActivity's onCreate runs. An ActivityComponentManager is created lazily once per
 * instance, and its component is cast to OrderDetailsActivityComponent in inject(). The ViewModel
 * factory comes from DefaultViewModelFactories when it returns one, otherwise from the superclass.
 */
package com.belrefen.gkapp.ui.order.detail;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock in componentManager() still sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /** Returns the component managers that provides the dagger components. */
    protected final ActivityComponentManager componentManager() {
        // The first check avoids locking after creation; the second, under the lock, ensures that
        // only one manager is ever stored.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager than can be accessed in a thread safe way in {@link
     * #componentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((OrderDetailsActivityComponent) generatedComponent()).injectActivity((OrderDetailsActivity)
                UnsafeCasts.unsafeCast(this));
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede super.onCreate so the dependencies are in place before BaseActivity's setup
        // runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
