package com.garbenor.commonsdk.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.PageBinding;
import com.garbenor.commonsdk.vm.BaseViewModel;

/**
 * Fragment base of the commonsdk pages, as BaseActivity: the view model (second type argument) and
 * the others of initOtherViewModel are made with the fragment; the view is initContentView's layout
 * (under the standard title bar when openTitleBar) with the view model as its initVariableId
 * variable; initParam gets the arguments, and registerView then loadData (initData) run once the
 * view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements PageInitializer {

    protected V binding;
    protected VM viewModel;

    public abstract int initContentView();

    /** The layout variable (BR id) the view model is set to; 0 or less sets none. */
    public abstract int initVariableId();

    /** Whether the layout goes under the standard title bar (with a back button). */
    protected boolean openTitleBar() {
        return false;
    }

    /** Makes the page's other view models (createViewModel); runs before registerView. */
    protected void initOtherViewModel() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(this, BaseActivity.<VM>viewModelClass(getClass()));
        getLifecycle().addObserver(viewModel);
        initOtherViewModel();
        initParam(new BundleWrapper(getArguments()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!openTitleBar()) {
            binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
            return binding.getRoot();
        }
        PageBinding page = DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_page, container, false);
        page.topBar.addLeftBackImageButton().setOnClickListener(v -> requireActivity().onBackPressed());
        binding = DataBindingUtil.inflate(inflater, initContentView(), page.content, false);
        page.content.addView(binding.getRoot(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return page.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (initVariableId() > 0) {
            binding.setVariable(initVariableId(), viewModel);
        }
        BaseActivity.observeUiEvents(viewModel.UIChangeEvent(), getViewLifecycleOwner(), requireActivity());
        registerView();
        loadData();
    }

    /** Runs once the view is registered; LazyLoadFragment waits for the page to be visible too. */
    void loadData() {
        initData();
    }

    @Override
    public void initParam(BundleWrapper bundle) {
        viewModel.initParam(bundle);
    }

    @Override
    public void initData() {
        viewModel.initData();
    }

    @Override
    public void registerView() {
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment).get(cls);
    }
}
