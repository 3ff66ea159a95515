/*
 * Fetches a replay's document timeline and replays it against playback time. requestMainInfo loads
 * the page and draw lists, retries error code 4 up to three times, passes meta info and page lists
 * to the ReplayCallback, then calls refreshDrawList to copy drawList into docList. showDocDraw
 * consumes the docList items whose time has passed. It shows the latest page change on the DocView
 * at once and posts the latest animation step to a main-thread handler. Consumed items are
 * removed, so going back in time needs refreshDrawList first; clearAll empties every list and
 * cancels pending posts.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.ClientType;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.event.ErrorEvent;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.api.model.DocInfoResponse;
import com.bokecc.sdk.mobile.live.request.replay.ReplayInfoRequest;
import com.bokecc.sdk.mobile.live.replay.ReplayCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageStep;
import com.bokecc.sdk.mobile.live.replay.data.TimedItem;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * 获取回放主信息，刷新回放数据并控制显示
 */
public class DocReplayController {
    private static final String TAG = "l";
    /**
     * Full timeline from the last successful response; refreshDrawList copies it, so it keeps
     * every item while docList is consumed.
     */
    private ArrayList<TimedItem> drawList = new ArrayList<>(); // 主信息数据
    /**
     * Working copy consumed by showDocDraw; null until refreshDrawList first runs, and showDocDraw
     * returns early while it is null.
     */
    private ArrayList<TimedItem> docList; // 可用数据
    private DocView listener;
    private boolean autoPlay = false;
    /**
     * Consecutive code-4 failures; reset to zero by setListener and by a successful response.
     */
    private int retryCount;
    private ArrayList<ReplayDocInfo> pageList = new ArrayList<>();

    /**
     * 清除缓存的数据
     */
    public void clearAll(){
        if (drawList!=null){
            drawList.clear();
        }
        if (pageList!=null){
            pageList.clear();
        }
        if (docList!=null){
            docList.clear();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Keeps only the last page change and the last animation step among the consumed items; e.g.
     * with a page at 1000, a step at 2000, a page at 5000 and time 3000, the first two are removed
     * and shown, and the page at 5000 waits for a later call.
     */
    public void showDocDraw(final long time) {
        if (listener == null || docList == null) {
            Logger2.error(TAG, "showDocDraw docInnerListener is null ");
            return;
        }

        // 移除之前需要显示的任务
        handler.removeCallbacksAndMessages(null);

        ReplayDocument doc = null;
        TimedItem replayDoc = null;
        TimedItem pageStep = null;

        // 遍历所有的文档信息
        Iterator<TimedItem> it = docList.iterator();
        while (it.hasNext()) {
            TimedItem next = it.next();
            // The break relies on docList being in time order: an item placed after a later one is
            // not reached until time passes that later one.
            if (next.getTime() > time) {
                break;
            } else {
                if (next instanceof ReplayPageStep) {
                    pageStep = next;
                } else if (next instanceof ReplayDocument) {
                    replayDoc = next;
                }
                // Removing consumed items keeps later calls with a larger time from showing the
                // same page or step again.
                it.remove();
            }
        }

        if (replayDoc != null) { // 翻页数据

            currentDraw = replayDoc;
            doc = (ReplayDocument) replayDoc;

            String docString = doc.toString();
            if (listener != null) {
                listener.showPage(ClientType.REPLAY, docString);
            }
            try {
                if (drawCallback!=null){
                    // The page's string form is read as JSON for width and height, which stay 0
                    // when absent; any exception here is only logged, and onPageChange is skipped.
                    JSONObject draw = new JSONObject(docString);

                    int width = 0;
                    int height = 0;
                    if (draw.has("width")){
                        width = draw.getInt("width");
                    }
                    if (draw.has("height")){
                        height = draw.getInt("height");
                    }
                    drawCallback.onPageChange(doc.getEncryptDocId(),doc.getDocName(),width,height, doc.getPageNum(), doc.getDocTotalPage());
                }
            } catch (Exception e){
                Logger2.error(TAG,String.format("showDocDraw:%s",e.toString()));
            }
        }

        if (pageStep != null) { // 动画数据

            final ReplayPageStep step = (ReplayPageStep) pageStep;

            // 翻页优先显示
            if (doc != null) {
                if (doc.getTime() > step.getTime()) { // 主信息在动画之后，不显示
                    return;
                }
                if (doc.getPageNum() != step.getPageNum()) { // 主信息与动画页码不同，不显示
                    return;
                }
            }

            // 如果当前页码没有主信息，因为没有出现翻页的情况，所以需要立即显示动画
            long delay = doc == null ? 0L : 800L;

            // With a page change in the same call, the step is posted 800 ms later so the page
            // shows first; the next showDocDraw, refreshDrawList or clearAll cancels it if it has
            // not run.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.showAnimation(ClientType.REPLAY, step.toString());
                    }
                }
            }, delay);
        }
    }

    private TimedItem currentDraw = null;
    /**
     * Bound to the main looper, so posted animations run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ReplayCallback drawCallback;

    /**
     * 设置docView
     */
    public void setListener(DocView listener) {
        this.listener = listener;
        retryCount = 0;
    }

    /**
     * A retry calls this method again with the same arguments, so the callback and retryCount
     * carry over between attempts.
     */
    public void requestMainInfo(final String account, final String roomId, final String recordId, final String token, final ReplayCallback callback) {
        drawCallback = callback;
        Logger2.info(TAG, "requestMainInfo start");
        new ReplayInfoRequest(account, roomId, recordId, token, new ResultCallback<DocInfoResponse>() {

            @Override
            public void onError(int code, String error) {
                // E.g. the fourth consecutive code-4 failure finds retryCount at 3 and posts an
                // ErrorEvent with code 2 instead of retrying.
                if (code == 4 && retryCount < 3) {
                    retryCount++;
                    Logger2.error(TAG, "request dp pageInfo failed, try again. reTryTime:" + retryCount);
                    requestMainInfo(account, roomId, recordId, token, callback);
                } else {
                    Logger2.error(TAG, "request replay main info data error:" + error + "(" + code + ")");
                    com.bokecc.sdk.mobile.live.eventbus.EventBus.getDefault().post(new ErrorEvent(2, "get page info failed"));
                }
            }

            @Override
            public void onSuccess(DocInfoResponse response) {
                // 请求成功，重置计数
                retryCount = 0;

                if (drawCallback!=null){
                    drawCallback.onMetaInfo(response.getMetaInfo());
                }

                // 清空之前的内容
                pageList.clear();
                drawList.clear();

                // 重新赋值
                pageList = response.getPageList();
                // The response lists replace the old references instead of being copied into the
                // cleared lists.
                drawList = response.getDrawList();

                Logger2.info(TAG, "requestMainInfo parse page info json  is success.");

                refreshDrawList();

                if (autoPlay) {
                    // With autoPlay set, items at time 0 or earlier are shown at once.
                    showDocDraw(0);
                }

                if (drawCallback!=null){
                    drawCallback.onPageInfoList(response.getPageList());
                }
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 获取当前文档信息
     */
    public TimedItem getCurrentDraw() {
        return currentDraw;
    }


    /**
     * Must run before showDocDraw does anything, since it creates docList.
     */
    public void refreshDrawList() {
        if (listener != null) {
            listener.resetDrawInfo();
        }
        // A separate copy, so showDocDraw's removals never touch drawList.
        docList = new ArrayList<>(drawList);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
