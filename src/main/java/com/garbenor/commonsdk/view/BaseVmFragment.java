/*
 * Base for data-bound fragments that pair a layout binding with a ViewModel and react to UI events
 * the ViewModel posts. onCreate obtains the ViewModel, subscribes to its dialog, status-layout,
 * finish and message events, and passes the arguments on. onCreateView inflates the binding,
 * optionally inside a standard page with a top bar. onViewCreated builds the status layout, binds
 * the ViewModel into the layout variable and marks the view registered. Data loads lazily:
 * initData runs only once the view is registered and the page is visible; binding, ViewModel and
 * cached content view live until onDestroy.
 */
package com.garbenor.commonsdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.dialog.GDUITipDialog;
import com.belrefen.gdwidget.dialog.LoadingDialog;
import com.belrefen.gdwidget.dialog.TipDialogExtKt;
import com.belrefen.gdwidget.theme.ThemeColors;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.PageBinding;
import com.garbenor.commonsdk.view.status.OnEmptyClickListener;
import com.garbenor.commonsdk.view.status.OnErrorClickListener;
import com.garbenor.commonsdk.view.status.StatusLayoutManager;
import com.garbenor.commonsdk.view.status.StatusLayoutManager.StatusLayoutBuilder;
import com.garbenor.commonsdk.vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.validation.constraints.NotNull;

