/*
 * Process-wide singleton that returns the draw events of a page that are due at a playback time.
 * Until markRequestFinished is called, getDocDrawJson asks a remote snapshot service for each
 * page; afterwards it reads events put into a DrawDataStore by loadStoredDraws or setDraws. The
 * current page's events are cached in cachedDraws, and each call hands out the events up to the
 * given time and removes them from the cache. Repeated forward calls on one page therefore return
 * only new events, while a page change or a backward seek drops the cache and starts over.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawManager {

    private static DrawManager instance;
    /**
     * Events whose data text equals this string exactly are stored as shared events, which are
     * merged into every page.
     */
    private final String defaultDrawJson = "{ \"docid\" : \"\", \"page\" : 0, \"type\" : 8 }";
    private DrawDataStore dataStore;

    private boolean requestFinished = false;
    /**
     * Events of currentPage not yet returned by getDocDrawJson; null forces the next call to fetch
     * again.
     */
    private List<ReplayDrawData> cachedDraws;

    private Map<String, String> userParams = new HashMap<String, String>();

    /**
     * Starts at -1 so that the first call never counts as the same page.
     */
    private int currentPage = -1;
    private long currentTime = 0;

    private static final String TAG = "DrawManager";

    private static final String SNAPSHOT_URL = "https://draw.example/api/view/replay/v2/draw/snapshot";

    private DrawManager() {
        dataStore = new DrawDataStore();
    }

    /**
     * 获取某个页面所有的画面 DrawData 数据
     * 包含公用数据
     *
     * @param pageNum 页码
     * @return 画板事件
     */
    private List<ReplayDrawData> loadPageDraws(int pageNum) {
        // The cache is reused only when the page is unchanged and a cache exists; otherwise the
        // store builds a new sorted list.
        List<ReplayDrawData> draws;
        if (pageNum != currentPage) {
            draws = queryStore(pageNum, true);
        } else if (cachedDraws != null) {
            draws = cachedDraws;
        } else {
            draws = queryStore(pageNum, true);
        }

        currentPage = pageNum;
        return draws;
    }

    private List<ReplayDrawData> queryStore(int pageNum, boolean fromNet) {
        return dataStore.getSortedDraws(pageNum);
    }

    /**
     * Expects success and datas.meta.draw. A false flag gives null, any missing level gives an
     * empty list, and a missing success key throws JSONException. The result is sorted by time.
     */
    private List<ReplayDrawData> parseSnapshot(String response) throws JSONException {
        List<ReplayDrawData> result = new ArrayList<ReplayDrawData>();
        final JSONObject json = new JSONObject(response);
        if (!json.getBoolean("success")) {
            Logger2.error(TAG, "parse replay snap data failed . success = false");
            return null;
        }
        JSONObject dataField = json.has("datas") ? json.getJSONObject("datas") : null;
        if (dataField == null) {
            Logger2.error(TAG, "pars snapshotInfo has failed: datas == null? true");
            return result;
        }
        JSONObject meta = dataField.has("meta") ? dataField.getJSONObject("meta") : null;
        if (meta == null) {
            Logger2.error(TAG, "pars snapshotInfo has failed: meta == null? true");
            return result;
        }
        JSONArray draw = meta.has("draw") ? meta.getJSONArray("draw") : null;
        if (draw == null) {
            Logger2.error(TAG, "pars snapshotInfo has failed: draws == null? true");
            return result;
        }
        final int len = draw.length();

        // getJSONObject throws JSONException for an element that is not an object, and
        // requestSnapshot turns that into null.
        for (int i = 0; i < len; i++) {
            JSONObject jsonObject = draw.getJSONObject(i);
            ReplayDrawData replayDrawData = new ReplayDrawData(jsonObject);
            result.add(replayDrawData);
        }
        if (result.size()>0) {
            Collections.sort(result, new Comparator<ReplayDrawData>() {
                @Override
                public int compare(ReplayDrawData lhs, ReplayDrawData rhs) {
                    return lhs.time - rhs.time;
                }
            });
        }
        return result;
    }

    /**
     * 请求 Snapshot Draw 数据
     */
    private List<ReplayDrawData> requestSnapshot(String docId, int pageNum, String recordId) {
        // Sends userid, docid, currentpage and recordid as the query, with a 10000 ms timeout. A
        // null return leaves no cache, so the next call for the same page requests again.
        List<ReplayDrawData> result = new ArrayList<ReplayDrawData>();

        // 拼接所有的请求提交参数
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userParams.get("userid"));
        params.put("docid", docId);
        params.put("currentpage", String.valueOf(pageNum));
        params.put("recordid", recordId);

        String url = SNAPSHOT_URL + "?" + UrlUtil.buildQuery(params);
        Logger2.info(TAG, "requestSnapShot [-->start<--] request data");
        String response = HttpUtil.get(url, 10000);
        // Only null counts as failure here; an empty string reaches the parser, whose
        // JSONException also ends in null.
        if (response == null) {
            Logger2.info(TAG, "[-->end<--] request snap draw data failed:" + url);
            return null;
        } else {
            Logger2.info(TAG, "[-->end<--] request snap draw finished");
            try {
                result = parseSnapshot(response);
            } catch (JSONException e) {
                Logger2.error(TAG, "requestSnapShot:" + e.toString());
                return null;
            }
        }
        return result;
    }

    /**
     * Same cache rule as loadPageDraws, but the source depends on requestFinished: the snapshot
     * service before, the store after.
     */
    private List<ReplayDrawData> loadDraws(String docId, String recordId, int pageNum) {
        List<ReplayDrawData> draws;
        if (!requestFinished) {
            if (pageNum != currentPage) {
                draws = requestSnapshot(docId, pageNum, recordId);
            } else if (cachedDraws != null) {
                draws = cachedDraws;
            } else {
                draws = requestSnapshot(docId, pageNum, recordId);
            }
        } else {
            if (pageNum != currentPage) {
                draws = loadFromStore(pageNum);
            } else if (cachedDraws != null) {
                draws = cachedDraws;
            } else {
                draws = loadFromStore(pageNum);
            }
        }
        currentPage = pageNum;
        return draws;
    }

    private List<ReplayDrawData> loadFromStore(int pageNum) {
        return dataStore.getDraws(pageNum);
    }

    /**
     * release sets instance to null, so the next call builds a new manager with an empty store.
     */
    public static DrawManager getInstance() {
        if (instance == null) {
            synchronized (DrawManager.class) {
                if (instance == null) {
                    instance = new DrawManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the page's whole sorted list, not just events up to millTime; millTime only decides,
     * together with the page, whether the cache is dropped.
     */
    public List<ReplayDrawData> getDrawsAtTime(long millTime, int pageNum, boolean shouldReplayDoc) {
        if (currentPage != pageNum || millTime < currentTime) {
            cachedDraws = null;
        }
        currentTime = millTime;
        List<ReplayDrawData> draws = loadPageDraws(pageNum);
        cachedDraws = draws;
        if (cachedDraws == null) {
            return null;
        }
        return cachedDraws;
    }

    /**
     * With cached events at 100, 200 and 300 ms, a call at 250 returns 100 and 200 and leaves
     * [300]. A later call at 400 on the same page returns only 300, and a call at 150 then drops
     * the cache, reloads all three and returns 100.
     */
    public JSONArray getDocDrawJson(String docId, String recordId, long currentTime, int currentPageNum) {
        if (this.currentPage != currentPageNum || currentTime < this.currentTime) {
            if (currentTime < this.currentTime) {
                Logger2.debug(TAG, "showDocDraw page back: current page:" + this.currentPage + " aim page:" + currentPageNum);
            } else {
                Logger2.debug(TAG, "showDocDraw page forward：current page:" + this.currentPage + " aim page:" + currentPageNum);
            }
            cachedDraws = null;
        }
        this.currentTime = currentTime;
        cachedDraws = loadDraws(docId, recordId, currentPageNum);
        JSONArray jsonArray = new JSONArray();
        if (cachedDraws == null) {
            return jsonArray;
        }
        List<ReplayDrawData> destroyChatList = new ArrayList<ReplayDrawData>();
        try {
            // The loop stops at the first later event, which relies on the list being sorted by
            // time.
            for (ReplayDrawData data : cachedDraws) {
                if (data.getTime() > currentTime) {
                    break;
                }
                destroyChatList.add(data);
                JSONObject dataObj = new JSONObject();
                dataObj.put("id", data.getId());
                dataObj.put("time", data.getTime());
                dataObj.put("data", data.getData());
                dataObj.put("pageNum", data.getPageNum());
                dataObj.put("drawData", data.getDrawData());
                jsonArray.put(dataObj);
            }
        } catch (JSONException e) {
            Logger2.error(TAG, String.format("showDocDraw:%s", e.toString()));
        }
        // Sent events leave the cache, so they are not sent again on the next forward call.
        cachedDraws.removeAll(destroyChatList);
        return jsonArray;
    }

    /**
     * The data is also cleared for any caller still holding this object.
     */
    public void release() {
        instance = null;
        if (dataStore != null) {
            dataStore.clear();
        }
        if (cachedDraws != null) {
            cachedDraws.clear();
        }
        if (userParams != null) {
            userParams.clear();
        }
    }

    /**
     * Replaces the store's content; every event goes to its own page and none becomes shared,
     * unlike loadStoredDraws.
     */
    public void setDraws(List<ReplayDrawData> draws) {
        dataStore.clear();
        for (int i=0;i<draws.size();i++) {
            dataStore.addToPage(draws.get(i), true);
        }
    }

    public void setUserParams(Map<String, String> params) {
        this.userParams.clear();
        this.userParams.putAll(params);
    }

    /**
     * Appends to the store without clearing it. A bad element throws JSONException, and the events
     * added before it stay.
     */
    public void loadStoredDraws(JSONArray resultDraw) throws JSONException {
        int len = resultDraw.length();
        for (int i = 0; i < len; i++) {
            JSONObject jsonObject = resultDraw.getJSONObject(i);
            final ReplayDrawData replayDrawData = new ReplayDrawData(jsonObject);
            String replayData = replayDrawData.getData();
            if (replayData.equals(defaultDrawJson)) {
                dataStore.addShared(replayDrawData);
            } else {
               dataStore.addToPage(replayDrawData);
            }
        }
    }

    /**
     * The cache is kept, so snapshot events of the current page are still used until a page change
     * or a backward seek.
     */
    public void markRequestFinished() {
        requestFinished = true;
        Logger2.info(TAG, "setDrawRequestFinish");
    }
}
