/*
 * Adds Hilt injection and Hilt view-model factories to BaseActivity for ExamSpecialNoteActivity.
 * onCreate first calls inject, which takes the component from a lazily created
 * ActivityComponentManager and injects the concrete subclass through ExamSpecialNoteComponent. The
 * same manager backs generatedComponent. getDefaultViewModelProviderFactory prefers the Hilt
 * factory for this activity.
 */
package com.belrefen.gkapp.ui.exam.specialnote;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.gkapp.base.BaseActivity;
import com.belrefen.gkapp.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 专项练习 笔记
 *
 * @see ExamSpecialNoteActivity
 */
public abstract class Hilt_ExamSpecialNoteActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends BaseActivity<VM, VDB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked read in componentManager() only observes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    protected final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under componentManagerLock so that concurrent first callers share one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns a new {@link ActivityComponentManager}. Subclasses can override this method to
     * provide their own {@link ActivityComponentManager}.
     *
     * @see GeneratedComponentManager
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * 生成的组件
     */
    @Override
    public final Object generatedComponent() {
        // Every call delegates to the single manager, so repeated calls reach the same component
        // for this activity.
        return componentManager().generatedComponent();
    }

    /**
     * 获得默认视图模型制造工厂
     *
     * @return Hilt 的工厂，没有时用父类的默认工厂
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to BaseActivity's default factory when DefaultViewModelFactories gives no
        // Hilt factory.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Casts the component to ExamSpecialNoteComponent and this to ExamSpecialNoteActivity without
     * a checked cast; both rely on this class only being extended by that activity.
     */
    protected void inject() {
        ((ExamSpecialNoteComponent) generatedComponent())
                .inject(UnsafeCasts.<ExamSpecialNoteActivity>unsafeCast(this));
    }

    /**
     *  注入，初始化
     *
     * @param savedInstanceState 保存的状态
     */
    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected members are already set while
        // BaseActivity's onCreate and anything it calls are running.
        inject();
        super.onCreate(savedInstanceState);
    }
}
