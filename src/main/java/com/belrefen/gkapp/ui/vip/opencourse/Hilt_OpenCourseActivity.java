package com.belrefen.gkapp.ui.vip.opencourse;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.i_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import h.l.f.g.c.a;
import h.l.h.c_2;
import h.l.h.f_2;

public abstract class Hilt_OpenCourseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements c_2<Object> {
    private volatile a componentManagerInstance;
    private final Object lock = new Object();

    /**
     * Creates the component manager only once. The recheck inside the lock stops racing callers
     * from creating a second manager, and volatile lets the fast path read a fully built instance.
     */
    protected final a componentManager() {
        if (componentManagerInstance == null) {
            synchronized(lock) {
                if(componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = h.l.f.g.b.c_2.a(this);

        // A null result from the lookup falls back to the superclass factory.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    // Injects the activity's dependencies through the generated component.
    protected void inject() {
        ((OpenCourseComponent) generatedComponent()).injectOpenCourseActivity((OpenCourseActivity) f_2.a(this));
    }

    @Override
    @i_2
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting first means fields are set before super.onCreate and whatever it triggers
        // runs.
        inject();

        super.onCreate(savedInstanceState);
    }
}
