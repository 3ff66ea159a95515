package com.belrefen.gkapp.ui.mine.about;

import android.os.Bundle;

import androidx.annotation.i0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * inject() casts this to AboutUsActivity, so that is the only class this base can serve.
 */
public abstract class Hilt_AboutUsActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB>
        implements h.l.h.c_2<Object> {

    /**
     * volatile so the double-checked lazy creation in componentManager sees a fully built manager.
     */
    private volatile h.l.f.g.c.a component;

    private final Object componentLock = new Object();

    /**
     * The second null check inside the lock stops two threads from each creating a manager.
     */
    protected final h.l.f.g.c.a componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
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
        // Falls back to the inherited factory when this lookup returns null.
        ViewModelProvider.Factory factory = h.l.f.g.b.c_2.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    protected void inject() {
        ((AboutUsActivityComponent) generatedComponent()).inject((AboutUsActivity) h.l.h.f_2.a(this));
    }

    @i_2
    @Override
    protected void onCreate(@i0 Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set while the base
        // onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
