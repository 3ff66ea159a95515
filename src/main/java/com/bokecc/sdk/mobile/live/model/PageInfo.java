/*
 * Describes one page of a document shown during a session: its ids, index, total page count,
 * display URL and pixel size. Two JSON layouts are supported: the constructor reads one set of key
 * names and parseFromJson reads another. Both pass the raw url through UrlUtil.formatUrl together
 * with the caller's hls flag.
 */
package com.bokecc.sdk.mobile.live.model;

import com.bokecc.sdk.mobile.live.util.UrlUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfo {
    private String docId;
    private String docName;
    private int height;
    private int pageIndex;
    private String pageUrl;
    private boolean useSdk;
    private String fileName;
    private int width;
    private int totalPages;

    public PageInfo() {
    }

    public String getDocId() {
        return this.docId;
    }

    public String getDocName() {
        return this.docName;
    }

    public int getHeight() {
        return this.height;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isUseSdk() {
        return this.useSdk;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setUseSdk(boolean useSdk) {
        this.useSdk = useSdk;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "PageInfo{docId='" + this.docId + '\'' + ", pageIndex=" + this.pageIndex + ", pageUrl='" + this.pageUrl + '\'' + '}';
    }

    /**
     * Reads the keys docid, fileName, page and totalPage; docName is not set on this path. Height
     * and width fall back to 600 and 1000 only when the key is absent, so an explicit 0 is kept as
     * 0.
     */
    public PageInfo(JSONObject jsonObject, boolean hls) throws JSONException {
        this.docId = jsonObject.getString("docid");
        this.fileName = jsonObject.getString("fileName");
        this.pageIndex = jsonObject.getInt("page");
        this.totalPages = jsonObject.getInt("totalPage");
        this.pageUrl = UrlUtil.formatUrl(jsonObject.getString("url"), hls);
        this.useSdk = jsonObject.getBoolean("useSDK");
        if (jsonObject.has("height")) {
            this.height = jsonObject.getInt("height");
        } else {
            this.height = 600;
        }
        if (jsonObject.has("width")) {
            this.width = jsonObject.getInt("width");
        } else {
            this.width = 1000;
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    /**
     * Alternate layout using docName, encryptDocId, pageNum and docTotalPage; fileName is not set
     * on this path. Unlike the constructor, a size of 0 is also replaced by its default, so
     * {"height":0,"width":800} yields a 600 by 800 page.
     */
    public void parseFromJson(JSONObject jsonObject, boolean hls) throws JSONException {
        this.docName = jsonObject.getString("docName");
        this.docId = jsonObject.getString("encryptDocId");
        if (jsonObject.has("height")) {
            this.height = jsonObject.getInt("height") != 0 ? jsonObject.getInt("height") : 600;
        } else {
            this.height = 600;
        }
        if (jsonObject.has("width")) {
            this.width = jsonObject.getInt("width") != 0 ? jsonObject.getInt("width") : 1000;
        } else {
            this.width = 1000;
        }
        // Page index and count are read after the sizes. A JSONException here therefore leaves
        // docName, docId, height and width already overwritten while the rest keep their old
        // values.
        this.pageIndex = jsonObject.getInt("pageNum");
        this.totalPages = jsonObject.getInt("docTotalPage");
        this.pageUrl = UrlUtil.formatUrl(jsonObject.getString("url"), hls);
        this.useSdk = jsonObject.getBoolean("useSDK");
    }
}
