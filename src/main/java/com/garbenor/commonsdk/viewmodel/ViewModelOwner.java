package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.h0;

/**
 * Supplies the store and the Application that ViewModelProviderHelper uses to build a
 * ModelProvider.
 */
public interface ViewModelOwner {

    @h0
    ModelStore getModelStore();

    @h0
    <T extends Application> T getApplication();
}
