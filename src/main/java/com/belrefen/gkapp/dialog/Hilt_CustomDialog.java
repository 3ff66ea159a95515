/*
 * Gives CustomDialog, which extends it, its injected dependencies: on the first attach it wraps
 * the host context with this fragment and injects the dialog through CustomDialogComponent. The
 * component manager is built on first use and reached through generatedComponent. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view model factory comes from
 * DefaultViewModelFactories when it has one.
 */
package com.belrefen.gkapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseDialogFragment;
import com.belrefen.gkapp.base.BaseDialogViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomDialog<VM extends BaseDialogViewModel, VDB extends ViewDataBinding> extends BaseDialogFragment<VM, VDB> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * Volatile, so a thread that sees it non-null without the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManagerField;

    private final Object componentLock = new Object();

    // Wraps the context and injects only on the first attach.
    private void injectIfNecessary() {
        if (contextWrapper == null) {
            // super.getContext is read because this class's getContext returns contextWrapper,
            // still null at this point.
            this.contextWrapper =
                    FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until the first attach; nothing here clears it, so it stays set after detach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultModelProviderFactory =
                DefaultViewModelFactories.getFragmentFactory(this);
        // The inherited factory is used only when the fragment factory is null.
        if (defaultModelProviderFactory != null) {
            return defaultModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Lazily creates the component manager with double-checked locking.
    protected final FragmentComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }
    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set when injectIfNecessary reads
        // it.
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater, such as the layout named by
        // DIALOG_LAYOUT_RES_ID, get a context wrapped with this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Called at most once, from componentManager under the lock; it is protected and overridable,
     * unlike componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        ((CustomDialogComponent) generatedComponent()).inject(((CustomDialog) UnsafeCasts.unsafeCast(this)));
    }

    @MainThread
    @CallSuper
    @java.lang.Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A re-attach must come from the same activity as the first one.
        boolean isAttachedContextNullOrDifferent = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;
        // A first attach, with no wrapper yet, always passes; otherwise a different activity fails
        // the check with this message.
        Preconditions.checkState(isAttachedContextNullOrDifferent,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Both onAttach overloads reach this; the null check makes any later call a no-op, so
        // inject runs once per instance.
        injectIfNecessary();
    }
}
