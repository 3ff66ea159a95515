/*
 * Loads a replay's document pages, draw data and page animations, and passes what the loaders
 * report on to a DocView and to the replay callback adapter. startDownload checks its inputs, then
 * creates and starts a PageLoader, a draw loader picked by the device's total memory, and an
 * AnimationLoader when there are animations, each given this handler as its listener. The loaders
 * report back through the four listener methods. seek moves playback: a backward jump first resets
 * pages, draws and animations. A page change that arrives before any DocView is held back until
 * attachView.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.ClientType;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.replay.ReplayCallbackAdapter;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocPosition;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.draw2.AnimationLoader;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawDataLoader;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawLoader;
import com.bokecc.sdk.mobile.live.replay.draw2.PageCallback;
import com.bokecc.sdk.mobile.live.replay.draw2.PageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求文档信息和返回数据以及KO的数据下载都在此类中完成
 */
public class DocDownloadHandler implements ReplayDataListener {
    public static final String TAG = "f";

    private ReplayCallbackAdapter listener;
    /**
     * Set when a page change arrives while no DocView is attached; attachView then sends the
     * current page from docDownloader to the new view and to the listener.
     */
    private boolean drawPending = false;

    private PageLoader docDownloader;
    private PageCallback drawDownloader;
    private AnimationLoader pageDownloader;

    private DocView docView;
    /**
     * Only the first non-null page change is forwarded to the draw loader, with -1 as its time;
     * later page changes reach it through seek once all pages are downloaded.
     */
    private boolean firstPage = true;

    /**
     * Set in onPagesDownloaded and read in seek; until it is true, seek does not forward the
     * current page to the draw loader.
     */
    private AtomicBoolean downloadFinished = new AtomicBoolean(false);
    /**
     * Time of the last seek. It starts at 0, so a first seek to a time of 0 or more never resets;
     * a seek from 120000 back to 30000 does.
     */
    private long previousPosition;

