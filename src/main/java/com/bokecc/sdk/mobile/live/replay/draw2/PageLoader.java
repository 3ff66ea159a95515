/*
 * Downloads replay document pages on a background thread and tracks which page applies at a
 * playback time. start launches PageDownloadThread, which fetches each entry of index in turn from
 * a URL built as domain + key + fileName, retrying failures on the next domain, and merges the
 * parsed ReplayDoc objects into pages. The first non-empty merge after start sorts pages by time
 * and reports the earliest through listener.onDocChanged. When the last file is done,
 * finishDownload reports the whole list and copies it into cachedPages, which updateCurrentPage
 * consumes as playback advances and resetPages refills.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;
import com.bokecc.sdk.mobile.live.replay.data.ReplayIndexInfo;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageLoader {
    public static final String TAG = "h";
    /**
     * At most one download runs, because start and stop cancel the previous thread before
     * replacing or dropping it.
     */
    private CancellableThread downloadThread;
    /**
     * Working copy of the sorted pages from which updateCurrentPage removes every entry it passes;
     * null until the download finishes or resetPages runs.
     */
    private List<ReplayDoc> cachedPages;
    private List<ReplayDoc> pages;
    /**
     * Download position shared with the thread: startIndex is the domain in use, currentIndex the
     * retry count for the current file, endIndex the position in index.
     */
    private ReplayIndexInfo cursor;
    private ReplayDoc currentPage;
    /**
     * True from start until the first non-empty merge, which uses it to sort and report the first
     * page only once.
     */
    private boolean isStop = false;
    private final List<String> domains;
    private final List<ReplayEvents.TimedEvent> index;
    private final String key;
    private final ReplayDataListener listener;

    public PageLoader(List<String> domains,
                      List<ReplayEvents.TimedEvent> index,
                      String separator,
                      ReplayDataListener listener) {
        this.domains = domains;
        this.index = index;
        this.key = separator;
        this.listener = listener;
    }

    public void stop() {
        isStop = true;
        pages = null;
        cachedPages = null;
        currentPage = null;
        if (downloadThread != null) {
            downloadThread.cancel();
            downloadThread = null;
        }
    }

    /**
     * Removes every cached page whose time is at or before the given time and keeps the last one
     * removed. For cached times 0, 10 and 20 and time 15, pages 0 and 10 are removed, the page at
     * 10 is chosen and 20 stays; a smaller time later finds nothing until resetPages refills the
     * cache.
     */
    public void updateCurrentPage(long time) {
        if (cachedPages == null || cachedPages.size() <= 0) return;
        ReplayDoc newPage = null;
        Iterator<ReplayDoc> iterator = cachedPages.iterator();
        while (iterator.hasNext()) {
            ReplayDoc page = iterator.next();
            if (page.getTime() > time) {
                break;
            } else {
                iterator.remove();
                newPage = page;
            }
        }
        if (newPage != null) {
            // A page with the same document id and page number as the current one is not reported
            // again.
            if (currentPage != null
                    && currentPage.getDocId().equals(newPage.getDocId())
                    && currentPage.getPageNum() == newPage.getPageNum()) {
                return;
            }
            currentPage = newPage;
            if (listener != null) {
                listener.onDocChanged(newPage);
            }
        }
    }

    public ReplayDoc getCurrentPage() {
        return currentPage;
    }

    /**
     * Rebuilds cachedPages as a fresh copy of the full sorted list so updateCurrentPage can walk
     * it from the start again; pages itself is left intact.
     */
    public void resetPages() {
        Logger2.info(TAG, "resetDocInfo");
        if (cachedPages != null) {
            cachedPages.clear();
            cachedPages = null;
        }
        cachedPages = new ArrayList<>();
        if (pages != null && pages.size() > 0) {
            cachedPages.addAll(pages);
        }
    }

    public void start() {
        isStop = true;
        cursor = new ReplayIndexInfo();
        if (downloadThread != null) {
            downloadThread.cancel();
            downloadThread = null;
        }
        downloadThread = new PageDownloadThread();
        downloadThread.start();
    }

    private class PageDownloadThread extends CancellableThread {
        /**
         * Handles one file, then calls itself for the next file or retry, so the whole download is
         * one chain of nested calls ending in finishDownload. The cancelled checks around the
         * blocking GET stop the chain without touching shared state.
         */
        private void downloadPage(String downLoadTarget) { // 下载单个文件
            if (cancelled) {
                return;
            }
            String result = HttpUtil.get(downLoadTarget, 5000);
            if (cancelled) {
                return;
            }
            if (TextUtils.isEmpty(result)) {
                // Each retry moves to the next domain in rotation: with two domains and startIndex
                // 1, the next host index wraps to 0. The switched domain stays in use for every
                // later file.
                if (cursor.getCurrentIndex() < 3) { // 重试机制，最多重试3次
                    // 尝试更换域名
                    int host = cursor.getStartIndex();
                    host = (host + 1) >= domains.size() ? 0 : host + 1;
                    cursor.setStartIndex(host);
                    cursor.setCurrentIndex(cursor.getCurrentIndex() + 1);
                    downloadPage(domains.get(cursor.getStartIndex()) + key + index.get(cursor.getEndIndex()).fileName);
                } else {
                    // Once the retries are used up the file is skipped: the retry count resets and
                    // the next index entry is tried, or the download finishes if this was the
                    // last.
                    cursor.setCurrentIndex(0);
                    if (cursor.getEndIndex() < index.size() - 1) {
                        cursor.setEndIndex(cursor.getEndIndex() + 1);
                        downloadPage(domains.get(cursor.getStartIndex()) + key + index.get(cursor.getEndIndex()).fileName);
                    } else {
                        finishDownload();
                    }
                }
            } else {
                // Pages parsed before a JSON error are still merged, since mergePages runs in
                // finally.
                List<ReplayDoc> pages = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        pages.add(new ReplayDoc(jsonObject));
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                } finally {
                    mergePages(pages);
                }
                cursor.setCurrentIndex(0);
                if (cursor.getEndIndex() < index.size() - 1) {
                    cursor.setEndIndex(cursor.getEndIndex() + 1);
                    downloadPage(domains.get(cursor.getStartIndex()) + key + index.get(cursor.getEndIndex()).fileName);
                } else {
                    finishDownload();
                }
            }
        }

        /**
         * 将文件数据合并到总的集合中，首次合并时排序并回调第一页
         */
        private void mergePages(List<ReplayDoc> result) {
            // Later merges append unsorted; finishDownload sorts the full list once every file is
            // in.
            if (cancelled) {
                return;
            }
            if (pages == null && pages == null) {
                pages = new ArrayList<>();
            }
            pages.addAll(result);
            if (isStop && pages != null && pages.size() > 0) {
                Collections.sort(pages, new Comparator<ReplayDoc>() {
                    @Override
                    public int compare(ReplayDoc o1, ReplayDoc o2) {
                        return (Integer.valueOf(o1.getTime())).compareTo(Integer.valueOf(o2.getTime()));
                    }
                });
                if (listener != null) {
                    currentPage = pages.get(0);
                    listener.onDocChanged(currentPage);
                }
                isStop = false;
            }
        }

        /**
         * 加载完毕，排序，存储
         */
        private void finishDownload() {
            // pages can still be null here when no file yielded data, and the listener receives it
            // as is. cachedPages gets its own copy so removals in updateCurrentPage leave pages
            // intact.
            if (cancelled) {
                return;
            }
            if (pages != null && pages.size() > 0) {
                Collections.sort(pages, new Comparator<ReplayDoc>() {
                    @Override
                    public int compare(ReplayDoc o1, ReplayDoc o2) {
                        return (Integer.valueOf(o1.getTime())).compareTo(Integer.valueOf(o2.getTime()));
                    }
                });
            }
            if (listener != null) {
                listener.onDocsLoaded(pages);
            }
            if (cachedPages != null) {
                cachedPages.clear();
                cachedPages = null;
            }
            cachedPages = new ArrayList<>();
            if (pages != null && pages.size() > 0) {
                cachedPages.addAll(pages);
            }
            Logger2.info(TAG, "download page finish");
        }

        @Override
        public void run() {
            Logger2.info(TAG, "start download page");
            downloadPage(domains.get(cursor.getStartIndex()) + key + index.get(cursor.getEndIndex()).fileName);
        }
    }
}
