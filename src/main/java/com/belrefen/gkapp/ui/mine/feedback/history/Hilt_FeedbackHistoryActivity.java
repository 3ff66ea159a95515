/*
 * Activity base layer that connects a feedback history activity to Hilt before its own setup runs.
 * On first use it creates one ActivityComponentManager for the activity and exposes the component
 * that manager holds. In onCreate it passes the concrete activity to that component's injector.
 * When Hilt supplies a view model factory, that factory is used. Subclasses must let onCreate
 * reach this class so that injection happens before BaseActivity's onCreate.
 */
package com.belrefen.gkapp.ui.mine.feedback.history;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackHistoryActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so any thread that sees a non-null value also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManagerRef;
    private final Object componentLock = new Object();

    /** Returns the component manager of this activity, creating it on first use. */
    protected final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating a manager.
        if (componentManagerRef == null) {
            synchronized (componentLock) {
                if (componentManagerRef == null) {
                    componentManagerRef = createComponentManager();
                }
            }
        }
        return componentManagerRef;
    }

    /** Creates the component manager for this activity. */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When Hilt returns no factory, the superclass default is used instead.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The unchecked cast holds only when the runtime object is a FeedbackHistoryActivity, which is
     * the type the component method requires.
     */
    protected void inject() {
        ((FeedbackHistoryComponent) generatedComponent()).injectFeedbackHistory((FeedbackHistoryActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so that fields are filled before super.onCreate and any setup in
        // BaseActivity use them.
        inject();
        super.onCreate(savedInstanceState);
    }
}
