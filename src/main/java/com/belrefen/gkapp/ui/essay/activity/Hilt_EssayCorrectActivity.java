package com.belrefen.gkapp.ui.essay.activity;

import android.os.Bundle;

import androidx.annotation.i0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.meta.GeneratedComponentManager;

import dagger.hilt.internal.meta.f_2;

/**
 * Base for EssayCorrectActivity that supplies its activity-scoped component. The VM and binding
 * type parameters pass straight through to BaseActivity.
 */
public abstract class Hilt_EssayCorrectActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.meta.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy init. The volatile field makes a manager built under the lock visible to
     * other threads, so only one manager is kept per activity instance.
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
        // If this returns null, the superclass default factory is used instead.
        ViewModelProvider.Factory createFactory = h.l.f.g.b.c_2.a(this);
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @i_2
    protected void onCreate(@i0 Bundle bundle) {
        // Injection must run before super.onCreate so injected fields are already set when
        // base-class onCreate code reads them.
        inject();
        super.onCreate(bundle);
    }

    protected void inject() {
        ((EssayCorrectComponent) generatedComponent()).injectEssayCorrectActivity((EssayCorrectActivity) f_2.a(this));
    }
}
