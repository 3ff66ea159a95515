/*
 * Base activity layer that creates one ActivityComponentManager per FaqDetailActivity on first
 * use, caches it and exposes its component. onCreate injects the activity through
 * FaqDetailActivityComponent before the BaseActivity onCreate. It also returns the Hilt activity
 * ViewModel factory as the default, and uses the superclass factory when the Hilt lookup returns
 * null.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_FaqDetailActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first read in componentManager() sees a manager only after it
     * is fully constructed.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated null test under the lock makes sure only one manager is ever stored
                // for this activity.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable factory hook; it is called at most once per instance, because componentManager()
     * caches its result.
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
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * inject
     */
    protected void inject() {
        ((FaqDetailActivityComponent) generatedComponent()).injectFaqDetailActivity(((FaqDetailActivity)
                dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }


    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede super.onCreate so that injected members exist before the parent class
        // starts its setup.
        inject();
        super.onCreate(savedInstanceState);
    }

}
