package com.belrefen.gkapp.ui.mine.score;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.base.BaseViewModel;
import com.belrefen.gkapp.base.BaseVmFragment;

/**
 * inject() casts this to ScoreDetailFragment. Injection happens once, on the first attach, not in
 * onCreate.
 */
public abstract class Hilt_ScoreDetailFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseVmFragment<VM, VDB> implements h.l.h.c_2<Object> {
    private ContextWrapper contextWrapper;
    private volatile h.l.f.g.c.f_2 componentManagerInstance;
    private final Object componentLock = new Object();


    private void ensureInjected() {
        // contextWrapper also serves as the injected flag. Only the first attach builds it and
        // injects, and later calls do nothing.
        if ((this.contextWrapper == null)) {
            this.contextWrapper = h.l.f.g.c.f_2.b(super.getContext(), this);
            this.inject();
        }
    }

    protected final h.l.f.g.c.f_2 componentManager() {
        if ((this.componentManagerInstance == null)) {
            synchronized (this.componentLock) {
                if ((this.componentManagerInstance == null)) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected h.l.f.g.c.f_2 createComponentManager() {
        return new h.l.f.g.c.f_2(this);
    }

    protected void inject() {
        ((com.belrefen.gkapp.ui.mine.score.ScoreDetailFragmentComponent) (generatedComponent())).injectScoreDetailFragment(((com.belrefen.gkapp.ui.mine.score.ScoreDetailFragment) (h.l.h.f_2.a(this))));
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Returns null until the first onAttach sets the wrapper. After that it never returns the
        // base context.
        return this.contextWrapper;
    }

    @java.lang.Override()
    public androidx.lifecycle.g0.b getDefaultViewModelProviderFactory() {
        androidx.lifecycle.g0.b defaultViewModelProviderFactory = h.l.f.g.b.c_2.c(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @androidx.annotation.i_2()
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // super.onAttach runs first so super.getContext() is available when the wrapper is built.
        this.ensureInjected();
    }

    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        return android.view.LayoutInflater.from(h.l.f.g.c.f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @androidx.annotation.e0()
    @androidx.annotation.i_2()
    @java.lang.Override()
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach always passes because the wrapper is still null. A later attach to a
        // different activity fails this check.
        h.l.h.e_2.d(((contextWrapper == null) || (h.l.f.g.c.f_2.d(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads reach this. The null check in ensureInjected keeps injection to
        // a single run.
        this.ensureInjected();
    }
}
