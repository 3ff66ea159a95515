/*
 * View model that records Retrofit calls and owns a ModelStore of child models. onCleared cancels
 * every recorded call and clears the store, which calls onCleared on each child.
 */
package com.garbenor.commonsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CallTrackingViewModel extends ApplicationViewModel implements ViewModelOwner {

    private static final String TAG = "b";
    private List<retrofit2.Call> mCallStore = new ArrayList<>();
    private ModelStore mModelStore;

    public CallTrackingViewModel(Application application) {
        super(application);
    }

    private void clearCallStore() {
        if (mCallStore != null) {
            if (mCallStore.size() > 0) {
                for (retrofit2.Call call : mCallStore) {
                    call.cancel();
                }
            }
        }
    }

    protected final <T extends Clearable> T createModel(@NonNull Class<T> modelClass) {
        // Passing this as the owner puts the created model in this view model's own store, so it
        // is cleared along with this view model.
        return ViewModelProviderHelper.create(this).get(modelClass);
    }

    /**
     * Only calls passed through here are cancelled in onCleared; the same call is returned for
     * chaining.
     */
    protected <T> retrofit2.Call<T> enqueueCall(retrofit2.Call<T> call) {
        mCallStore.add(call);
        return call;
    }

    @NonNull
    @Override
    public final ModelStore getModelStore() {
        if (null == mModelStore) {
            mModelStore = new ModelStore();
        }
        return mModelStore;
    }

    @Override
    public void onCleared() {
        clearCallStore();
        if (mModelStore != null) {
            mModelStore.clear();
        }
    }
}
