/*
 * Adds Dagger Hilt injection to the analysis-course activity. onCreate calls inject, which gets
 * the component from a lazily created ActivityComponentManager and has it fill the activity's
 * fields before the superclass's onCreate runs. generatedComponent uses the same single manager,
 * and view models come from Hilt's factory when one is supplied.
 */
package com.belrefen.gkapp.ui.vip.analysis;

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

public abstract class Hilt_AnalysisCourseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * Null until componentManager first runs, then it holds one manager for the rest of the
     * activity's life.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    /**
     * A private monitor for each instance, so no outside code can hold the lock that guards
     * creating the manager.
     */
    private final Object lock = new Object();

    /**
     * Creates the component manager once per activity. The second null check under the lock keeps
     * racing threads from creating two, and volatile lets the unlocked check see ActivityComponentManager fully built
     * instance.
     */
    protected final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized(lock) {
                if(componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    /**
     * This can be overridden, but componentManager calls it only under the lock and only while no
     * manager exists.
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
        ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);

        // Hilt's factory builds the injected view models, and when it is null the superclass's
        // default factory is used instead.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    // Injects the activity's dependencies through the generated component.
    protected void inject() {
        ((AnalysisCourseComponent) generatedComponent()).injectAnalysisCourseActivity((AnalysisCourseActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate runs.
        inject();

        super.onCreate(savedInstanceState);
    }
}
