package com.garbenor.commonsdk.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.PageBinding;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen base of the modules: binds the layout (under a title bar when openTitleBar), makes the
 * view model named by the second type argument and the others of initOtherViewModel, lets the
 * screen register with them (registerView), then hands all of them the extras (initParam) and
 * lets them load (initData). The view models follow the screen's lifecycle, and their UI events
 * show or hide the loading dialog, toast, go back or close the screen.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements PageInitializer {

    protected V binding;
    protected VM viewModel;
    private PageBinding pageBinding;
    private final List<BaseViewModel> viewModels = new ArrayList<>();
    private QMUITipDialog loadingDialog;

    /**
     * The layout of the screen.
     */
    protected abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable that takes the view model; 0 or less: none.
     */
    protected abstract int initVariableId();

    /**
     * Whether the layout goes under the modules' title bar (back button and the screen's title).
     */
    protected boolean openTitleBar() {
        return true;
    }

    /**
     * Makes the screen's further view models with createViewModel.
     */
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
     * The view model of the class for this screen; a BaseViewModel is also given the screen's
     * lifecycle and UI events, extras and data loading.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        T model = new ViewModelProvider(activity).get(cls);
        if (model instanceof BaseViewModel && !viewModels.contains(model)) {
            BaseViewModel base = (BaseViewModel) model;
            viewModels.add(base);
            getLifecycle().addObserver(base);
            observeUiEvents(base);
        }
        return model;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = initContentView(savedInstanceState);
        if (openTitleBar()) {
            pageBinding = DataBindingUtil.setContentView(this, R.layout.commonsdk_layout_page);
            pageBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
            pageBinding.topBar.setTitle(getTitle() == null ? "" : getTitle().toString());
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, pageBinding.content, true);
        } else {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }
        binding.setLifecycleOwner(this);
        Type type = getClass().getGenericSuperclass();
        Type modelType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : null;
        Class<VM> modelClass = (Class<VM>) (modelType instanceof Class ? modelType : BaseViewModel.class);
        viewModel = createViewModel(this, modelClass);
        if (initVariableId() > 0) {
            binding.setVariable(initVariableId(), viewModel);
        }
        initOtherViewModel();
        registerView();
        initParam(new BundleWrapper(getIntent().getExtras()));
        initData();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (pageBinding != null) {
            pageBinding.topBar.setTitle(title == null ? "" : title.toString());
        }
    }

    private void observeUiEvents(BaseViewModel model) {
        model.UIChangeEvent().boolEvent().observe(this, cancelable -> showLoading(Boolean.TRUE.equals(cancelable)));
        model.UIChangeEvent().loadingEvent().observe(this, v -> showLoading(false));
        model.UIChangeEvent().dismissEvent().observe(this, v -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
        model.UIChangeEvent().messageEvent().observe(this, ToastUtil::show);
        model.UIChangeEvent().backEvent().observe(this, v -> onBackPressed());
        model.UIChangeEvent().finishEvent().observe(this, v -> finish());
        model.UIChangeEvent().payloadEvent().observe(this, action -> action.start(this));
    }

    private void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create(cancelable);
        }
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
