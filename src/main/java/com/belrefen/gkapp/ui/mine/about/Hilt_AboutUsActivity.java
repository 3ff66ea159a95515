/*
 * Adds Hilt injection to the about-us activity. A lazily built, lock-guarded component manager
 * supplies the activity component, and inject() uses that component on the AboutUsActivity
 * subclass. onCreate runs inject() before the superclass onCreate. View models are served by
 * Hilt's activity factory when one exists.
 */
package com.belrefen.gkapp.ui.mine.about;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_AboutUsActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking below hands a fully built manager to other
     * threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    private final Object componentLock = new Object();

    /**
     * The first check skips the lock on later calls; the locked second check keeps racing threads
     * from creating two managers.
     */
    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base activity's factory only when Hilt returns null.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The runtime class must be AboutUsActivity, or the cast throws ClassCastException.
     */
    protected void inject() {
        ((AboutUsActivityComponent) generatedComponent()).inject((AboutUsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects before super.onCreate, so injected fields are already set when the superclass
        // onCreate, and anything it triggers, runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
