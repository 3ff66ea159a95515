/*
 * Gives EssayMyCorrectFragment Hilt field injection and Hilt view-model factories while it keeps
 * BaseVmFragment as its base. The first onAttach builds a context wrapper holding this fragment's
 * component, then injects the concrete subclass through EssayMyCorrectFragmentComponent. The
 * component comes from a FragmentComponentManager created once under a lock. getContext and the
 * layout inflater both expose the wrapped context. The wrapper field is the only record that
 * injection happened, so later attaches skip it.
 */
package com.belrefen.gkapp.ui.essay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseVmFragment;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 论文 我的批改
 *
 * @see EssayMyCorrectFragment
 */
public abstract class Hilt_EssayMyCorrectFragment<
        VM extends BaseViewModel,
        VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB>  implements GeneratedComponentManager<Object>{
    /**
     * Volatile, so the unlocked null check in getFragmentComponentManager sees a manager only
     * after it is fully constructed.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object fragmentComponentManagerLock = new Object();

    /**
     * Stays null until the first attach; a non-null value means injection has already run.
     */
    private ContextWrapper contextWrapper;

    private void injectIfNeeded() {
        if (contextWrapper == null) {
            // Reads super.getContext() because the override below would return this still-null
            // field; the assignment comes before injectComponent so anything injected that asks
            // for getContext() already gets the wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectComponent();
        }
    }

    /**
     * Returns the {@link FragmentComponentManager} for this fragment.
     *
     * @return the component manager.
     */
    protected final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            synchronized (fragmentComponentManagerLock) {
                // Repeated inside the lock so that two threads racing past the first check still
                // end up with one shared manager.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createFragmentComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Returns a new {@link FragmentComponentManager}. Subclasses can override this method to
     * provide their own {@link FragmentComponentManager}.
     *
     * @see GeneratedComponentManager
     */
    protected FragmentComponentManager createFragmentComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * 注入
     */
    protected void injectComponent() {
        ((EssayMyCorrectFragmentComponent) generatedComponent())
                .inject(UnsafeCasts.<EssayMyCorrectFragment>unsafeCast(this));
    }

    /**
     * 生成的组件
     */
    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    /**
     * Null while the host has no context, as before attach; otherwise the wrapper, not the host's
     * own context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    /**
     * 获得默认视图模型制造工厂
     *
     * @return Hilt 的工厂，没有时用父类的默认工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // Prefers the Hilt factory from DefaultViewModelFactories; if that is null, it falls back
        // to the default factory of BaseVmFragment.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * 用带有 Hilt 组件的 Context 创建 LayoutInflater
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Injection runs here or in onAttach(Activity), whichever comes first; the other call finds
     * contextWrapper set and skips it.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * 同一个 Fragment 不能先后附加到不同的 Activity
     */
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Example: attached first to activity A, the wrapper resolves to A; attaching the same
        // instance to activity B fails with this message instead of keeping an injection made for
        // A.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
