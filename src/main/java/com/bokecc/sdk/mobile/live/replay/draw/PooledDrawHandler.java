/*
 * Fetches a replay's draw data in time ranges on one background thread and passes each parsed draw
 * array to ReplayDataManager, flushing it once the last range is done. Callers set params, then
 * the range plan via setDrawSuggestInfo, then call requestDraw. Each range reply either adds data
 * and requests the next range, or goes to the failure path, which retries that range and after
 * enough failures gives it up and moves on. showDocDraw leaves rendering to ReplayDataManager.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.draw2.ReplayDataManager;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

/**
 * 互动回放画板数据处理类
 */
public class PooledDrawHandler extends ReplayBaseHandler implements DrawHandler {
    private static final String TAG = "ReplayDrawHandler2";

    /**
     * While null no range is requested; each request copies it and adds the time bounds to the
     * copy.
     */
    private Map<String, String> params;
    /**
     * 记录失败的URL标记重试次数
     */
    private final HashMap<String, Integer> failureCounts = new HashMap<>();
    /**
     * 是否只请求一次所有数据
     */
    private boolean requestOnce;
    /**
     * nextStart and currentEnd bound the range in progress; the next range starts one past
     * currentEnd.
     */
    private int nextStart = 0;
    private int currentEnd = 0;
    /**
     * 当前回放时长
     */
    private int videoDuration;
    /**
     * 分多次请求时 每次请求跨度
     */
    private int interval;

    /**
     * A single thread, so tasks run in the order they were submitted and only one range request is
     * in flight at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * 当请求失败
     */
    private void onRequestFailed(String queryString, final int start, final int end) {
        Logger2.w(SimpleDrawHandler.class, "request draw failed, start = " + start + " end = " + end);

        Integer count = failureCounts.get(queryString);
        // A key's count goes 1, 2, 3, 4 across the first four failures, each retried; on the fifth
        // failure the count is 4, above 3, so the range is given up after five attempts.
        if (count != null && count > 3) {
            // The abandoned range is handed to addSegment before the chain goes on, so the later
            // ranges are still fetched.
            ReplayDataManager.getInstance().addSegment(start, end);
            // 如果只请求一次,失败时也需要记录重试次数,当重试超过最大次数时,不再继续请求
            if (requestOnce) {
                ReplayDataManager.getInstance().flush();
            } else {
                // Same advance as a successful reply in parseDrawInfo: next range, capped at
                // videoDuration, or a flush when nothing is left.
                nextStart = currentEnd + 1;
                if (nextStart < videoDuration) {
                    currentEnd = nextStart + interval;
                    if (currentEnd > videoDuration) {
                        currentEnd = videoDuration;
                    }
                    requestRange(nextStart, currentEnd);
                } else {
                    ReplayDataManager.getInstance().flush();
                }
            }
        } else { // 正常失败 继续请求
            if (count == null) {
                count = 0;
            }
            failureCounts.put(queryString, ++count);
            requestRange(start, end);
        }
    }

