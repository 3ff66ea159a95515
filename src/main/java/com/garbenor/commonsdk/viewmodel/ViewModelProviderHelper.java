package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.e0;
import androidx.annotation.h0;
import androidx.annotation.i0;

public class ViewModelProviderHelper {

    @Deprecated
    public ViewModelProviderHelper() {
    }

    @e0
    @h0
    public static ModelProvider create(@h0 ViewModelOwner owner) {
        return createWithFactory(owner, null);
    }

    @e0
    @h0
    public static ModelProvider createWithFactory(@h0 ViewModelOwner owner, @i0 ModelProvider.Factory factory) {
        Application application = owner.getApplication();
        // When no factory is given, models come from the Application-based factory for this
        // owner's Application.
        if (factory == null) {
            factory = ModelProvider.ApplicationFactory.getInstance(application);
        }
        // Each call builds a new provider over the owner's existing store.
        return new ModelProvider(owner.getModelStore(), factory);
    }
}