/**
 * V is the generated binding class and VM the ViewModel; VM must stay the second type argument,
 * because initViewModel reads index 1 when no ViewModel is provided.
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxFragment implements PageInitializer {

    private static final String TAG = BaseVmFragment.class.getSimpleName();
    /*是否是初次加载数据*/
    private boolean firstLoad = true;
    /**
     * Set by onVisible, onHidden and markVisible; it is one half of the precondition in
     * loadDataIfNeeded.
     */
    private boolean visible;
    /**
     * One-shot request to run initData again after the first load; loadDataIfNeeded clears it as
     * soon as a load runs.
     */
    private boolean forceLoad = false;
    /**
     * 页面根布局
     */
    private View contentView;

    /**
     * Set once in onViewCreated and cleared only in onDestroy, so it stays true while a view is
     * destroyed and recreated.
     */
    private boolean viewRegistered;

    protected VM viewModel;
    protected V binding;

    protected Activity activity;

    /**
     * Despite its name, this holds the BR variable id from getVariableId, not a layout resource.
     */
    private int layoutId;

    /***
     * 加载框
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced by a new dialog on every message event.
     */
    private QMUITipDialog tipDialog;


    /**
     * ViewModel viewModel 初始化
     */
    private void initViewModel() {
        // A subclass override wins; null selects the reflective lookup below.
        viewModel = provideViewModel();
        if (viewModel == null) {
            //如果没有指定的 VM 那么就根据泛型信息获取
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Reads the type arguments of the direct superclass declaration, e.g. class Foo
                // extends BaseVmFragment<FooBinding, FooVm> gives index 1 = FooVm.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Goes through ViewModelProviders, so the instance is scoped to this fragment and
            // reused on a later lookup for the same class.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // The ViewModel receives this fragment's lifecycle callbacks until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 状态布局初始化
     */
    private StatusLayoutManager stateLayout;

    /**
     * 构建状态业务界面布局
     */
    protected void initStateLayout(View contentView) {
        // Subclasses customise the builder through initStateLayoutCallback; a null return falls
        // back to a bare builder with no click ids or listeners.
        StatusLayoutBuilder builder = this.initStateLayoutCallback(new StatusLayoutBuilder(contentView));
        if (builder == null)
            builder = new StatusLayoutBuilder(contentView);
        stateLayout = builder.build();
    }

    /**
     * 初始化界面状态回调方法
     */
    protected StatusLayoutBuilder initStateLayoutCallback(StatusLayoutBuilder statusLayoutBuilder) {
        // By default both the empty and the error button rerun initData, so a tap retries the
        // load.
        statusLayoutBuilder.setEmptyClickViewId(R.id.empty_view_button).setErrorClickViewId(R.id.error_view_button).setOnEmptyClickListener(new OnEmptyClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        //点击空白界面的回调方法，系统默认的是一个Button，所以为一个View参数
                        BaseVmFragment.this.initData();
                    }
                })
                .setOnErrorClickListener(new OnErrorClickListener() {
                    @Override
                    public void onErrorClick(View view) {
                        //点击错误界面的回调方法，系统默认的是一个Button，所以为一个View参数
                        BaseVmFragment.this.initData();
                    }
                });

        return statusLayoutBuilder;
    }


    /**
     * UI 事件改变监听
     */
    private void observeUiChange() {
        // All observers use the fragment as owner and are added once in onCreate, so they stay
        // active until the fragment is destroyed, not just its view.
        viewModel.UIChangeEvent().boolEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The dialog is created on the first event and then reused, so only the first
                // event's flag sets cancelability; a null flag counts as not cancelable.
                if (loadingDialog == null) {
                    if (aBoolean == null) {
                        aBoolean = false;
                    }
                    loadingDialog = new LoadingDialog(binding.getRoot().getContext());
                    loadingDialog.setCancelable(aBoolean);
                }
                loadingDialog.show();
            }
        });
        viewModel.UIChangeEvent().dismissEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Dismissing is a no-op when no dialog was ever shown.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        viewModel.UIChangeEvent().loadingEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Log.e("aaa", "getShowLoadingLayout onChanged");
                // Every status event is ignored until onViewCreated has built stateLayout.
                if (stateLayout != null) {
                    stateLayout.showLoadingLayout();
                }
            }
        });
        viewModel.UIChangeEvent().errorEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (stateLayout != null) {
                    stateLayout.showErrorLayout();
                }
            }
        });
        viewModel.UIChangeEvent().refreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (stateLayout != null) {
                    stateLayout.showEmptyLayout();
                }
            }
        });
        // A retry event switches back to the content layout.
        viewModel.UIChangeEvent().retryEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Log.e("aaa", "getShowContentLayout onChanged");
                if (stateLayout != null) {
                    stateLayout.showContentLayout();
                }
            }
        });
        //关闭界面
        viewModel.UIChangeEvent().finishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The finish event closes the hosting activity; it is also what the top-bar back
                // button posts.
                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        viewModel.UIChangeEvent().messageEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                // A new tip dialog is built for each message, using the binding root's context.
                tipDialog = new GDUITipDialog.Builder(binding.getRoot().getContext())
                        .setIconType(4)
                        .setTipWord(data).create(true);
                // Shown for 1500 ms, i.e. 1.5 seconds.
                TipDialogExtKt.showForDuration(tipDialog, 1500L);
            }
        });
    }


    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Shown as public so subclasses can fetch further fragment-scoped ViewModels the same way.
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 配置标题栏
     */
    protected void initTopBar(QMUITopBarLayout qmuiTopBar) {
        // Back posts the finish event instead of finishing directly, so the observer above closes
        // the activity.
        qmuiTopBar.addLeftBackImageButton().setOnClickListener(v -> viewModel.UIChangeEvent().finishEvent().setNullValue());
        // Uses activity, which onAttach sets before onCreateView runs.
        qmuiTopBar.setBackgroundResource(ThemeColors.getAttrResId(activity, R.attr.common_color_bg_z1));
    }

    /**
     * 渲染功能布局
     */
    protected View inflateContent(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Page mode wraps the subclass layout in the common page layout and fills its content
        // area.
        if (isPageLayoutEnabled()) {
            PageBinding pageBinding = DataBindingUtil.inflate(inflater, R.layout.commonsdk_layout_page, container, false);
            initTopBar(pageBinding.topBar);
            if (binding == null) {
                // Inflated without a parent; an existing binding is reused because it survives
                // onDestroyView.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
                binding.setLifecycleOwner(this);
            }
            final View contentView = binding.getRoot();
            // A reused root may still sit in the previous page's content area, and addView throws
            // if a view already has a parent.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            pageBinding.content.addView(contentView, params);
            return pageBinding.getRoot();
        } else {
            if (binding == null) {
                // The container is passed only for layout params; attachToParent is false, because
                // the fragment manager attaches the returned view.
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                binding.setLifecycleOwner(this);
            }
            return binding.getRoot();
        }
    }

    /**
     * 是否使用标准页面布局：
     * <li>启用后，Header部分会自动使用标准title/back样式 </li>
     */
    protected boolean isPageLayoutEnabled() {
        // Subclasses return true to get the standard top bar with back button.
        return false;
    }


    /**
     * 初始化 View 绑定参数
     */
    private void bindVariable() {
        layoutId = getVariableId();
        // A value of 0 or less skips binding, for layouts with no ViewModel variable.
        if (layoutId > 0) {
            binding.setVariable(layoutId, viewModel);
        }
    }
    /****************** 懒加载相关 **********************/
    @Override
    public void initParam(BundleWrapper bundle) {
        // Wraps getArguments() afresh and forwards it to the ViewModel.
        this.viewModel.initParam(new BundleWrapper(getArguments()));
    }

    @Override
    public void initData() {
        // Reached from loadDataIfNeeded and from the empty and error button clicks.
        this.viewModel.initData();
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isPageVisible() {
        return visible;
    }

    public boolean isViewRegistered() {
        return viewRegistered;
    }

    /** *****  懒加载相关   **/
    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    /**
     * Lets a fragment that never receives a visibility hint or hidden change still load once its
     * view is registered; returns this for chaining.
     */
    public BaseVmFragment markVisible() {
        this.visible = true;
        return this;
    }

    // --------------------------------------------------------------------------------
    // 懒加载分支
    //
    // 如果有需要，加载数据, 在以下两场景中满足一个既触发
    // 满足 viewRegister且visible，就回调
    //   1. 当前页面变为可见状态时
    //   2. 当前页面可见，但View 刚完成注册
    // --------------------------------------------------------------------------------
    protected void loadDataIfNeeded() {
        // Both must hold: if the page turns visible before its view exists, the load waits for
        // onViewCreated, and vice versa.
        boolean preCheck = isViewRegistered() && isPageVisible();
        // After the first load, only setForceLoad(true) allows another; since viewRegistered and
        // firstLoad survive view recreation, a recreated view does not reload by itself.
        if (preCheck && (forceLoad || isFirstLoad())) {
            //只需要加载一次，所以第二次进来将isFirstLoad = false;
            forceLoad = false;
            // Flags are cleared before initData so a nested call from initData cannot load twice.
            firstLoad = false;
            initData();
        }
    }

    /**
     * Only records state; nothing is cancelled.
     */
    protected void onHidden() {
        visible = false;
    }

    /**
     * Becoming visible triggers a load if the view is ready and one is due.
     */
    protected void onVisible() {
        visible = true;
        loadDataIfNeeded();
    }

    //---------------------------------------------------------------


    /**
     * 获取布局 ID
     */
    public abstract int getLayoutId();

    /**
     * 获取 BR 的 ID
     */
    public abstract int getVariableId();

    // -------------------------------------------------------------------------------

    /**
     * 提供自己的 ViewModel
     */
    public VM provideViewModel() {
        // Default null makes initViewModel derive the class from the generic arguments.
        return null;
    }

    // -------------------------------------------------------------------------------

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Kept for initTopBar's theme lookup.
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.tag(TAG).log("onCreate----------");
        // The ViewModel must exist before its events are observed and before initParam forwards to
        // it.
        initViewModel();
        observeUiChange();
        // Without arguments, initParam is not called at all.
        if (getArguments() != null) {
            initParam(new BundleWrapper(getArguments()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.tag(TAG).log("onCreateView----------");
        return inflateContent(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.tag(TAG).log("onViewCreated------isFirstLoad----" + firstLoad);
        // Computed once per instance and kept across view recreation.
        if (contentView == null) {
            if (this.getView() == null) {
                contentView = binding.getRoot();
            } else {
                // Uses the parent of the fragment view, i.e. the container it sits in, as the
                // status layout's content.
                contentView = (ViewGroup) this.getView().getParent();
            }
        }
        // Status events arriving before this point were dropped by the null checks in
        // observeUiChange.
        initStateLayout(contentView);
        /****** 将ViewModel 绑定到 View ***/
        bindVariable();

        // 标识获View已经准备完成
        if (!isViewRegistered()) {
            // Registration happens only once, since the flag is never reset between views.
            registerView();
        }
        // Covers the case where the page was already visible before its view existed.
        loadDataIfNeeded();
    }

    @Override
    public void registerView() {
        viewRegistered = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show through the fragment manager drive the same visibility state as the pager
        // hint.
        if (!hidden) {
            //in--to--visible
            onVisible();
        } else {
            //in--to--invisible
            onHidden();
        }
    }

    /**
     * 和 ViewPager 绑定使用时，可以监听可见行，false不可见，true可见
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back from the superclass after storing it, then maps it to onVisible or
        // onHidden.
        boolean visibleToUser = getUserVisibleHint();
        if (visibleToUser) {
            //in--to--visible
            onVisible();
        } else {
            //in--to--invisible
            onHidden();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.tag(TAG).log("onDestroy----------");
        // Clearing here blocks any later lazy load on this instance.
        viewRegistered = false;
        // Matches the addObserver in initViewModel.
        getLifecycle().removeObserver(viewModel);
        if (binding != null) {
            // Releases the binding only now, because inflateContent reuses it across view
            // recreation.
            binding.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
