/*
 * Callback contract for replay document pages: the loaded page list, the page in effect at a
 * playback time, and stop, finish and cancel signals.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;

import java.util.List;

public interface PageCallback {
    /**
     * 页面数据加载完成
     *
     * @param pages 加载完成的页面数据
     */
    void onPagesLoaded(List<ReplayDoc> pages);

    /**
     * 当前页面发生变化
     *
     * @param currentPage 当前的网页文档
     */
    void onPageChanged(long time, ReplayDoc currentPage);

    void onStop();

    void onFinish();

    void cancel();
}
