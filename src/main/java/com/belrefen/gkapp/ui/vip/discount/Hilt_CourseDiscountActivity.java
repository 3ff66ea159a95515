package com.belrefen.gkapp.ui.vip.discount;

import android.os.Bundle;

import androidx.annotation.i0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * Base for CourseDiscountActivity: inject() casts this to CourseDiscountActivity, so only that
 * subclass may extend it. Members are injected before BaseActivity.onCreate runs.
 */
public abstract class Hilt_CourseDiscountActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements h.l.h.c_2<Object> {
    private volatile h.l.f.g.c.a componentManagerInstance;
    private final Object lock = new Object();

    /**
     * Double-checked lock. The volatile field lets later calls skip the lock, and the second null
     * check stops two threads from each creating a manager.
     */
    protected final h.l.f.g.c.a componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected h.l.f.g.c.a createComponentManager() {
        return new h.l.f.g.c.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public g0.b getDefaultViewModelProviderFactory() {
        g0.b factory = h.l.f.g.b.c_2.a(this);
        // Falls back to the inherited factory when the lookup gives null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((CourseDiscountActivityComponent) generatedComponent()).inject((CourseDiscountActivity) h.l.h.f_2.a(this));
    }

    @Override
    @i_2
    protected void onCreate(@i0 Bundle savedInstanceState) {
        // Must stay before super.onCreate so injected members are already set while
        // BaseActivity.onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
