/*
 * Downloads animation position files on a background thread and hands them out by playback time.
 * startDownload builds the first URL from the host and file indexes held in a ReplayIndexInfo. The
 * thread walks the file list in order; on an empty reply it retries up to three times, each on the
 * next host, before skipping that file. Parsed positions pile up in animations, are sorted by time
 * after the last file, and are copied into playableAnimations. playAnimations consumes due entries
 * and reports the latest; resetAnimations refills the playable list, and release cancels the
 * thread.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocPosition;
import com.bokecc.sdk.mobile.live.replay.data.ReplayIndexInfo;
import com.bokecc.sdk.mobile.live.replay.draw.ReplayDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 下载数据
 * 播放数据
 */
public class AnimationLoader {
    public static final String TAG = "a";
    /**
     * Base URLs used in rotation; each request URL is host + docSuffix + file name.
     */
    private final List<String> hosts; // 路径信息
    /**
     * Files fetched one after another by index, all feeding the same position list.
     */
    private final List<ReplayEvents.TimedEvent> paths; // 文件信息
    private final ReplayDataListener docCallback;
    private final String docSuffix;
    /**
     * Every parsed position across all files; filled by the download thread.
     */
    private List<ReplayDocPosition> animations; // 缓存所有数据
    /**
     * Working copy consumed by playAnimations; null until a download finishes or resetAnimations
     * runs.
     */
    private List<ReplayDocPosition> playableAnimations; // 可播放的数据
    private AnimationDownloadThread downloadThread; // 文件下载线程
    /**
     * Shared download cursor: the start index picks the host, the end index picks the file, and
     * the current index counts retries of the current file.
     */
    private ReplayIndexInfo indexInfo; // 下载文件信息纪录

    public AnimationLoader(final List<String> hosts, final List<ReplayEvents.TimedEvent> paths, final String docSuffix, final ReplayDataListener docCallback) {
        this.hosts = hosts;
        this.paths = paths;
        this.docSuffix = docSuffix;
        this.docCallback = docCallback;
    }

    public void release() {
        // With both lists null, playAnimations does nothing until resetAnimations gives it a list
        // again.
        animations = null;
        playableAnimations = null;

        if (downloadThread != null) {
            downloadThread.cancel();
            downloadThread = null;
        }
    }

    /**
     * 开始下载动画数据
     */
    public void startDownload() {
        indexInfo = new ReplayIndexInfo();
        // hosts and paths must not be empty, or get throws here before the thread starts.
        downloadThread = new AnimationDownloadThread(hosts.get(indexInfo.getStartIndex()) + docSuffix + paths.get(indexInfo.getEndIndex()).fileName);
        downloadThread.start();
    }

    /**
     * Removes every leading entry due at currentTime and reports only the last one; e.g. entries
     * at 1000, 2000 and 4000 with currentTime 2500 remove the first two and report the one at
     * 2000.
     */
    public synchronized void playAnimations(long currentTime) {
        if (playableAnimations != null && playableAnimations.size() > 0) {

            ReplayDocPosition i = null;
            Iterator<ReplayDocPosition> iterator = playableAnimations.iterator();
            while (iterator.hasNext()) {
                ReplayDocPosition item = iterator.next();
                if (item.getTime() > currentTime) {
                    break;
                } else {
                    iterator.remove();
                    i = item;
                }
            }
            if (i != null) {
                if (docCallback != null) {
                    docCallback.onDocPositionChanged(i);
                }
            }
        }
    }

    public void resetAnimations() {
        Logger2.info(TAG, "resetDocInfo");
        if (playableAnimations != null) {
            playableAnimations.clear();
            playableAnimations = null;
        }

        // Restarting playback from a fresh copy of all positions; the list is empty if nothing has
        // been loaded.
        playableAnimations = new ArrayList<>();

        if (animations != null && animations.size() > 0) {
            playableAnimations.addAll(animations);
        }
    }

