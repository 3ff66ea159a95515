/*
 * Loads annotation draws for replay pages and releases them as playback time passes. startDownload
 * fetches a global draw file first, and onPageChanged does nothing until that step ends or gives
 * up. onPagesLoaded must run before anything is cached, since it creates the cache. A page change
 * with no cached draws starts a DrawDownloadThread that fetches each shard of that page, merges
 * the global draws in by time and caches the list per document and page. Later changes to that
 * page hand newly due draws to the callback using a per-page resume index; onFinish rewinds those
 * indexes, and onStop cancels both threads.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageList;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPlayState;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 状态：
 * 0. 静止
 * 1. 下载标注文件
 */
public class DrawLoader implements PageCallback {
    public static final String TAG = "c";
    private final ReplayDataListener docCallback;
    private List<String> hosts;
    private String docPath;
    private ReplayEvents.DrawConfig drawUrlInfo; // 标注请求
    /**
     * Single cursor for page downloads: host line, retry step, shard index (total count), page
     * info, and a counter that lets only one page download start at a time.
     */
    private ReplayPlayState drawState; // 状态信息
    /**
     * Collects the shards of the page being downloaded; set back to null once the page is cached.
     */
    private List<ReplayDrawData> drawItems; // 单页可播放的数据
    /**
     * Global draws sorted by time, merged into each page's list when that page finishes
     * downloading.
     */
    private List<ReplayDrawData> globalDrawItems; // 全局可播放的数据
    /**
     * Keyed by document id, then by page number; onPageChanged does nothing while it is null.
     */
    private Map<String, SparseArray<ReplayPageList>> drawCache; // 单页缓存
    /**
     * True once the global file is loaded, given up on, or not configured.
     */
    private boolean globalLoaded = false;
    private GlobalDrawDownloadThread globalThread;
    private DrawDownloadThread drawThread;

    /**
     * Matches ${...} placeholders holding only word characters, e.g. ${docId}.
     */
    private String placeholderRegex = "\\$\\{[\\w]*\\}";

    public DrawLoader(final List<String> hosts, final String docPath, final ReplayEvents.DrawConfig drawUrlInfo, final ReplayDataListener docCallback) {
        this.hosts = hosts;
        this.docPath = docPath;
        this.drawUrlInfo = drawUrlInfo;
        this.docCallback = docCallback;
        drawState = new ReplayPlayState();
    }

    /**
     * 开始请求数据
     */
    @Override
    public void startDownload() {
        // 先下载全局
        if (!TextUtils.isEmpty(drawUrlInfo.globalName)) {
            // If globalName is empty, no thread starts and page draws play without global ones.
            String url = hosts.get(drawState.getLineNum()) + docPath + drawUrlInfo.globalName;
            // The host comes from drawState's line index, the same index the page thread moves on
            // failures.
            globalThread = new GlobalDrawDownloadThread(url);
            globalThread.start();
        } else {
            globalLoaded = true;
        }
    }

    @Override
    public void onStop() {
        // With drawCache null, later onPageChanged calls do nothing.
        hosts = null;
        docPath = null;
        drawUrlInfo = null;
        drawCache = null;
        drawState = null;
        globalDrawItems = null;

        if (globalThread != null) {
            globalThread.cancel();
            globalThread = null;
        }

        if (drawThread != null) {
            drawThread.cancel();
            drawThread = null;
        }

    }

