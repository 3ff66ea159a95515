/*
 * Fetches a replay's draw data range by range through DrawRangeRequest: each successful reply
 * chains the next range until videoDuration is reached, and DrawManager is then marked finished.
 * Callers set params, then setDrawSuggestInfo, then requestDraw. release sets a flag that stops
 * the chain at the next callback. showDocDraw reads the draws for the current doc page from
 * DrawManager and sends them to the view.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import java.util.Map;

import org.json.JSONArray;

import com.bokecc.sdk.mobile.live.ClientType;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawManager;
import com.bokecc.sdk.mobile.live.request.replay.DrawRangeRequest;

/**
 * 互动回放画板数据处理类
 */
public class SimpleDrawHandler implements DrawHandler {
    private static final String TAG = "ReplayDrawHandler";

    private Map<String, String> params;
    private boolean requestOnce = false;
    private int nextStart = 0;
    private int currentEnd = 0;
    /**
     * Shared by all ranges and reset on each success, so every range gets up to three retries.
     */
    private int retryCount = 0;
    /**
     * Volatile because release sets it while request callbacks read it.
     */
    private volatile boolean stopped = false;
    private int videoDuration = 0;
    private int interval;

    /**
     * 请求并取得指定时间范围内的画板数据
     *
     * @param params 请求参数
     * @param start  开始时间
     * @param end    结束时间
     */
    private void requestDrawInfo(final Map<String, String> params, final int start, final int end) {
        new DrawRangeRequest(params, start, end, new ResultCallback<Boolean>() {
            @Override
            public void onError(int errorCode, String msg) {
                // Failures raise the count 0→1→2→3 with a retry each time; the fourth failure of a
                // range gives up.
                if (retryCount < 3) {
                    retryCount++;
                    Logger2.e(TAG, "request dp pageInfo failed, try again. reTryTime:" + retryCount);
                    requestDrawInfo(params, start, end);
                } else {
                    Logger2.e(TAG, "request replay main info data error");
                    // In one-request mode there is nothing else to fetch, so loading is marked
                    // finished. Otherwise onSuccess(true) skips the failed range and moves on.
                    if (requestOnce) {
                        DrawManager.getInstance().markRequestFinished();
                    } else { // 正常失败 继续请求
                        onSuccess(true);
                    }
                }
            }

            @Override
            public void onSuccess(Boolean success) {
                // A false result or a stopped handler ends the chain here without marking loading
                // finished.
                if (success && !stopped) {
                    retryCount = 0;
                    if (requestOnce) {
                        nextStart = videoDuration;
                    } else {
                        nextStart = currentEnd + 1;
                    }
                    requestNextRange();
                }
            }
        });
    }

    /**
     * 请求指定的下一个时间范围内的画板数据
     */
    private void requestNextRange() {
        // The first call, from requestDraw, has nextStart 0, so for 600/3 the ranges are 0–200,
        // 201–401, 402–600, then nextStart 601 marks loading finished.
        if (nextStart < videoDuration) {
            currentEnd = nextStart + interval;
            if (currentEnd > videoDuration) {
                currentEnd = videoDuration;
            }
            Logger2.i(TAG, "analyseRequest:" + nextStart
                    + "~~" + currentEnd + " videoDuration：" + videoDuration);
            // The stop check comes after the range is computed, so a stopped handler keeps its
            // last range but sends no request.
            if (stopped) {
                return;
            }
            requestDrawInfo(params, nextStart, currentEnd);
        } else { // 画板数据已经全部加载完成
            if (stopped) {
                return;
            }
            DrawManager.getInstance().markRequestFinished();
        }
    }

    @Override
    public void setDrawSuggestInfo(int videoDuration, int rangeSplitCount) {
        this.videoDuration = videoDuration;
        // The division runs before requestOnce is set, so a split count of 0 throws
        // ArithmeticException; a count of 1 makes interval equal to the duration.
        this.interval = videoDuration / rangeSplitCount;
        requestOnce = rangeSplitCount <= 1;
        Logger2.d(TAG, "setDrawSuggestInfo():videoDuration=" + videoDuration
                + " interval=" + interval + " isRequestOnce=" + requestOnce);
    }

    // 得到服务端根据回放播放时间返回的 dp 的资源信息
    @Override
    public void requestDraw() {
        Logger2.i(TAG, "requestDraw isRequestOnce");
        if (params == null) {
            Logger2.e(TAG, "requestDraw():params is null, not request drawInfo");
            return;
        }
        Logger2.i(TAG, "requestDraw isRequestOnce:" + requestOnce);
        if (requestOnce) {
            // One request covers 0 to videoDuration; its success sets nextStart to the end, and
            // the chain then marks loading finished.
            requestDrawInfo(params, 0, videoDuration);
        } else {
            requestNextRange();
        }
    }

    /**
     * Clears stopped and resets the counters, so a released handler can be started again.
     * currentEnd is left as it is, but requestNextRange recomputes it from nextStart 0.
     */
    @Override
    public void setParams(Map<String, String> params) {
        this.params = params;
        retryCount = 0;
        nextStart = 0;
        stopped = false;
        DrawManager.getInstance().release();
        DrawManager.getInstance().setUserParams(params);
    }

    @Override
    public void release() {
        // With videoDuration at 0, any range chain that is still running finds nothing left and,
        // being stopped, returns without marking loading finished.
        videoDuration = 0;
        stopped = true;
    }

    @Override
    public void showDocDraw(DocView docView, long currentTime,
                            ReplayDocument doc, String docId) {
        if (docView == null) {
            Logger2.e(TAG, "showDocDraw docView is null");
            return;
        }
        if (doc != null) {
            JSONArray jsonArray = DrawManager.getInstance()
                    .getDocDrawJson(doc.getEncryptDocId(), docId, currentTime, doc.getPageNum());
            // An empty result for this page sends nothing, so the view keeps what it already
            // shows.
            if (jsonArray.length() > 0) {
                docView.sendDraws(ClientType.REPLAY, jsonArray.toString());
            }
        }
    }
}
