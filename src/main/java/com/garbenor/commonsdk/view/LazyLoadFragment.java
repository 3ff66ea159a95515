/*
 * Fragment base that runs initData once per created view, only after that view exists and the page
 * is visible. Visibility comes from hidden changes, the pager visibility hint or markVisible, and
 * loadData from the superclass routes into the same check. Unlike BaseVmFragment, a destroyed and
 * recreated view loads again, because onViewCreated resets firstLoad.
 */
package com.garbenor.commonsdk.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.vm.BaseViewModel;

/*
 * @功能描述 实现懒加载的Fragment
 */

public abstract class LazyLoadFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseFragment<V, VM> implements PageInitializer {

    /*是否是初次加载数据，因为数据只需要加载一次*/
    private boolean firstLoad = true;
    /**
     * Tracks the last visibility signal; onVisible and markVisible set it, onHidden clears it.
     */
    private boolean visible;
    /**
     * True only between onViewCreated and onDestroyView.
     */
    private boolean viewCreated;
    private boolean forceLoad = false;

    @Override
    void loadData() {
        // Lets the superclass's loadData call share the same guard, so a load is never run twice
        // for one view.
        loadDataIfNeeded();
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isPageVisible() {
        return visible;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    /**
     * 如果有需要，加载数据
     */
    protected void loadDataIfNeeded() {
        boolean preCheck = isViewCreated() && isPageVisible();
        // Requires both flags, plus either a first load for this view or a pending forceLoad; both
        // are cleared before initData runs.
        if (preCheck && (forceLoad || isFirstLoad())) {
            forceLoad = false;
            firstLoad = false;
            initData();
        }
    }

    protected void onHidden() {
        visible = false;
    }

    protected void onVisible() {
        visible = true;
        loadDataIfNeeded();
    }


    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public LazyLoadFragment markVisible() {
        this.visible = true;
        return this;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no visibility callback can load into a view being torn down.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //in--to--visible
            onVisible();
        } else {
            //in--to--invisible
            onHidden();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so any load it triggers already sees the view as ready
        // and due.
        firstLoad = true;
        viewCreated = true;
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 和 ViewPager 绑定使用时，可以监听可见行，false不可见，true可见
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        boolean visibleToUser = getUserVisibleHint();
        if (visibleToUser) {
            //in--to--visible
            onVisible();
        } else {
            //in--to--invisible
            onHidden();
        }
    }
}
