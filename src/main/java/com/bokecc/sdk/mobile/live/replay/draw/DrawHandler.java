package com.bokecc.sdk.mobile.live.replay.draw;

import java.util.Map;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;

/**
 * 互动回放画板数据处理类
 */
public interface DrawHandler {
    String DRAW_RANGE_URL = "https://view.livecloud.example/api/view/replay/v2/draw/range";
    String DRAW_SNAPSHOT_URL = "https://view.livecloud.example/api/view/replay/v2/draw/snapshot";

    /**
     * Both implementations make no request while params are null, so this must be called before
     * requestDraw.
     */
    void setParams(Map<String, String> params);

    /**
     * The second argument is a split count, not a span. A value of 1 or less fetches the whole
     * duration in one request.
     */
    void setDrawSuggestInfo(int videoDuration, int interval);

    void requestDraw();

    void showDocDraw(DocView docView, long currentTime, ReplayDocument doc, String docId);

    void release();
}
