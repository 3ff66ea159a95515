package com.garbenor.commonsdk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.garbenor.commonsdk.view.status.StatusLayoutManager;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment base of the modules, the fragment form of BaseActivity: binds the layout, makes the
 * view model of the second type argument and those of initOtherViewModel, lets the page register
 * with them, hands them the arguments and lets them load; a status layout (createStatusLayout)
 * stands over the content.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements PageInitializer {

    protected V mBinding;
    protected VM viewModel;
    protected Activity activity;
    protected StatusLayoutManager statusLayout;
    private final List<BaseViewModel> viewModels = new ArrayList<>();

    public abstract int initContentView();

    public abstract int initVariableId();

    /**
     * Kept for the pages that override it; a fragment has no title bar of its own.
     */
    protected boolean openTitleBar() {
        return false;
    }

    protected void initOtherViewModel() {
    }

    @Override
    public void registerView() {
    }

    @Override
    public void initParam(BundleWrapper bundle) {
        for (BaseViewModel model : viewModels) {
            model.initParam(bundle);
        }
    }

    @Override
    public void initData() {
        for (BaseViewModel model : viewModels) {
            model.initData();
        }
    }

    /**
     * The status layout over the page's root view; pages may change the builder.
     */
    protected StatusLayoutManager createStatusLayout(View view) {
        StatusLayoutManager.StatusLayoutBuilder builder = createStatusLayoutBuilder(new StatusLayoutManager.StatusLayoutBuilder(view));
        return builder == null ? null : builder.build();
    }

    protected StatusLayoutManager.StatusLayoutBuilder createStatusLayoutBuilder(StatusLayoutManager.StatusLayoutBuilder builder) {
        return builder;
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        T model = new ViewModelProvider(fragment).get(cls);
        if (model instanceof BaseViewModel && !viewModels.contains(model)) {
            BaseViewModel base = (BaseViewModel) model;
            viewModels.add(base);
            getLifecycle().addObserver(base);
            base.UIChangeEvent().messageEvent().observe(this, ToastUtil::show);
            base.UIChangeEvent().finishEvent().observe(this, v -> activity.finish());
        }
        return model;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type type = getClass().getGenericSuperclass();
        Type modelType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : null;
        Class<VM> modelClass = (Class<VM>) (modelType instanceof Class ? modelType : BaseViewModel.class);
        viewModel = createViewModel(this, modelClass);
        if (initVariableId() > 0) {
            mBinding.setVariable(initVariableId(), viewModel);
        }
        statusLayout = createStatusLayout(view);
        initOtherViewModel();
        registerView();
        initParam(new BundleWrapper(getArguments()));
        loadData();
    }

    /** The page's load trigger; lazy pages hold it back until they are visible. */
    void loadData() {
        initData();
    }
}
