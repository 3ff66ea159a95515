/*
 * Gives HomeFragment Hilt field injection and Hilt view-model factories on top of BaseVmFragment.
 * On the first onAttach, injectIfNeeded wraps the host context with the fragment's component and
 * then injects the concrete subclass through HomeFragmentComponent. The component comes from a
 * FragmentComponentManager that is created once under a lock. That wrapped context is what
 * getContext returns, and onGetLayoutInflater wraps inflation the same way. A non-null
 * contextWrapper marks injection as done.
 */
package com.belrefen.gkapp.ui.home;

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
 * 首页
 *
 * @see HomeFragment
 */
public abstract class HomeHiltFragment<
        VM extends BaseViewModel,
        VDB extends ViewDataBinding>
        extends BaseVmFragment<VM, VDB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread passing the unlocked check in getFragmentComponentManager sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object fragmentComponentManagerLock = new Object();

    /**
     * Null until the first attach; once set, it blocks any further injection and is not cleared in
     * this class.
     */
    private ContextWrapper contextWrapper;

    private void injectIfNeeded() {
        if (contextWrapper == null) {
            // Uses super.getContext() because getContext() here would return this still-null
            // field; it is assigned before injectComponent so injected code can already use
            // getContext().
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectComponent();
        }
    }

    protected final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            synchronized (fragmentComponentManagerLock) {
                // Second null check inside the lock, so two racing threads create only one
                // manager.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createFragmentComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Overridable hook; getFragmentComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createFragmentComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Casts the component to HomeFragmentComponent and this to HomeFragment without a checked
     * cast; both rely on HomeFragment being the concrete subclass.
     */
    protected void injectComponent() {
        ((HomeFragmentComponent) generatedComponent())
                .inject((HomeFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the field directly, with no check on the host: null before the first attach, and
        // the same wrapper afterwards even when the host reports no context.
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
        // Uses the Hilt factory if one is provided; otherwise it uses the default factory of
        // BaseVmFragment.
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
        // The inflater's context is wrapped so inflated views can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first of the two onAttach overloads to run injects; the other finds
        // contextWrapper already set.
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
        // Example: attached first to activity A, the wrapper resolves to A; attaching this same
        // instance to activity B fails with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
