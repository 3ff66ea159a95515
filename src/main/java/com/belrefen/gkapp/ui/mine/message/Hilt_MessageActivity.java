package com.belrefen.gkapp.ui.mine.message;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * inject() casts this to MessageActivity, so any other subclass fails that cast. Injection runs
 * before the base onCreate.
 */
public abstract class Hilt_MessageActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements h.l.h.c_2<Object> {
    private volatile h.l.f.g.c.a componentManagerInstance;
    private final Object componentLock = new Object();


    protected final h.l.f.g.c.a componentManager() {
        // The volatile field and the lock make createComponentManager run at most once, even when
        // threads race here.
        if ((this.componentManagerInstance == null)) {
            synchronized (this.componentLock) {
                if ((this.componentManagerInstance == null)) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected h.l.f.g.c.a createComponentManager() {
        return new h.l.f.g.c.a(this);
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @java.lang.Override()
    public androidx.lifecycle.g0.b getDefaultViewModelProviderFactory() {
        androidx.lifecycle.g0.b defaultViewModelProviderFactory = h.l.f.g.b.c_2.a(this);
        // A null factory falls back to the base class default.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((com.belrefen.gkapp.ui.mine.message.MessageActivityComponent) (generatedComponent())).injectMessageActivity(((com.belrefen.gkapp.ui.mine.message.MessageActivity) (h.l.h.f_2.a(this))));
    }

    @androidx.annotation.i_2()
    @java.lang.Override()
    protected void onCreate(@androidx.annotation.i0()
            android.os.Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are already set when the base
        // onCreate runs.
        this.inject();
        super.onCreate(savedInstanceState);
    }
}
