/*
 * Base class that ties ExamRegistrationActivity to Hilt's activity component. On creation it calls
 * inject(), which takes the component from an ActivityComponentManager created on first use and
 * has ExamRegistrationComponent populate the activity's injected fields, and only afterwards calls
 * BaseActivity.onCreate. It also offers Hilt's activity view model factory as the default whenever
 * one exists, so view models requested through ViewModelProvider can receive their dependencies.
 */
package com.belrefen.gkapp.ui.exam.registration;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExamRegistrationActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager stored inside the synchronized block is seen completely by threads
     * that skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate so that fields are already injected when the superclass
        // setup runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    /**
     * The unchecked cast relies on this object being an ExamRegistrationActivity, since the
     * component's inject() takes only that type.
     */
    protected void inject() {
        ((ExamRegistrationComponent) generatedComponent()).inject((ExamRegistrationActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        // When Hilt supplies no factory, the inherited default is kept.
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
