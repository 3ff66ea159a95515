package com.belrefen.gkapp.ui.exam.report;

import android.os.Bundle;

import androidx.annotation.i0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.internal.meta.f_2;

/**
 * Base for ExamReportActivity's injection; inject() casts this to ExamReportActivity, so any other
 * subclass throws ClassCastException on create.
 */
public abstract class Hilt_ExamReportActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements h.l.h.c_2<Object> {
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager, never a partly
     * constructed one.
     */
    private volatile h.l.f.g.c.a componentManagerCache;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    protected final h.l.f.g.c.a componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected h.l.f.g.c.a createComponentManager() {
        return new h.l.f.g.c.a(this);
    }

    @Override
    @i_2
    protected void onCreate(@i0 Bundle savedInstanceState) {
        // Injection runs before super.onCreate so base-class setup already sees injected members.
        inject();
        super.onCreate(savedInstanceState);
    }

    protected void inject() {
        ((ExamReportComponent) generatedComponent()).inject((ExamReportActivity) f_2.a(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = h.l.f.g.b.c_2.a(this);
        // When the lookup returns null, the inherited default factory is used.
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
