package com.garbenor.commonsdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrefen.commonlib.commonutil.mainutil.ToastUtil;
import com.belrefen.gdwidget.dialog.LoadingDialog;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.PageBinding;
import com.garbenor.commonsdk.router.ContextAction;
import com.garbenor.commonsdk.vm.BaseViewModel;
import com.garbenor.commonsdk.vm.UIEvents;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base of the commonsdk pages. It makes the page's view model (the second type argument,
 * else BaseViewModel) and the others of initOtherViewModel, inflates initContentView into the
 * binding (under the standard title bar when openTitleBar), sets the view model as the layout's
 * initVariableId variable and answers its UI events; then initParam (the intent's extras),
 * registerView and initData run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements PageInitializer {

    protected V binding;
    protected VM viewModel;

    protected abstract int initContentView(Bundle savedInstanceState);

    /** The layout variable (BR id) the view model is set to; 0 or less sets none. */
    protected abstract int initVariableId();

    /** Whether the layout goes under the standard title bar (with a back button). */
    protected boolean openTitleBar() {
        return true;
    }

    /** Makes the page's other view models (createViewModel); runs before registerView. */
    protected void initOtherViewModel() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel(this, BaseActivity.<VM>viewModelClass(getClass()));
        getLifecycle().addObserver(viewModel);
        initOtherViewModel();
        int layoutId = initContentView(savedInstanceState);
        if (openTitleBar()) {
            PageBinding page = DataBindingUtil.setContentView(this, R.layout.commonsdk_layout_page);
            page.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
            binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page.content, false);
            page.content.addView(binding.getRoot(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }
        binding.setLifecycleOwner(this);
        if (initVariableId() > 0) {
            binding.setVariable(initVariableId(), viewModel);
        }
        observeUiEvents(viewModel.UIChangeEvent(), this, this);
        initParam(new BundleWrapper(getIntent().getExtras()));
        registerView();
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

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    /** The view model class from the page's type arguments <V, VM>, else BaseViewModel. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> viewModelClass(Class<?> page) {
        for (Class<?> type = page; type != null; type = type.getSuperclass()) {
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
                if (arguments.length == 2 && arguments[1] instanceof Class) {
                    return (Class<VM>) arguments[1];
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }

    /** The view model's UI events: message (toast), loading dialog, back, finish, navigation. */
    static void observeUiEvents(UIEvents events, LifecycleOwner owner, final Activity activity) {
        final LoadingDialog[] loading = new LoadingDialog[1];
        events.messageEvent().observe(owner, (Observer<String>) message -> ToastUtil.show(message));
        events.loadingEvent().observe(owner, (Observer<Void>) v -> {
            if (loading[0] == null) {
                loading[0] = new LoadingDialog(activity);
            }
            loading[0].show();
        });
        events.dismissEvent().observe(owner, (Observer<Void>) v -> {
            if (loading[0] != null && loading[0].isShowing()) {
                loading[0].dismiss();
            }
        });
        events.backEvent().observe(owner, (Observer<Void>) v -> activity.onBackPressed());
        events.finishEvent().observe(owner, (Observer<Void>) v -> activity.finish());
        events.payloadEvent().observe(owner, (Observer<ContextAction>) action -> action.start(activity));
    }
}
