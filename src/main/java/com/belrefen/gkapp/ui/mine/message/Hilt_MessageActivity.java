/*
 * Wires MessageActivity into a Hilt activity component before the rest of its creation runs.
 * onCreate calls inject first, and inject reaches the component through generatedComponent and
 * componentManager. The manager is built lazily, once per activity instance, under a lock and then
 * reused. The same component also backs getDefaultViewModelProviderFactory, so ViewModels
 * requested through the default factory come from Hilt's activity factory when there is one and
 * from the superclass otherwise.
 */
package com.belrefen.gkapp.ui.mine.message;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

public abstract class Hilt_MessageActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that a manager written inside the lock is visible to threads that read
     * it on the unlocked fast path.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();


    /**
     * Uses double-checked locking. The outer null check skips the lock once the manager exists.
     * The inner check stops two threads that both saw null from each building a manager.
     */
    protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if ((this.componentManagerInstance == null)) {
            synchronized (this.componentLock) {
                if ((this.componentManagerInstance == null)) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Overridable hook that componentManager calls at most once per instance, inside the lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When getActivityFactory returns null, the activity falls back to the superclass factory
        // below.
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The component receives this instance cast to MessageActivity, so the cast throws
     * ClassCastException unless the concrete class is MessageActivity.
     */
    protected void inject() {
        ((com.belrefen.gkapp.ui.mine.message.MessageActivityComponent) (generatedComponent())).injectMessageActivity(((com.belrefen.gkapp.ui.mine.message.MessageActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    protected void onCreate(@androidx.annotation.Nullable()
            android.os.Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set when the base-class
        // creation logic runs.
        this.inject();
        super.onCreate(savedInstanceState);
    }
}
