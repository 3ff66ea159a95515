/*
 * Base for MainActivity that ties Hilt injection into its life cycle. onCreate first calls
 * inject(), which fetches the activity component through a lazily created ActivityComponentManager
 * and has it fill MainActivity's fields. Only then does BaseActivity's onCreate run. The same
 * manager backs generatedComponent(), and DefaultViewModelFactories uses this activity to supply
 * the default ViewModel factory.
 */
package com.belrefen.gkapp.ui;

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
public abstract class Hilt_MainActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so that the double-checked lock in componentManager() hands a fully built manager
     * to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();

    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }

        return this.componentManagerCache;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to BaseActivity's factory when Hilt's lookup returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((MainActivityComponent)this.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are already set when the base class
        // starts its own creation work.
        this.inject();
        super.onCreate(savedInstanceState);
    }
}
