/*
 * Wires Dagger Hilt injection into the open-course activity. Before the superclass's onCreate,
 * inject casts the activity's component, which comes from a single lazily built
 * ActivityComponentManager, and asks it to fill the activity's fields. generatedComponent exposes
 * that same component, and the ViewModel factory prefers Hilt's and falls back to the
 * superclass's.
 */
package com.belrefen.gkapp.ui.vip.opencourse;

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

public abstract class Hilt_OpenCourseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {
    /**
     * This stays null until the first call to componentManager and then never changes for this
     * activity.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    /**
     * This is used only to guard creating the manager, and it is kept private so callers outside
     * the class can't block on it.
     */
    private final Object lock = new Object();

    /**
     * Creates the component manager only once. The recheck inside the lock stops racing callers
     * from creating ActivityComponentManager second manager, and volatile lets the fast path read ActivityComponentManager fully built instance.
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
     * componentManager calls this at most once for each instance, inside the lock.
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

        // A null factory from Hilt leaves the superclass's default factory in use.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    // Injects the activity's dependencies through the generated component.
    protected void inject() {
        ((OpenCourseComponent) generatedComponent()).injectOpenCourseActivity((OpenCourseActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting first means the superclass's onCreate runs with the fields already filled.
        inject();

        super.onCreate(savedInstanceState);
    }
}