    public DocDownloadHandler(ReplayCallbackAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onPagesDownloaded(List<ReplayDoc> pages) {
        Logger2.i(TAG, "downloadPageFinish");
        // The draw loader gets the full pages before the listener gets their summaries; a null
        // page list still sends the listener an empty list.
        downloadFinished.set(true);
        if (drawDownloader != null) {
            drawDownloader.onPagesLoaded(pages);
        }
        if (listener != null) {
            ArrayList<ReplayDocInfo> docInfos = new ArrayList<>();
            if (pages != null) {
                for (ReplayDoc page : pages) {
                    docInfos.add(page.toSummary());
                }
            }
            listener.onDocPagesLoaded(docInfos);
        }
    }

    /**
     * 发送文档信息到WebView
     *
     * @param position 需要处理的文档位置
     */
    @Override
    public void onDocError(ReplayDocPosition position) {
        if (docView != null) {
            docView.sendDocInfo(ClientType.REPLAY, position.toString());
        }
    }

    /**
     * 当文档页数发生变化时，发送文档信息到WebView
     */
    @Override
    public void onPageChanged(ReplayDoc page) {
        if (page == null) {
            return;
        }
        // Passes -1 instead of a playback time because this first page comes from the page loader,
        // not from a seek.
        if (firstPage) {
            if (drawDownloader != null) {
                drawDownloader.onPageChanged(-1, page);
            }
            firstPage = false;
        }
        if (docView != null) {
            String pageInfo = page.toString();
            docView.sendPageInfo(ClientType.REPLAY, pageInfo);
            if (listener != null) {
                listener.onDocPageChanged(page.getDocId(),
                        page.getDocName(),
                        page.getWidth(),
                        page.getHeight(),
                        page.getPageNum(),
                        page.getDocTotalPage());
            }
        } else {
            // The listener is not told about this page now either; attachView does it once a view
            // arrives.
            drawPending = true;
        }
    }

    /**
     * 发送画笔数据到指定WebView
     */
    @Override
    public void onDrawDataChanged(List<ReplayDrawData> draws) {
        // Each draw becomes a JSON object with the five keys below; an entry that fails to
        // serialize is only logged and left out, and the rest are still sent.
        Iterator<ReplayDrawData> iterator = draws.iterator();
        JSONArray jsonArray = new JSONArray();
        while (iterator.hasNext()) {
            ReplayDrawData data = iterator.next();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", data.getId());
                jsonObject.put("time", data.getTime());
                jsonObject.put("data", data.getData());
                jsonObject.put("pageNum", data.getPageNum());
                jsonObject.put("drawData", data.getDrawData());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The array is built even with no view attached, and is then dropped.
        if (docView != null) {
            docView.sendDraws(ClientType.REPLAY, jsonArray.toString());
        }
    }

    /**
     * Stops each loader and nulls its field, so seek and the callbacks skip it afterwards, and a
     * second call does nothing.
     */
    public void release() {
        if (docDownloader != null) {
            docDownloader.stop();
            docDownloader = null;
        }
        if (drawDownloader != null) {
            drawDownloader.onStop();
            drawDownloader = null;
        }
        if (pageDownloader != null) {
            pageDownloader.release();
            pageDownloader = null;
        }
    }

    public void attachView(DocView docView) {
        this.docView = docView;
        // Replays the page that was held back; it reads the page from docDownloader rather than
        // keeping the page that arrived earlier.
        if (drawPending && docView != null) {
            docView.sendPageInfo(ClientType.REPLAY, docDownloader.getCurrentPage().toString());
            if (listener != null) {
                listener.onDocPageChanged(docDownloader.getCurrentPage().getDocId(),
                        docDownloader.getCurrentPage().getDocName(),
                        docDownloader.getCurrentPage().getWidth(),
                        docDownloader.getCurrentPage().getHeight(),
                        docDownloader.getCurrentPage().getPageNum(),
                        docDownloader.getCurrentPage().getDocTotalPage());
            }
        }
    }

    /**
     * Steps run in a fixed order: reset on a backward jump, move the page loader to the new time,
     * play animations, then hand the now-current page to the draw loader, which therefore sees the
     * updated page.
     */
    public void seek(DocView docView, long time) {
        this.docView = docView;
        if (previousPosition > time) {
            Logger2.i(TAG, "previousPosition > time, reset draw info");
            if (docDownloader != null) {
                docDownloader.resetPages();
            }
            if (docView != null) {
                docView.clearDraws();
            }
            if (drawDownloader != null) {
                // Called on a backward jump so the draw loader starts over from the reset pages,
                // matching the draws just cleared from the view.
                drawDownloader.onFinish();
            }
            if (pageDownloader != null) {
                pageDownloader.resetAnimations();
            }
        }
        previousPosition = time;

        if (docDownloader != null) {
            docDownloader.updateCurrentPage(time);
        }
        // Animations play only while a view is attached; the page update above runs regardless.
        if (pageDownloader != null && docView != null) {
            pageDownloader.playAnimations(time);
        }
        if (downloadFinished.get()) {
            if (drawDownloader != null) {
                drawDownloader.onPageChanged(time, docDownloader.getCurrentPage());
            }
        }
    }

    /**
     * The inputs are checked in order: hosts, then document id, then doc events. The first one
     * that is missing or empty is logged and nothing is created, so every loader field stays null.
     */
    public void startDownload(String encryptDocId,
                              List<ReplayEvents.TimedEvent> docs,
                              ReplayEvents.DrawConfig drawConfig,
                              List<String> hosts,
                              List<ReplayEvents.TimedEvent> animations) {
        Logger2.i(TAG, "startDownload");
        if (hosts == null || hosts.size() <= 0) {
            Logger2.e(TAG, "download doc data fail,host is null");
        } else if (TextUtils.isEmpty(encryptDocId)) {
            Logger2.e(TAG, "download doc data fail,prefix is null");
        } else if (docs == null || docs.size() <= 0) {
            Logger2.e(TAG, "download doc data fail,pages is null");
        } else {
            docDownloader = new PageLoader(hosts, docs, encryptDocId, this);
            docDownloader.start2();
            // Without a draw config no draw loader is made, and onPagesDownloaded, seek and
            // release skip it.
            if (drawConfig != null) {
                // 区分内存低的设备
                if (LiveSdk.getInstance().getContext() != null) {
                    ActivityManager activityManager = (ActivityManager)
                            LiveSdk.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(mi);
                    // The 2L keeps the product in long arithmetic: 2 × 1024³ = 2147483648 bytes (2
                    // GiB) does not fit in an int and would wrap to a negative value. A reported
                    // size of 0 counts as unknown and takes the high-memory branch.
                    if (mi.totalMem > 0 && mi.totalMem <= 2L * 1024 * 1024 * 1024) {
                        Logger2.i(TAG, "low");
                        drawDownloader = new DrawDataLoader(hosts,
                                encryptDocId,
                                drawConfig,
                                this);
                    } else {
                        Logger2.i(TAG, "high");
                        drawDownloader = new DrawLoader(hosts,
                                encryptDocId,
                                drawConfig,
                                this);
                    }
                } else {
                    // With no context, memory can't be queried, so the high-memory loader is used.
                    Logger2.i(TAG, "high");
                    drawDownloader = new DrawLoader(hosts,
                            encryptDocId,
                            drawConfig,
                            this);
                }
                // Starts the loader just built (its global draws first).
                if (drawDownloader instanceof DrawLoader) {
                    ((DrawLoader) drawDownloader).startDownload();
                } else {
                    ((DrawDataLoader) drawDownloader).start();
                }
            }
            // The animation loader is optional; with a null or empty list, seek and release skip
            // it.
            if (animations != null && animations.size() > 0) {
                pageDownloader = new AnimationLoader(hosts,
                        animations,
                        encryptDocId,
                        this);
                pageDownloader.startDownload();
            }
        }
    }
}
