package com.belrefen.common.downloader.model;

public class TaskParams {

    private final String url;
    private final int type;
    private final String path;

    /**
     * The two-argument form stores 0 as the int value.
     */
    public TaskParams(String url, String path) {
        this(url, path, 0);
    }

    public TaskParams(String url, String path,
                      int type) {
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
}
