/*
 * Base class under the test paper activity that connects it to Hilt, placed between
 * BaseTestPaperActivity and the concrete class. A lazily created ActivityComponentManager supplies
 * the component, and inject passes the activity to TestPaperActivityComponent. onCreate injects
 * before calling BaseTestPaperActivity's onCreate, so injected fields are ready for the base
 * logic. The view model type is bound to TestPaperViewModel, and Hilt's activity factory replaces
 * the default one when Hilt provides a factory.
 */
package com.belrefen.gkapp.ui.test.paper;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.ui.test.base.BaseTestPaperActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestPaperActivity<VM extends TestPaperViewModel,VDB extends ViewDataBinding>
        extends BaseTestPaperActivity<VM,VDB>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread passing the unlocked null check in componentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Double-checked locking: only the first caller creates the manager under the lock, and every
     * later call returns the cached one.
     */
    protected final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager keeps its result for the life of the activity object.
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
        // A null result from Hilt means the superclass factory is used.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null){
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /** Inject the Hilt members into the Activity */
    protected void inject() {
        ((TestPaperActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }
}
