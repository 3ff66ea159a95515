package com.garbenor.commonsdk.view;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbenor.commonsdk.vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base of the modules' MVVM pages, the activity side of BaseVmFragment: it creates the VM
 * (provideViewModel, else the second type argument), sets the layout with data binding, binds the
 * VM under initVariableId, hands the intent's extras to initParam, then runs initOtherViewModel,
 * registerView and initData in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements PageInitializer {

    protected V binding;

    protected VM viewModel;

    /** The layout of the page. */
    protected abstract int initContentView(Bundle savedInstanceState);

    /** The BR id the VM is bound under; 0 or less binds none. */
    protected abstract int initVariableId();

    /** A VM of the page's own making; null takes the one named by the type arguments. */
    public VM provideViewModel() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = provideViewModel();
        if (viewModel == null) {
            // The first type argument up the class chain that is a view model class: the VM of
            // BaseActivity<V, VM> or of a generic base such as GDBaseVideoActivity<V, VM, T>.
            Class<?> modelClass = BaseViewModel.class;
            search:
            for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
                Type type = c.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                        if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                            modelClass = (Class<?>) arg;
                            break search;
                        }
                    }
                }
            }
            viewModel = (VM) createViewModel(this, (Class<? extends BaseViewModel>) modelClass);
        }
        getLifecycle().addObserver(viewModel);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        binding.setLifecycleOwner(this);
        int variableId = initVariableId();
        if (variableId > 0) {
            binding.setVariable(variableId, viewModel);
        }
        viewModel.UIChangeEvent().finishEvent().observe(this, unused -> finish());
        viewModel.UIChangeEvent().messageEvent().observe(this, message -> {
            if (message != null && !message.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        initParam(new BundleWrapper(getIntent().getExtras()));
        initOtherViewModel();
        registerView();
        initData();
    }

    /** Creates the page's further view models, after the VM and before registerView. */
    protected void initOtherViewModel() {
    }

    /** A view model scoped to the activity. */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
