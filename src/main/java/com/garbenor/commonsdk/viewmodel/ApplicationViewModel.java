/*
 * Base class for view models that hold an Application; onCleared from Clearable is left to
 * subclasses.
 */
package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public abstract class ApplicationViewModel implements Clearable {

    private Application mApplication;

    public ApplicationViewModel(Application application) {
        mApplication = application;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        // This is an unchecked cast, so a wrong T fails with a ClassCastException at the caller.
        return (T) mApplication;
    }
}
