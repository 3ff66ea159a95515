/*
 * Base class under AnswerCardActivity that connects it to Hilt. A lazily created
 * ActivityComponentManager supplies the component, and inject passes the activity to
 * AnswerCardActivityComponent. onCreate runs that injection before BaseActivity's onCreate, so
 * injected fields are already set when the base creation logic uses them. Hilt's activity view
 * model factory replaces the default one whenever Hilt returns a factory.
 */
package com.belrefen.gkapp.ui.test.answercard;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnswerCardActivity<VM extends BaseViewModel,VDB extends ViewDataBinding>
        extends BaseActivity<VM,VDB>
    implements GeneratedComponentManager<Object>{
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Double-checked locking: the first caller creates the manager under the lock, and later
     * callers get the cached one without locking.
     */
    protected final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager caches whatever it returns.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null result means Hilt has no factory here, and the superclass default is used
        // instead.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null){
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /** Inject the Hilt members into the Activity */
    protected void inject() {
        ((AnswerCardActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }
}
