/*
 * Base activity layer that lazily builds a single ActivityComponentManager per
 * UseGuideDetailActivity and exposes its component. onCreate casts the activity and injects it
 * through UseGuideDetailActivityComponent before calling the BaseActivity onCreate. The default
 * ViewModel factory is the Hilt activity factory when one is returned, and otherwise the
 * superclass default.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_UseGuideDetailActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the manager written under the lock is safely published to threads that take
     * the fast path.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked a second time under the lock, so two threads that both found null still
                // create only one manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Going through componentManager() means the first call for the component also triggers
        // creation of the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * inject
     */
    protected void inject() {
        ((UseGuideDetailActivityComponent) generatedComponent()).injectUseGuideDetailActivity(((UseGuideDetailActivity)
                dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }


    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before the parent's onCreate, so the members are ready for whatever
        // that setup does.
        inject();
        super.onCreate(savedInstanceState);
    }

}
