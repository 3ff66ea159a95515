/*
 * Loads the whiteboard draw events of a replayed document over HTTP and passes them to a
 * ReplayDataListener as playback time advances. start launches a GlobalDrawTask that fetches the
 * page-independent events once, and onPageChanged ignores every call until globalLoaded is set.
 * After that, onPageChanged either dispatches the loaded events of the current page up to the
 * given time or starts a PageDrawTask for a new page. The page task downloads the page shards,
 * sorts them and merges in the global events, then sets drawIndex and lastPage, which is what lets
 * later onPageChanged calls dispatch. onStop cancels both tasks and drops the shared state.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 画板事件的加载和分发
 */
public class DrawDataLoader implements PageCallback {
    public static final String TAG = "d";

    /**
     * 回调
     */
    private final ReplayDataListener drawCallback;

    /**
     * 画板数据请求 Hosts
     */
    private List<String> hosts;

    /**
     * 文档 Id
     */
    private String docId;

    /**
     * 画板配置
     */
    private ReplayEvents.DrawConfig docInfo;

    /**
     * 匹配字符串模块的正则表达式
     */
    private String placeholderRegex = "\\$\\{[\\w]*\\}";

    /**
     * 页面的所有事件
     */
    private List<ReplayDrawData> pageDraws;
    /**
     * 与页面无关的事件
     */
    private List<ReplayDrawData> globalDraws;
    /**
     * 全局数据是否加载完毕
     */
    private boolean globalLoaded = false;

    /**
     * 最近一次加载完成的页面
     */
    private ReplayDoc lastPage;
    /**
     * 分发数据使用的计数器
     */
    private int drawIndex;
    /**
     * 当前需要使用的请求地址的索引
     */
    private int hostIndex = 0;
    /**
     * Task for the page last requested by onPageChanged. It stays set after finishing, and its
     * page decides whether a new download is needed.
     */
    private PageDrawTask pageTask;
    private GlobalDrawTask globalTask;

    /**
     * Only stores the configuration; nothing is requested until start. Every request URL is a host
     * from hosts, then docId, then a path from docInfo, joined with no separator added.
     */
    public DrawDataLoader(List<String> hosts,
                          String docId, ReplayEvents.DrawConfig info, ReplayDataListener callback) {
        this.hosts = hosts;
        this.docId = docId;
        this.docInfo = info;
        this.drawCallback = callback;
        hostIndex = 0;
        drawIndex = 0;
    }

    /**
     * The global task sets globalLoaded, or start sets it when there is no globalName, and
     * onPageChanged dispatches nothing until it is set. If globalName is empty, no global task
     * starts here.
     */
    @Override
    public void start() {
        // 加载一份全局画板数据
        if (!TextUtils.isEmpty(this.docInfo.globalName)) {
            // This URL is built once, so the global retries always use this host; only page
            // downloads move hostIndex on to other hosts.
            String url = hosts.get(hostIndex) + this.docId + this.docInfo.globalName;
            globalTask = new GlobalDrawTask(url);
            globalTask.start();
        } else {
            globalLoaded = true;
        }
    }

    /**
     * pageDraws is emptied in place, while globalDraws is set to null.
     */
    @Override
    public void onStop() {
        hosts = null;
        docId = null;
        docInfo = null;
        hostIndex = 0;

        lastPage = null;
        if (pageDraws != null) {
            pageDraws.clear();
        }
        globalDraws = null;

        if (pageTask != null) {
            pageTask.cancel();
            pageTask = null;
        }

        if (globalTask != null) {
            globalTask.cancel();
            globalTask = null;
        }
    }

    /**
     * Nothing to do here: pages are handled one at a time through onPageChanged.
     */
    @Override
    public void onPagesLoaded(List<ReplayDoc> docs) {
    }

    /**
     * With drawIndex back at 0, the next onPageChanged for the loaded page sends its events again,
     * from the first one up to the given time.
     */
    @Override
    public void onFinish() {
        drawIndex = 0;
    }

