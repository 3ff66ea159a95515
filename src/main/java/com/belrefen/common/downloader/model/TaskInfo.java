/*
 * Identifies a download by resource id, business type and downloader type, the triple that
 * TaskCheckerUtils builds and passes to the store and dispatcher lookups. It also carries a
 * mutable tag map keyed by int.
 */
package com.belrefen.common.downloader.model;

import android.util.SparseArray;

public class TaskInfo {
    private final String resourceId;
    private final int downloaderType;
    private final String bizType;
    private final SparseArray<Object> tags;

    public TaskInfo(String resourceId, String bizType, int downloaderType) {
        this.tags = new SparseArray<>();
        this.resourceId = resourceId;
        this.bizType = bizType;
        this.downloaderType = downloaderType;
    }

    public String getBizType() {
        return bizType;
    }

    public int getDownloaderType() {
        return downloaderType;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Returns null for any key that was never set.
     */
    public Object getTag(int key) {
        return this.tags.get(key);
    }

    public void setTag(int key, Object tag) {
        this.tags.put(key, tag);
    }
}
