/*
 * Minimal owner contract ViewModelProviders needs: an Application for the default factory and the
 * store that holds view models.
 */
package com.garbenor.commonsdk.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

/**
 * @Description: 获取应用全局的applicatoin上下文
 * 获取viewmodel 管理器
 */
public interface ViewModelOwner {

    @NonNull
    <T extends Application> T getApplication();

    @NonNull
    ViewModelStore getViewModelStore();
}
