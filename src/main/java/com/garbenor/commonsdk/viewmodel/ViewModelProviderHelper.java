/*
 * Static factory that builds a ModelProvider over an owner's ModelStore, so the models it creates
 * live and are cleared with that owner.
 */
package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewModelProviderHelper {

    @Deprecated
    public ViewModelProviderHelper() {
    }

    @MainThread
    @NonNull
    public static ModelProvider create(@NonNull ViewModelOwner owner) {
        return createWithFactory(owner, null);
    }

    @MainThread
    @NonNull
    public static ModelProvider createWithFactory(@NonNull ViewModelOwner owner, @Nullable ModelProvider.Factory factory) {
        Application application = owner.getApplication();
        // When no factory is given, ModelProvider.ApplicationFactory for the owner's Application
        // is used.
        if (factory == null) {
            factory = ModelProvider.ApplicationFactory.getInstance(application);
        }
        return new ModelProvider(owner.getModelStore(), factory);
    }
}
