package com.belrefen.gkapp.ui.address;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.meta.c_2;
import dagger.hilt.internal.meta.f_2;

/*
* 由编译工具自动生成的类，作为activity的父类，在onCreate中先完成注入。
* */
public abstract class Hilt_AddressActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements c_2<Object> {
    /**
     * This is volatile so a manager created under the lock is seen fully built by threads reading
     * without the lock.
     */
    private volatile h.l.f.g.c.a componentManagerCache;

    private final Object componentManagerLock = new Object();

    protected final h.l.f.g.c.a componentManager() {
        // The lock is held only while the cache is empty, and the inner check keeps
        // createComponentManager to one call per activity.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null)
                    this.componentManagerCache = createComponentManager();
            }
        }
        return this.componentManagerCache;
    }

    protected h.l.f.g.c.a createComponentManager() {
        return new h.l.f.g.c.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = h.l.f.g.b.c_2.a(this);
        // Only a non-null factory replaces the superclass default.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((AddressActivityComponent)this.generatedComponent()).injectAddressActivity((AddressActivity)f_2.a(this));
    }

    @Override
    @CallSuper
    protected void  onCreate(@Nullable Bundle savedInstanceState) {
        // This must precede super.onCreate so injected fields exist when the base onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
