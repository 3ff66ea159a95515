/*
 * Wires dependency injection into YearsReportActivity: a lazily built ActivityComponentManager
 * supplies the activity component, onCreate injects the activity through YearsReportComponent
 * before the base class starts, and view models come from the activity factory when one is
 * available. The manager is built once and shared by generatedComponent and inject.
 */
package com.belrefen.gkapp.ui.yearspaper.report;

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

public abstract class Hilt_YearsReportActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    protected final ActivityComponentManager componentManager() {
        // Double-checked: the outer test skips locking after the first build, and the inner test
        // stops two threads that both saw null from building two managers.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
            }
        }
        return this.component;
    }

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
        // A null factory falls back to the base activity's default factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Casts the component to YearsReportComponent and this to YearsReportActivity; either cast
     * fails at run time if the types don't match.
     */
    protected void inject() {
        ((YearsReportComponent) generatedComponent()).injectActivity((YearsReportActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields are set before
        // BaseActivity's onCreate code runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