    private void requestRange(final int start, final int end) {
        if (params == null) {
            Logger2.e(TAG, "params is null, not request drawInfo");
            return;
        }

        Logger2.w(SimpleDrawHandler.class, "request draw, start = " + start + " end = " + end);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Logger2.w(SimpleDrawHandler.class, "submit request draw, start = " + start + " end = " + end);
                // A copy, so starttime and endtime never go into the shared params map.
                HashMap<String, String> queries = new HashMap<>(params);
                queries.put("starttime", String.valueOf(start));
                queries.put("endtime", String.valueOf(end));
                String fullUrl = DRAW_RANGE_URL + '?' + UrlUtil.encodeParams(queries);
                Log.e(TAG, "queryString = " + fullUrl);
                // A null response, with a 3000 ms timeout, counts as failure and goes to the retry
                // path under this URL's key.
                String response = HttpUtil.get(fullUrl, 3000);
                if (response == null) {
                    onRequestFailed(fullUrl, start, end);
                } else {
                    parseDrawInfo(response, start, end);
                }
            }
        });
    }

    private void parseDrawInfo(String result, final int start, final int end) {
        try {
            JSONObject replayReqInfo = new JSONObject(result);
            // A reply with success false is retried through the failure path like a network
            // failure.
            if (!replayReqInfo.getBoolean("success")) {
                Log.e(TAG, "onRequestSuccess result = " + result);
                onRequestFailed(result, start, end);
                return;
            }

            JSONObject datas = replayReqInfo.has("datas") ? replayReqInfo.getJSONObject("datas") : null;
            // A reply with no datas or meta returns here without requesting another range or
            // flushing.
            if (datas == null) return;
            JSONObject meta = datas.has("meta") ? datas.getJSONObject("meta") : null;
            if (meta != null) {

                JSONArray drawList = meta.getJSONArray("draw");
                if (drawList == null) return;
                if (requestOnce) {
                    ReplayDataManager.getInstance().loadDrawData(drawList, start, end);
                    // In one-request mode the single range covered the whole replay, so there is
                    // nothing left and the data is flushed at once.
                    nextStart = videoDuration;
                    ReplayDataManager.getInstance().flush();
                } else {
                    ReplayDataManager.getInstance().loadDrawData(drawList, start, end);
                    // For videoDuration 600 and interval 200 the ranges are 0–200, 201–401 and
                    // 402–600 (402 + 200 = 602 is capped); nextStart 601 then ends the chain with
                    // a flush.
                    nextStart = currentEnd + 1;
                    if (nextStart < videoDuration) {
                        currentEnd = nextStart + interval;
                        if (currentEnd > videoDuration) {
                            currentEnd = videoDuration;
                        }
                        requestRange(nextStart, currentEnd);
                    } else {
                        ReplayDataManager.getInstance().flush();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.w(SimpleDrawHandler.class, "parseDrawingInfo has JSONException");
        }
    }

    @Override
    public void release() {
        if (params != null) {
            params.clear();
        }
        if (executor != null) {
            // shutdown lets queued tasks finish, but later submits are rejected, so this handler
            // can't be restarted after release.
            executor.shutdown();
        }
        ReplayDataManager.getInstance().release();
    }

    /**
     * Queues a task that deletes the files directly inside the draw folder of the app's external
     * downloads directory. It is submitted before the first range task, so on the single thread it
     * finishes before any range is fetched.
     */
    @Override
    public void requestDraw() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                File drawDir = new File(LiveSdk.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                        + File.separator + "draw");
                if (drawDir.getAbsoluteFile().exists()) {
                    File[] files = drawDir.listFiles();
                    if (files == null) return;
                    if (files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            files[i].delete();
                        }
                    }
                }
            }
        });

        Logger2.i(TAG, "requestDraw isRequestOnce");
        if (params == null) {
            Logger2.e(TAG, "requestDraw():params is null, not request drawInfo");
            return;
        }
        Logger2.i(TAG, "[-->start<--] request draw data.");
        nextStart = 0;
        if (requestOnce) {
            // One range spans the whole replay; otherwise the first range is 0 to interval.
            currentEnd = videoDuration;
        } else {
            currentEnd = nextStart + interval;
        }
        requestRange(nextStart, currentEnd);
    }

    /**
     * New params start a fresh session: failure counts are cleared and ReplayDataManager is
     * released, then given the params.
     */
    @Override
    public void setParams(Map<String, String> params) {
        this.params = params;
        failureCounts.clear();
        ReplayDataManager.getInstance().release();
        ReplayDataManager.getInstance().setParams(params);
    }

    @Override
    public void setDrawSuggestInfo(int videoDuration, int interval) {
        this.videoDuration = videoDuration;
        // The argument is a split count, not a length. A count of 1 or less, 0 included, means one
        // request and leaves this.interval as it was; 3 on a 600 duration gives an interval of
        // 200.
        this.requestOnce = interval <= 1;
        if (!requestOnce) {
            this.interval = videoDuration / interval;
        }
        Logger2.e(TAG, "setDrawSuggestInfo():videoDuration=" + videoDuration
                + " interval=" + this.interval + " isRequestOnce = " + requestOnce);
    }

    @Override
    public void showDocDraw(DocView docView, long currentTime, ReplayDocument doc, String docId) {
        if (docView == null) {
            Logger2.e(TAG, "showDocDraw docView is null");
            return;
        }
        if (doc != null) {
            // Hands the page number and the doc's time to ReplayDataManager, which draws onto the
            // view; nothing happens without a doc.
            ReplayDataManager.getInstance().onPlaybackSeek(docView, doc.getEncryptDocId(),
                    docId, currentTime, doc.getPageNum(), doc.getTime());
        }
    }
}