    /**
     * The call that starts a page download dispatches nothing; events flow only on later calls,
     * once the task has set lastPage.
     */
    @Override
    public void onPageChanged(long currentTime, ReplayDoc currentPageChange) {
        if (currentPageChange == null) {
            Logger2.error(TAG, "showDoc currentPageChange is null ");
            return;
        }

        // 全局数据没有下载完成
        if (!globalLoaded) {
            // Calls are dropped, not queued, so the first page download also has to wait for a
            // later call.
            return;
        }

        // 当前页面的数据已经加载时，分发到当前时间为止的事件
        if (lastPage != null
                && lastPage.getDocId().equals(currentPageChange.getDocId()) && lastPage.getPageNum() == currentPageChange.getPageNum()
                && pageDraws != null) {
            if (pageDraws.size() <= 0) {
                return;
            }
            List<ReplayDrawData> relatedDoc = new ArrayList<ReplayDrawData>();
            // Events are in time order, so the scan stops at the first event later than
            // currentTime. For times 100, 200 and 300, with drawIndex 0 and currentTime 250, it
            // dispatches 100 and 200 and sets drawIndex to 2. drawIndex moves past every
            // dispatched event.
            for (int i=drawIndex;i<pageDraws.size();i++) {
                ReplayDrawData drawData = pageDraws.get(i);
                if (drawData.getTime() <= currentTime) {
                    relatedDoc.add(drawData);
                    drawIndex = i + 1;
                } else {
                    drawIndex = i;
                    break;
                }
            }
            // Seeking back dispatches nothing, because the scan never lowers drawIndex; only
            // onFinish and a completed page load reset it.
            if (relatedDoc.size() > 0) {
                drawCallback.onDrawData(relatedDoc);
            }
            return;
        }

        // A task that is loading, or has loaded, the same doc and page is left alone; a task for
        // another page is cancelled and replaced. A page with no shards never sets lastPage, so
        // later calls for it end here and do nothing.
        PageDrawTask task = pageTask;
        if (task == null) {
            pageTask = new PageDrawTask(currentPageChange);
            pageTask.start();
        } else {
            // The task's page is set at construction, so this compares against the page requested,
            // whether or not its download has finished.
            if (!task.getPage().getDocId().equals(currentPageChange.getDocId())
                    || pageTask.getPage().getPageNum() != currentPageChange.getPageNum()) {
                pageTask.cancel();
                pageTask = null;
                pageTask = new PageDrawTask(currentPageChange);
                pageTask.start();
            }
        }
    }

    /**
     * 加载一页的 Draw 数据并且进行数据转化和传递
     */
    private class PageDrawTask extends CancellableThread {
        ReplayDoc page;
        /**
         * Shard number being downloaded, from 0 up to page.getDrawShardCount(); it fills the
         * ${index} placeholder.
         */
        int pageIndex = 0;

        public PageDrawTask(ReplayDoc doc) {
            page = doc;
        }

        /**
         * lastPage is cleared before pageDraws is replaced, so onPageChanged stops dispatching
         * from the old list. It is set again only after all shards are merged and drawIndex is
         * zeroed; a cancelled task leaves it null.
         */
        @Override
        public void run() {
            if (page == null || page.getDrawShardCount() <= 0) {
                return;
            }
            Logger2.info(TAG, "start download draw");
            pageIndex = 0;
            lastPage = null;
            pageDraws = new ArrayList<ReplayDrawData>();
            downloadPage(0);
            if (cancelled) {
                return;
            }
            drawIndex = 0;
            lastPage = page;
        }

        /**
         * 替换 url 中间的正则表达式
         * 返回正式的 url
         */
        private String replaceVars(String url) {
            // Replaces every ${word} placeholder with a value chosen by what the word contains:
            // docId, pageNum or the current shard index. Placeholders with other words stay as
            // they are. For page 3 and shard 1, "/${pageNum}_${index}.json" becomes "/3_1.json".
            Pattern pattern = Pattern.compile(placeholderRegex);
            Matcher matcher = pattern.matcher(url);
            while (matcher.find()) {
                String group = matcher.group(0);
                // docId
                if (group.contains("docId")) {
                    url = url.replace(group, page.getDocId());
                } else if (group.contains("pageNum")) {
                    url = url.replace(group, page.getPageNum() + "");
                } else if (group.contains("index")) {
                    url = url.replace(group, pageIndex + "");
                }
            }
            return url;
        }

        /**
         * 获取当前文档的画面的请求地址
         */
        private String buildPageUrl() {
            // Built anew for each request so that each shard gets its own index.
            return replaceVars(docInfo.moduleName);
        }

        public ReplayDoc getPage() {
            return page;
        }

