/*
 * Models the footer shown while a list loads more items: it stores one of four load states, and
 * convert shows or hides the holder's loading, failed and end views to match that state.
 * Subclasses supply the layout and the three view ids. An end view id of 0 means the layout has no
 * end view, and then that view is never touched. convert only reads the stored state, so call
 * setLoadMoreStatus before the holder is bound.
 */
package com.belrefen.gdwidget.adapter.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.belrefen.gdwidget.adapter.BaseViewHolder;

/**
 * Load more view
 */

public abstract class LoadMoreView {

    /**
     * convert handles only these four values; any other int passed to setLoadMoreStatus makes
     * convert leave the holder unchanged.
     */
    public static final int STATE_NONE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_END = 4;

    /**
     * 当前加载状态
     */
    private int loadMoreStatus = STATE_NONE;

    /**
     * 默认为false，当 {@link #getLoadEndViewId()} 不为0， 次属性才能生效
     */
    private boolean loadEndGone = false;

    /**
     * Stores the value without checking it against the four states.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }


    @Deprecated
    public boolean isLoadEndGone() {
        return loadEndGone;
    }

    /**
     * 调用此方法请注意
     * {@link #getLoadEndViewId()}是否返回0，如果不为0请使用{@link #canHideLoadEnd()}
     */
    public final void setLoadEndGone(boolean loadEndGone) {
        this.loadEndGone = loadEndGone;
    }

    /**
     * True when the layout has no end view (id 0) or hiding was asked for through setLoadEndGone.
     */
    public final boolean canHideLoadEnd(){
        return getLoadEndViewId() == 0 || loadEndGone;
    }


    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();

    /**
     * Each listed state sets all three views, so a recycled holder never keeps a view that was
     * visible for its last state; in every case at most one of them is shown.
     */
    public void convert(BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case STATE_LOADING:
                setLoadingVisibility(holder, true);
                setFailVisibility(holder, false);
                setEndVisibility(holder, false);
                break;
            case STATE_FAILED:
                setLoadingVisibility(holder, false);
                setFailVisibility(holder, true);
                setEndVisibility(holder, false);
                break;
            case STATE_END:
                setLoadingVisibility(holder, false);
                setFailVisibility(holder, false);
                setEndVisibility(holder, true);
                break;
            case STATE_NONE:
                setLoadingVisibility(holder, false);
                setFailVisibility(holder, false);
                setEndVisibility(holder, false);
                break;
        }
    }

    private void setLoadingVisibility(BaseViewHolder holder, boolean visible) {
        holder.setViewVisible(getLoadingViewId(), visible);
    }

    private void setFailVisibility(BaseViewHolder holder, boolean visible) {
        holder.setViewVisible(getLoadFailViewId(), visible);
    }

    /**
     * The call is skipped when the id is 0, because a layout without an end view has no view to
     * look up.
     */
    private void setEndVisibility(BaseViewHolder holder, boolean visible) {
        int loadEndId = getLoadEndViewId();
        if (loadEndId != 0) {
            holder.setViewVisible(loadEndId, visible);
        }
    }
}
