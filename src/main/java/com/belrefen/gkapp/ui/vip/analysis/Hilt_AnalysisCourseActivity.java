package com.belrefen.gkapp.ui.vip.analysis;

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

public abstract class Hilt_AnalysisCourseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements c_2<Object> {
    private volatile a componentManagerInstance;
    private final Object lock = new Object();

    /**
     * Creates the component manager once per activity. The second null check under the lock keeps
     * racing threads from creating two, and volatile lets the unlocked check see a fully built
     * instance.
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

        // If the lookup gives null, the superclass factory is used instead.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    // Injects the activity's dependencies through the generated component.
    protected void inject() {
        ((AnalysisCourseComponent) generatedComponent()).injectAnalysisCourseActivity((AnalysisCourseActivity) f_2.a(this));
    }

    @Override
    @i_2
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must stay ahead of super.onCreate; moved after it, injected fields would still be
        // unset while that call runs.
        inject();

        super.onCreate(savedInstanceState);
    }
}
