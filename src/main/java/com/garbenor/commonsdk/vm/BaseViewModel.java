/*
 * Base view model that owns its own stores, so child view models and models live and die with it.
 * createViewModel builds children from this object's ViewModelStore and subscribes them to this
 * object's lifecycle, and createModel draws Clearable models through ViewModelProviderHelper.
 * onCleared empties both stores before emitting the clear event further up the chain.
 * UIChangeEvent hands out one lazily made UIEvents holder per instance.
 */
package com.garbenor.commonsdk.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

import com.garbenor.commonsdk.view.BundleWrapper;
import com.garbenor.commonsdk.viewmodel.Clearable;
import com.garbenor.commonsdk.viewmodel.ModelStore;
import com.garbenor.commonsdk.viewmodel.ViewModelProviderHelper;
import com.garbenor.commonsdk.vm.rx.RxViewModel;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModel extends RxViewModel implements DataInitializer, ViewModelOwner, com.garbenor.commonsdk.viewmodel.ViewModelOwner {
    private static final String TAG = "BaseViewModel";
    /**
     * Classes of the children made by createViewModel; emptied together with the store in
     * clearViewModelStore.
     */
    protected List<Class> mViewModelList = new ArrayList<>();
    private ModelStore mModelStore;
    private ViewModelStore mViewModelStore;
    private UIEvents uiEvents;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    private void clearModelStore() {
        if (mModelStore != null) {
            mModelStore.clear();
        }
    }

    private void clearViewModelStore() {
        if (mViewModelStore != null) {
            mViewModelStore.clear();
        }
        if (mViewModelList != null) {
            mViewModelList.clear();
        }
    }


    @Override
    public void initParam(BundleWrapper bundle) {

    }

    @Override
    public void initData() {

    }


    public UIEvents UIChangeEvent() {
        if (uiEvents == null) {
            uiEvents = new UIEvents();
        }
        return uiEvents;
    }


    protected final <T extends Clearable> T createModel(@NonNull Class<T> modelClass) {
        return ViewModelProviderHelper.create(this).get(modelClass);
    }

    protected <T extends BaseViewModel> T createViewModel(@NonNull Class<T> modelClass) {
        // The provider is keyed on this object's own store, so asking twice for the same class
        // returns the same child instead of a second one.
        T viewmodel = ViewModelProviders.getProvider(this).get(modelClass);
        //把当前viewmodel的生命周期传递给子viewmodel
        getLifecycle().addObserver(viewmodel);
        mViewModelList.add(modelClass);
        return viewmodel;
    }

    @Override
    @NonNull
    public final <T extends Application> T getApplication() {
        // Declared final so both owner interfaces resolve to AndroidViewModel's application.
        return super.getApplication();
    }

    @Override
    @NonNull
    public final ModelStore getModelStore() {
        if (mModelStore == null) {
            mModelStore = new ModelStore();
        }
        return mModelStore;
    }

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    protected void onCleared() {
        // Stores are emptied first, so each child's onCleared runs before this object emits its
        // own clear event in super.onCleared.
        clearModelStore();
        clearViewModelStore();
        super.onCleared();
    }

    /**
     * 不允许外部调用
     */
    protected void registerEventBus() {
        // EventBus throws if a subscriber registers twice, so the check lets this be called
        // repeatedly.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    protected void unregisterEventBus() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
