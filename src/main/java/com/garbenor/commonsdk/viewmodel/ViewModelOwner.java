/*
 * Supplies the ModelStore and Application that ViewModelProviderHelper needs to build a
 * ModelProvider.
 */
package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public interface ViewModelOwner {

    @NonNull
    ModelStore getModelStore();

    @NonNull
    <T extends Application> T getApplication();
}
