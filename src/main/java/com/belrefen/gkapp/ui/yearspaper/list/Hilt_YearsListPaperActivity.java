/*
 * Base class for YearsListPaperActivity that injects it during creation. onCreate calls inject(),
 * which gets the activity component through componentManager() and passes the activity to
 * YearsListPaperActivityComponent. After that, BaseActivity's onCreate runs. The default ViewModel
 * factory prefers Hilt's activity factory and falls back to the superclass factory when that
 * returns null.
 */
package com.belrefen.gkapp.ui.yearspaper.list;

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

public abstract class Hilt_YearsListPaperActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use with double-checked locking. It is volatile so the unlocked read never
     * sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    protected final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply another manager; componentManager() calls it only
     * while holding componentLock.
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
        ((YearsListPaperActivityComponent) generatedComponent()).injectYearsListPaperActivity((YearsListPaperActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        // Runs before super.onCreate, so injected fields exist before the base class and any
        // restored fragments use the activity.
        inject();
        super.onCreate(bundle);
    }
}
