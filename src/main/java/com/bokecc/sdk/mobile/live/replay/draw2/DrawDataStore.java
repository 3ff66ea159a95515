/*
 * Keeps draw events in memory, grouped by page number in a SparseArray, plus one list of shared
 * events that belong to no page. Events are appended unsorted. getSortedDraws, and getDraws
 * through it, builds a fresh list holding one page's events together with all shared events,
 * sorted by time. clear empties both stores.
 */
package com.bokecc.sdk.mobile.live.replay.draw2;

import android.util.SparseArray;

import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * 数据存储器
 */
public class DrawDataStore {
    private static final String TAG = "DrawDataStore";
    // 公用的画板数据
    private List<ReplayDrawData> sharedDraws;
    // 页面相关的画板事件
    private SparseArray<List<ReplayDrawData>> pageDraws = new SparseArray<List<ReplayDrawData>>();

    public List<ReplayDrawData> getDraws(int page) {
        return getSortedDraws(page);
    }

    /**
     * sharedDraws becomes null; addShared creates a new list on its next call.
     */
    public void clear() {
        if (pageDraws != null) {
            pageDraws.clear();
        }

        if (sharedDraws != null) {
            sharedDraws.clear();
            sharedDraws = null;
        }
    }

    public void addShared(ReplayDrawData data) {
        if (sharedDraws == null) {
            sharedDraws = new ArrayList<ReplayDrawData>();
        }
        sharedDraws.add(data);
    }

    /**
     * 追加数据
     * @param data  待追加数据
     * @param needSort  是否需要对数据进行排序
     */
    public void addToPage(ReplayDrawData data, boolean needSort) {
        if (pageDraws == null) {
            pageDraws = new SparseArray<List<ReplayDrawData>>();
        }
        // Events are grouped by their own page number and kept in arrival order; a page's
        // LinkedList is created with its first event.
        List<ReplayDrawData> drawDataList = pageDraws.get(data.getPageNum());
        if (drawDataList == null) {
            drawDataList = new LinkedList<ReplayDrawData>();
            pageDraws.put(data.getPageNum(), drawDataList);
        }

        drawDataList.add(data);
    }

    /**
     * 需要对 Page 里面的数据进行排序，并且融合所有的 share 数据完成数据的排序
     */
    public List<ReplayDrawData> getSortedDraws(int pageIndex) {
        if (pageDraws == null) {
            return new LinkedList<ReplayDrawData>();
        }

        List<ReplayDrawData> drawDataList = pageDraws.get(pageIndex);
        if (drawDataList == null) {
            drawDataList = new LinkedList<ReplayDrawData>();
        }

        // Because the result is a copy, callers can remove from it, as DrawManager does, without
        // changing the stored lists.
        List<ReplayDrawData> temp = new LinkedList<ReplayDrawData>(drawDataList);
        // 如果存在共用数据，那么拷贝到一个临时的 Table 进行数据融合
        if (sharedDraws != null && sharedDraws.size() > 0) {
            temp.addAll(sharedDraws);
        }
        // Collections.sort is stable, so events with equal times keep their order, with page
        // events ahead of shared ones.
        Collections.sort(temp, new Comparator<ReplayDrawData>() {
            @Override
            public int compare(ReplayDrawData lhs, ReplayDrawData rhs) {
                return lhs.time - rhs.time;
            }
        });
        return temp;
    }

    public void addToPage(ReplayDrawData data) {
        if (pageDraws == null) {
            pageDraws = new SparseArray<List<ReplayDrawData>>();
        }
        List<ReplayDrawData> drawDataList = pageDraws.get(data.getPageNum());
        if (drawDataList == null) {
            drawDataList = new LinkedList<ReplayDrawData>();
            pageDraws.put(data.getPageNum(), drawDataList);
        }

        drawDataList.add(data);
    }
}