    @Override
    public void onFinish() {
        // Rewinding each cached page to index 0 lets a replay from the start hand out all draws
        // again without downloading them.
        if (drawCache != null) {
            // 重置所有页的播放位置
            Iterator<Map.Entry<String, SparseArray<ReplayPageList>>> iterator = drawCache.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SparseArray<ReplayPageList>> next = iterator.next();

                SparseArray<ReplayPageList> item = next.getValue();
                if (item != null) {
                    for (int j = 0; j < item.size(); j++) {
                        ReplayPageList info = item.get(item.keyAt(j));
                        info.setPageIndex(0);
                    }
                }
            }
        }
    }

    /**
     * 页数信息
     */
    @Override
    public void onPagesLoaded(List<ReplayDoc> pages) {
        // A new empty cache each time pages load, so draws cached earlier are dropped.
        drawCache = new HashMap<>();
    }

    @Override
    public void onPageChanged(final long currentTime, final ReplayDoc currentPageChange) {
        if (currentPageChange == null) {
            Logger2.error(TAG, "showDoc currentPageChange is null ");
            return;
        }
        if (!globalLoaded) {
            return;
        }

        if (drawCache != null) {
            // A missing document, page or draw list all count as not cached.
            if (drawCache.get(currentPageChange.getDocId()) == null ||
                    drawCache.get(currentPageChange.getDocId()).get(currentPageChange.getPageNum()) == null ||
                    drawCache.get(currentPageChange.getDocId()).get(currentPageChange.getPageNum()).getPages() == null) { // 单页没有数据

                // Counter 1 marks a download in progress; changes to any uncached page arriving
                // meanwhile start nothing and deliver nothing.
                if (drawState.getCounter() == 0) { // 需要重新下载
                    drawState.setCounter(1);

                    // Any earlier page thread is cancelled first, so one thread at a time writes
                    // drawItems.
                    if (drawThread != null) {
                        drawThread.cancel();
                        drawThread = null;
                    }

                    drawThread = new DrawDownloadThread(currentPageChange);
                    drawThread.start();
                }

            } else { // 单页有可缓存的数据
                // 取出可播放的数据
                if (docCallback != null) {
                    List<ReplayDrawData> pages = drawCache.get(currentPageChange.getDocId()).get(currentPageChange.getPageNum()).getPages();
                    List<ReplayDrawData> playablePages = new ArrayList<>();

                    // Draws before this index were already delivered; e.g. draws at 100, 300 and
                    // 900 with index 0 and currentTime 500 deliver the first two and move the
                    // index to 2, and a call at 1000 then delivers only the third.
                    int currentIndex = drawCache.get(currentPageChange.getDocId()).get(currentPageChange.getPageNum()).getPageIndex();
                    if (currentIndex < pages.size()) {
                        for (int i = currentIndex; i < pages.size(); i++) {
                            ReplayDrawData item = pages.get(i);
                            // The cached list is in time order, so the first future draw ends the
                            // scan.
                            if (item.getTime() > currentTime) {
                                break;
                            } else {
                                playablePages.add(item);
                            }
                        }
                        if (playablePages.size() > 0) {
                            drawCache.get(currentPageChange.getDocId()).get(currentPageChange.getPageNum()).setPageIndex(currentIndex + playablePages.size());
                            docCallback.onDrawData(playablePages);
                        }
                    }
                }
            }
        }
    }

    private class GlobalDrawDownloadThread extends CancellableThread {

        private final String url;

        public GlobalDrawDownloadThread(final String globalUrl) {
            this.url = globalUrl;
        }

        /**
         * At most two attempts: an empty reply retries once, and a second empty reply opens the
         * gate with no global draws.
         */
        private void downloadGlobal(String url, int retryCount) {
            if (cancelled) {
                return;
            }
            if (retryCount >= 2) {
                globalLoaded = true;
                return;
            }

            String result = HttpUtil.get(url, 5000);
            if (cancelled) {
                return;
            }

            if (TextUtils.isEmpty(result)) {
                downloadGlobal(url, retryCount + 1);
            } else {
                List<ReplayDrawData> draws = new ArrayList<>();

                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        ReplayDrawData drawInfo = new ReplayDrawData(obj);
                        draws.add(drawInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty or unparsable file leaves the global list untouched but still opens the
                // gate.
                if (draws.size() > 0) {
                    if (globalDrawItems == null) {
                        globalDrawItems = new ArrayList<>();
                    }
                    globalDrawItems.clear();

                    Collections.sort(draws, new Comparator<ReplayDrawData>() {
                        @Override
                        public int compare(ReplayDrawData pos1, ReplayDrawData pos2) {
                            return Integer.valueOf(pos1.getTime()).compareTo(pos2.getTime());
                        }
                    });

                    if (cancelled) {
                        return;
                    }
                    globalDrawItems.addAll(draws);
                }
                globalLoaded = true;
                Logger2.info(TAG, "download draw globle finish");
            }
        }

        @Override
        public void run() {
            Logger2.info(TAG, "start download globle ");
            downloadGlobal(url, 0);
        }
    }

    private class DrawDownloadThread extends CancellableThread {

        private final ReplayDoc page;

        public DrawDownloadThread(final ReplayDoc page) {
            this.page = page;
        }

        /**
         * 使用正则表达式来替换占位符
         */
        private String replacePlaceholders(String x) {
            Pattern pattern = Pattern.compile(placeholderRegex);
            Matcher matcher = pattern.matcher(x);

            while (matcher.find()) {
                String placeholder = matcher.group(0);

                if (placeholder.contains("docId")) {
                    x = x.replace(placeholder, drawState.getPageInfo().getDocId());
                } else if (placeholder.contains("pageNum")) {
                    x = x.replace(placeholder, drawState.getPageInfo().getPageNum() + "");
                } else if (placeholder.contains("index")) {
                    x = x.replace(placeholder, drawState.getTotalCount() + "");
                }
            }
            return x;
        }

        private void downloadDraws(ReplayDoc page) {

            if (cancelled) {
                return;
            }

            // A page without shards skips the network; finishDownload then caches nothing if
            // drawItems is null but frees the counter, so the next change to this page tries
            // again.
            if (page.getDrawShardCount() <= 0) {
                finishDownload();
                return;
            }

            // Stored in drawState because replacePlaceholders and the retries read the page from
            // there.
            drawState.setPageInfo(page);
            String bPath = hosts.get(drawState.getLineNum()) + docPath + buildDrawUrl();
            String result = HttpUtil.get(bPath, 5000);
            if (cancelled) {
                return;
            }

            if (TextUtils.isEmpty(result)) { // download fail try again

                Logger2.error(TAG, "downLoadDraw    onFailure ");
                if (drawState == null) {
                    return;
                }
                // Up to three retries per shard, each on the next host line, wrapping to 0; after
                // that the shard is skipped.
                if (drawState.getStepNum() < 3) {
                    drawState.setStepNum(drawState.getStepNum() + 1);
                    int lineNum = drawState.getLineNum() + 1;
                    if (lineNum >= hosts.size()) {
                        lineNum = 0;
                    }
                    drawState.setLineNum(lineNum);
                    downloadDraws(drawState.getPageInfo());
                } else {
                    // download fail
                    drawState.setStepNum(0);
                    // Shard indexes run from 0 to drawShardCount - 1; e.g. with 3 shards the
                    // thread fetches 0, 1 and 2, then finishes.
                    if (drawState.getTotalCount() < drawState.getPageInfo().getDrawShardCount() - 1) {
                        drawState.setTotalCount(drawState.getTotalCount() + 1);
                        downloadDraws(drawState.getPageInfo());
                    } else {
                        finishDownload();
                    }
                }
            } else { // combine draw

                // Success resets the retry step but keeps the host line that worked for the next
                // shard.
                drawState.setStepNum(0);

                List<ReplayDrawData> draws = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        ReplayDrawData item = new ReplayDrawData(obj);
                        draws.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (drawItems == null) {
                    drawItems = new ArrayList<>();
                }
                drawItems.addAll(draws);

                if (drawState.getTotalCount() < drawState.getPageInfo().getDrawShardCount() - 1) {
                    drawState.setTotalCount(drawState.getTotalCount() + 1);
                    downloadDraws(drawState.getPageInfo());
                } else {
                    finishDownload();
                }

            }
        }

        private void finishDownload() {
            Logger2.info(TAG, "download draw Finish");
            if (cancelled) {
                return;
            }
            if (drawItems != null) {
                if (drawItems.size() > 2) {
                    Collections.sort(drawItems, new Comparator<ReplayDrawData>() {
                        @Override
                        public int compare(ReplayDrawData pos1, ReplayDrawData pos2) {
                            return Integer.valueOf(pos1.getTime()).compareTo(pos2.getTime());
                        }
                    });
                }

                // Inserts each global draw before the first page draw not earlier than it; e.g.
                // page draws at 10 and 50 with global draws at 5, 30 and 90 give 5, 10, 30, 50,
                // then 90 appended as a leftover.
                if (globalDrawItems != null && globalDrawItems.size() > 0) {
                    // 模拟全局标注出现的时机
                    List<ReplayDrawData> clone = new ArrayList<>();
                    clone.addAll(globalDrawItems);

                    int length = drawItems.size();
                    for (int i = 0; i < length; i++) {
                        ReplayDrawData drawData = drawItems.get(i);
                        // 全局的在前还是在后
                        Iterator<ReplayDrawData> iterator = clone.iterator();
                        while (iterator.hasNext()) {
                            // 单页中的每一个都需要和全局比较
                            ReplayDrawData globalData = iterator.next();
                            if (globalData.getTime() <= drawData.getTime()) {
                                // Inserting at i and then advancing i keeps i on the same page
                                // draw, and raising length lets the outer loop still reach the
                                // end.
                                drawItems.add(i++, globalData);
                                length++;
                                iterator.remove();
                            }
                        }
                    }

                    if (clone.size() > 0) { // 合并之后还有剩余的全局标注
                        drawItems.addAll(clone);
                    }
                }

                SparseArray<ReplayPageList> info;

                if (drawCache.get(drawState.getPageInfo().getDocId()) != null) {
                    info = drawCache.get(drawState.getPageInfo().getDocId());
                } else {
                    info = new SparseArray<>();
                    drawCache.put(drawState.getPageInfo().getDocId(), info);
                }

                if (info.get(drawState.getPageInfo().getPageNum()) == null) {
                    info.put(drawState.getPageInfo().getPageNum(), new ReplayPageList());
                }
                // The cache keeps the drawItems list itself; nulling the field below leaves the
                // cached list intact.
                info.get(drawState.getPageInfo().getPageNum()).setPages(drawItems);
            }

            // Counter 0 lets the next uncached page change start a download; shard index and retry
            // step restart, while the host line is kept.
            drawState.setCounter(0);
            drawState.setStepNum(0);
            drawState.setTotalCount(0);
            drawState.setPageNum(0);
            drawItems = null;
        }

        private String buildDrawUrl() {
            return replacePlaceholders(drawUrlInfo.moduleName);
        }

        @Override
        public void run() {
            Logger2.info(TAG, "start download draw");
            downloadDraws(page);
        }
    }
}
