package com.belrefen.gkapp.ui.mine.feedback.detail;

import android.os.Bundle;

import androidx.annotation.i0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_UseGuideDetailActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements h.l.h.c_2<Object> {

    /**
     * Volatile so a thread that reads this field outside the lock sees a fully built object, not a
     * partly constructed one.
     */
    private volatile h.l.f.g.c.a cachedComponentManager;
    private final Object componentManagerLock = new Object();

    /**
     * The lock is taken only while the field is null, so createComponentManager runs at most once
     * per activity instance.
     */
    protected final h.l.f.g.c.a componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        // A non-null factory from this lookup wins; null falls back to the superclass default
        // factory.
        ViewModelProvider.Factory factory = h.l.f.g.b.c_2.a(this);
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
                h.l.h.f_2.a(this)));
    }


    @Override
    @i_2
    protected void onCreate(@i0 Bundle savedInstanceState) {
        // Injection comes first so members are already set while BaseActivity's onCreate runs;
        // swapping the order leaves them unset there.
        inject();
        super.onCreate(savedInstanceState);
    }

}
