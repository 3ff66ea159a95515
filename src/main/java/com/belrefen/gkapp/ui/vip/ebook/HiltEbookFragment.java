package com.belrefen.gkapp.ui.vip.ebook;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.e0;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0;

import com.belrefen.gkapp.base.BaseVmFragment;
import com.belrefen.gkapp.base.BaseViewModel;

/**
 * Base for EbookListFragment: inject() casts this to EbookListFragment, so only that subclass may
 * extend it. Injection happens on attach, not in onCreate.
 */
public abstract class HiltEbookFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB> implements h.l.h.c_2<Object> {
    private ContextWrapper contextWrapper;
    private volatile h.l.f.g.c.f_2 fragmentComponentManager;
    private final Object lock = new Object();

    /**
     * The null check makes wrapping and injection run once per instance, although both onAttach
     * overloads call this. A second attach keeps the first wrapper and skips injection.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = h.l.f.g.c.f_2.b(super.getContext(), this);
            inject();
        }
    }

    /**
     * Double-checked lock. The volatile field lets later calls skip the lock, and the second null
     * check stops two threads from each creating a manager.
     */
    protected final h.l.f.g.c.f_2 componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    protected h.l.f.g.c.f_2 createComponentManager() {
        return new h.l.f.g.c.f_2(this);
    }

    protected void inject() {
        ((EbookFragmentComponent) generatedComponent()).inject((EbookListFragment) h.l.h.f_2.a(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has run. After that it returns the wrapper, never the raw
        // host context.
        return this.contextWrapper;
    }

    @Override
    public g0.b getDefaultViewModelProviderFactory() {
        g0.b factory = h.l.f.g.b.c_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        // The wrapper is built after super.onAttach, from super.getContext() rather than the
        // argument.
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(h.l.f.g.c.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    @e0
    @i_2
    public void onAttach(Activity activity) {
        // Stays true when no wrapper exists yet or the earlier wrapper belongs to this same
        // activity. Otherwise the check below gets false.
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached.
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null && h.l.f.g.c.f_2.d(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        h.l.h.e_2.d(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }
}
