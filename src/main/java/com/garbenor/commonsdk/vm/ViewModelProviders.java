/*
 * Builds ViewModelProvider instances over any ViewModelOwner's store, so a view model can own
 * child view models the way an activity does.
 */
package com.garbenor.commonsdk.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelProviders extends androidx.lifecycle.ViewModelProviders {
    @Deprecated
    public ViewModelProviders() {

    }

    @MainThread
    @NonNull
    public static ViewModelProvider getProvider(@NonNull ViewModelOwner owner) {
        return getProviderWithFactory(owner, null);
    }

    @MainThread
    @NonNull
    public static ViewModelProvider getProviderWithFactory(@NonNull ViewModelOwner provider, @Nullable ViewModelProvider.Factory factory) {
        Application application = provider.getApplication();
        // Without a factory, the shared AndroidViewModelFactory for this application is used,
        // which constructs view models through their Application constructor.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return new ViewModelProvider(provider.getViewModelStore(), factory);
    }

}
