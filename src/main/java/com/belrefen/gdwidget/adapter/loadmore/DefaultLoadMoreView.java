package com.belrefen.gdwidget.adapter.loadmore;

import com.belrefen.gdwidget.R;

/**
 * If you need custom load more view, create it by extending {@link LoadMoreView}
 */

public final class DefaultLoadMoreView  extends LoadMoreView {
    /**
     * This layout must contain all three view ids returned below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.gd_brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    /**
     * This id is non-zero, so for this view canHideLoadEnd depends only on setLoadEndGone.
     */
    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
