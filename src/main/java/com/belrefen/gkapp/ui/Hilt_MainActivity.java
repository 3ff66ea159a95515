package com.belrefen.gkapp.ui;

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
public abstract class Hilt_MainActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB> implements c_2<Object>
{
    /**
     * This is volatile so a manager written under the lock is seen fully built by threads that
     * read it without the lock.
     */
    private volatile h.l.f.g.c.a componentManagerCache;
    private final Object componentManagerLock = new Object();

    protected final h.l.f.g.c.a componentManager() {
        // The lock is taken only while the cache is empty, and the inner re-check makes
        // createComponentManager run at most once per activity.
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    protected h.l.f.g.c.a createComponentManager() {
        return new h.l.f.g.c.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When this returns null, the superclass default factory is used instead.
        ViewModelProvider.Factory factory = h.l.f.g.b.c_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((MainActivityComponent)this.generatedComponent()).injectMainActivity((MainActivity)f_2.a(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate so injected fields are already set when the
        // base onCreate runs.
        this.inject();
        super.onCreate(savedInstanceState);
    }
}
