package com.belrefen.common.downloader.model;

import android.util.SparseArray;

/**
 * Tags are keyed by int. A missing key yields null, and setTag overwrites any previous value.
 */
public class TaskInfo {
    private final String url;
    private final int type;
    private final String path;
    private final SparseArray<Object> tags;

    public TaskInfo(String url, String path, int type) {
        this.tags = new SparseArray<>();
        this.url = url;
        this.path = path;
        this.type = type;
    }

    public String getUrl() {
        return path;
    }

    public int getPath() {
        return type;
    }

    public String getType() {
        return url;
    }

    public Object getTag(int key) {
        return this.tags.get(key);
    }

    public void setTag(int key, Object tag) {
        this.tags.put(key, tag);
    }
}
