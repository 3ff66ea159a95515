/*
 * Base for AddressActivity that injects its fields before BaseActivity's creation work runs.
 * inject() obtains the activity component from a lazily built ActivityComponentManager, casts it
 * to AddressActivityComponent and passes the activity in. The same manager answers
 * generatedComponent(), and DefaultViewModelFactories uses this activity to supply the default
 * ViewModel factory.
 */
package com.belrefen.gkapp.ui.address;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/*
* 由编译工具自动生成的类，作为activity的父类，在onCreate中先完成注入。
* */
public abstract class Hilt_AddressActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

    /**
     * Private lock object, so no outside code can hold the lock used to create the manager.
     */
    private final Object componentManagerLock = new Object();

    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null)
                    this.componentManagerCache = createComponentManager();
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager() caches the
     * result, so a non-null manager is built once.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((AddressActivityComponent)this.generatedComponent()).injectAddressActivity((AddressActivity)UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void  onCreate(@Nullable Bundle savedInstanceState) {
        // Must stay ahead of super.onCreate so the injected fields are set before the base class
        // runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
