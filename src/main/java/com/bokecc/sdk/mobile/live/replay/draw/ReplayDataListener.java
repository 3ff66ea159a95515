package com.bokecc.sdk.mobile.live.replay.draw;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDocPosition;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;

import java.util.List;

/*
    回放数据监听类
 */

public interface ReplayDataListener {
    /**
     * 回调文档初始数据
     */
    public void onDocsLoaded(List<ReplayDoc> docs);

    /**
     * 回调白板数据
     */
    public void onDrawDataLoaded(List<ReplayDrawData> draws);

    /**
     * 回调文档翻页事件
     */
    public void onDocChanged(ReplayDoc doc);

    /**
     * 回调文档位置事件
     */
    public void onDocPositionChanged(ReplayDocPosition pos);

}
