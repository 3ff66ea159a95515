package com.belrefen.gkapp.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.e0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseVmFragment;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * inject() casts this to MineFragment, so MineFragment is the only subclass this base can serve.
 */
public abstract class HiltMineFragment<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB>
        implements h.l.h.c_2<Object> {

    /**
     * Null until the first onAttach. getContext returns this field, so it is null before attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked locking in componentManager never publishes a half-built
     * manager.
     */
    private volatile h.l.f.g.c.f_2 componentInstance;

    private final Object componentLock = new Object();

    /**
     * A non-null contextWrapper marks injection as done. It is assigned only here, so inject()
     * runs once per instance.
     */
    private void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = h.l.f.g.c.f_2.b(super.getContext(), this);
            inject();
        }
    }

    /**
     * The second null check inside the lock stops two threads from each creating a manager.
     */
    protected final h.l.f.g.c.f_2 componentManager() {
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponentManager();
                }
            }
        }
        return componentInstance;
    }

    protected h.l.f.g.c.f_2 createComponentManager() {
        return new h.l.f.g.c.f_2(this);
    }

    protected void inject() {
        ((MineFragmentComponent) generatedComponent()).inject((MineFragment) h.l.h.f_2.a(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the inherited factory when this lookup returns null.
        ViewModelProvider.Factory factory = h.l.f.g.b.c_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(h.l.f.g.c.f_2.c(super.onGetLayoutInflater(bundle), this));
    }

    @i_2
    @e0
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds only on the first attach (no wrapper yet) or on a re-attach to the
        // same activity. In both cases injectIfNecessary then skips a second inject().
        h.l.h.e_2.d(contextWrapper == null || h.l.f.g.c.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