        /**
         * Fetches the shard at pageIndex with a 5000 ms timeout and calls itself for retries and
         * for the next shard, so one call loads the whole page. A null or empty response moves to
         * the next host, wrapping to 0, and retries up to three more times; after that the shard
         * is skipped. With two hosts starting at 0, the attempts go to hosts 0, 1, 0, 1 before
         * pageIndex advances. hostIndex is kept for later shards and pages.
         */
        public void downloadPage(int nRetry) {
            if (cancelled) {
                return;
            }
            String host = hosts.get(hostIndex) + docId + buildPageUrl();
            String response = HttpUtil.get(host, 5000);
            if (TextUtils.isEmpty(response)) {
                Logger2.error(TAG, "downLoadDraw    onFailure ");
                // 发生网络错误的时候，应该尝试请求备用地址
                if (nRetry < 3) {
                    int temp = nRetry + 1;
                    hostIndex++;
                    if (hostIndex >= hosts.size()) {
                        hostIndex = 0;
                    }
                    if (cancelled) {
                        return;
                    }
                    downloadPage(temp);
                } else {
                    // 重试 3 次之后，需要获取下一次请求
                    pageIndex ++;
                    // 当数据大于 1 页的时候请求其余的 Page
                    if (pageIndex < page.getDrawShardCount()) {
                        if (cancelled) {
                            return;
                        }
                        downloadPage(0);
                    } else {
                        finishPageLoad();
                    }
                }
            } else {
                Logger2.info(TAG, "downLoadDraw    onSuccess ");
                List<ReplayDrawData> draws = new ArrayList<ReplayDrawData>();
                // A parse error is only logged: events read before the bad element are kept and
                // the shard counts as done, with no retry.
                try {
                    if (cancelled) {
                        return;
                    }
                    JSONArray array = new JSONArray(response);
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        ReplayDrawData replayDrawData = new ReplayDrawData(jsonObject);
                        draws.add(replayDrawData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (pageDraws == null) {
                    pageDraws = new ArrayList<ReplayDrawData>();
                }
                // 如果加载结果已经不需要了的话就不再需要下一次请求
                if (cancelled) {
                    return;
                }
                pageDraws.addAll(draws);
                pageIndex++;
                // 当数据大于 1 页的时候请求其余的 Page
                if (pageIndex < page.getDrawShardCount()) {
                    // The next shard starts again with a retry count of 0, on the host that just
                    // answered.
                    downloadPage(0);
                } else {
                    finishPageLoad();
                }
            }
        }

        /**
         * 本页的所有请求已经结束，
         * 需要对结果进行矫正
         */
        private void finishPageLoad() {
            // Reached at the end of the shard chain even when the last shard failed, so a partly
            // loaded page is still sorted and merged.
            Logger2.info(TAG, "download draw Finish");
            if (pageDraws == null) {
                pageDraws = new ArrayList<ReplayDrawData>();
            }

            // 当本地收集数据超过 2 个的时候进行排序
            if (pageDraws.size() > 2) {
                Collections.sort(pageDraws, new Comparator<ReplayDrawData>() {
                    @Override
                    public int compare(ReplayDrawData left, ReplayDrawData right) {
                        return Integer.valueOf(left.getTime()).compareTo(right.getTime());
                    }
                });
            }
            // 页面相关的数据已经获取到，可以判断是否需要加入全局的消息（可能是 null）
            if (globalDraws != null && globalDraws.size() > 0) {
                // Merges the sorted globals into the sorted page list without touching
                // globalDraws. Before each page event it inserts every remaining global event not
                // later than it, stepping i past the inserts. Page [10, 30] with globals [5, 20,
                // 40] gives [5, 10, 20, 30] in the loop, and 40 is appended afterwards.
                List<ReplayDrawData> tempDrawData = new ArrayList<ReplayDrawData>();
                tempDrawData.addAll(globalDraws);
                int size = pageDraws.size();

                for (int i=0;i<size; i++) {
                    ReplayDrawData tempDraw = pageDraws.get(i);
                    Iterator<ReplayDrawData> it = tempDrawData.iterator();
                    while (it.hasNext()) {
                        ReplayDrawData value = it.next();
                        if (value.getTime() <= tempDraw.getTime()) {
                            pageDraws.add(i, value);
                            i++;
                            size++;
                            it.remove();
                        }
                    }
                }
                // 如果现在 temDrawData 还存在的话，那么表明页面一一些时间戳最后的数据他们的在全局事件之前，插入在最后就好
                if (tempDrawData.size() > 0) {
                    pageDraws.addAll(tempDrawData);
                }
            }
        }
    }

    /**
     * 全局事件存储了与页面无关的画板事件
     * 获取这些事件也成为一种使用方式
     * 这个事件需要在页面事件之后进行融合
     */
    private class GlobalDrawTask extends CancellableThread {

        private final String url;

        public GlobalDrawTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            Logger2.info(TAG, "start download globle");
            downloadGlobal(url, 0);
        }

        /**
         * Tries the fixed URL at most twice, with a 5000 ms timeout. After two empty responses it
         * still sets globalLoaded, so pages load without global events; a non-empty response sets
         * it even if nothing parsed. A cancelled task leaves it unset.
         */
        private void downloadGlobal(String requestHost, int nRetry) {
            if (cancelled) {
                return;
            }
            if (nRetry >= 2) {
                globalLoaded = true;
                return;
            }
            String response = HttpUtil.get(requestHost, 5000);
            if (cancelled) {
                return;
            }
            if (TextUtils.isEmpty(response)) {
                downloadGlobal(requestHost, nRetry + 1);
            } else {
                List<ReplayDrawData> drawList = new ArrayList<ReplayDrawData>();
                try {
                    JSONArray array = new JSONArray(response);
                    int lenth = array.length();
                    for (int j = 0; j < lenth; j++) {
                        JSONObject jsonObject = array.getJSONObject(j);
                        ReplayDrawData drawData = new ReplayDrawData(jsonObject);
                        drawList.add(drawData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty parse result leaves any earlier globalDraws as they were. The list is
                // sorted because the merge in finishPageLoad relies on time order.
                if (drawList.size() > 0) {
                    if (globalDraws == null) {
                        globalDraws = new ArrayList<ReplayDrawData>();
                    }
                    globalDraws.clear();

                    Collections.sort(drawList, new Comparator<ReplayDrawData>() {
                        @Override
                        public int compare(ReplayDrawData left, ReplayDrawData right) {
                            return Integer.valueOf(left.getTime()).compareTo(right.getTime());
                        }
                    });
                    if (cancelled) {
                        return;
                    }
                    globalDraws.addAll(drawList);
                }
                globalLoaded = true;
                Logger2.info(TAG, " download globle finish");
            }
        }
    }
}