    /**
     * 下载动画数据
     */
    private class AnimationDownloadThread extends CancellableThread {

        private final String url;

        public AnimationDownloadThread(final String url) {
            this.url = url;
        }

        private void downloadAnimation(String url) {
            if (cancelled) {
                return;
            }

            // Cancellation is checked again after this blocking call, since cancel may have been
            // called while it waited.
            String result = HttpUtil.get(url, 5000);
            if (cancelled) {
                return;
            }

            if (TextUtils.isEmpty(result)) {
                // E.g. once three retries of this file have failed, the next empty reply resets
                // the retry count and moves to the next file, or finishes after the last one.
                if (indexInfo.getCurrentIndex() < 3) {
                    // 继续重试
                    int startIndex = indexInfo.getStartIndex() + 1;
                    // Wraps to the first host after the last one.
                    if (startIndex >= hosts.size()) {
                        startIndex = 0;
                    }
                    indexInfo.setStartIndex(startIndex);
                    indexInfo.setCurrentIndex(indexInfo.getCurrentIndex() + 1);
                    downloadAnimation(hosts.get(indexInfo.getStartIndex()) + docSuffix + paths.get(indexInfo.getEndIndex()).fileName);
                } else {
                    indexInfo.setCurrentIndex(0);
                    // 因为重试依然无法下载，所以下载下一个文档
                    if (indexInfo.getEndIndex() < paths.size() - 1) {
                        indexInfo.setEndIndex(indexInfo.getEndIndex() + 1);
                        downloadAnimation(hosts.get(indexInfo.getStartIndex()) + docSuffix + paths.get(indexInfo.getEndIndex()).fileName);
                    } else {
                        // 结束下载
                        sortAndFinish();
                    }
                }
            } else { // 获取文档配置信息
                List<ReplayDocPosition> docs = new ArrayList<>();

                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        ReplayDocPosition doc = new ReplayDocPosition(obj);
                        docs.add(doc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Run in finally, so entries parsed before a JSON error are still kept.
                    mergeAnimations(docs);
                }

                // Any non-empty reply, even one that fails to parse, ends the retries for this
                // file.
                indexInfo.setCurrentIndex(0);
                // 下载新的文件路径
                if (indexInfo.getEndIndex() < paths.size() - 1) {
                    indexInfo.setEndIndex(indexInfo.getEndIndex() + 1);
                    downloadAnimation(hosts.get(indexInfo.getStartIndex()) + docSuffix + paths.get(indexInfo.getEndIndex()).fileName);
                } else {
                // 结束下载
                    sortAndFinish();
                }
            }
        }

        private void mergeAnimations(List<ReplayDocPosition> docs) {

            if (cancelled) {
                return;
            }

            if (animations == null && animations == null) {
                animations = new ArrayList<>();
            }

            animations.addAll(docs);
        }

        private void sortAndFinish() {
            if (cancelled) {
                return;
            }

            if (animations != null && animations.size() > 0) {
                // Sorted once after all files are merged, because playAnimations stops at the
                // first entry later than the current time.
                Collections.sort(animations, new Comparator<ReplayDocPosition>() {
                    @Override
                    public int compare(ReplayDocPosition pos1, ReplayDocPosition pos2) {
                        return Integer.valueOf(pos1.getTime()).compareTo(pos2.getTime());
                    }
                });
            }

            // Holds the loader's lock, the same one playAnimations takes, so it never iterates the
            // list while it is being replaced.
            synchronized (AnimationLoader.this) {
                if (playableAnimations != null) {
                    playableAnimations.clear();
                    playableAnimations = null;
                }

                playableAnimations = new ArrayList<>();

                if (animations != null && animations.size() > 0) {
                    playableAnimations.addAll(animations);
                }
            }
            Logger2.info(TAG, "download animation finish");
        }

        @Override
        public void run() {
            Logger2.info(TAG, "start download animation");
            downloadAnimation(url);
        }
    }
}
