/*
 * Base class for EssayMaterialActivity that connects it to the activity-level component. On
 * onCreate it first calls inject(), which casts the component held by a lazily built
 * ActivityComponentManager to EssayMaterialComponent and passes this activity to it. Only then
 * does BaseActivity.onCreate run. ViewModels requested without an explicit factory use the one
 * from DefaultViewModelFactories when that call returns one.
 */
package com.belrefen.gkapp.ui.essay.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EssayMaterialActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The check, lock and recheck keep a single ActivityComponentManager per activity. The
     * volatile write makes it visible to other threads once it is set.
     */
    protected final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        // A null result means DefaultViewModelFactories supplied no factory, so BaseActivity's
        // default is used instead.
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }

    protected void inject() {
        ((EssayMaterialComponent) generatedComponent()).injectEssayMaterialActivity((EssayMaterialActivity) UnsafeCasts.unsafeCast(this));
    }
}
