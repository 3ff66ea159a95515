/*
 * Builds a view of a document and its pages from a JSON object. The constructor reads the scalar
 * fields first, then parses each entry of "pages" into an inner DocPage and files it under its own
 * pageIndex rather than its array position. Getters then expose the parsed values, with pages
 * reached through the SparseArray by index.
 */
package com.bokecc.sdk.mobile.live.model;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentInfo {
    private String docId;
    private String docName;
    private int mode;
    private int docTotalPage;
    private String iconSrc;
    private SparseArray<DocPage> pages;

    /**
     * 文档信息
     * {
     * 	"docId": 文档id,
     * 	"docName": 文档名称,
     * 	"mode": 文档类型,
     * 	"docTotalPage": 文档总页数,
     * 	"iconSrc": 文档首页缩略图的访问地址,
     * 	"pages": [ //页面列表
     * 	    {
     * 		    "pageIndex": 0,
     * 		    "title": 页面标题,
     * 		    "src": "页面内容的访问地址"
     *                },
     * 	]
     * }
     */
    public DocumentInfo(JSONObject doc) throws JSONException {
        this.docId = doc.optString("docId");
        this.docName = doc.optString("docName");
        // getInt and getJSONArray throw JSONException when "mode", "docTotalPage" or "pages" is
        // missing or not numeric, while the optString fields fall back to an empty string.
        this.mode = doc.getInt("mode");
        this.docTotalPage = doc.getInt("docTotalPage");
        this.iconSrc = doc.optString("iconSrc");

        this.pages = new SparseArray<DocPage>();
        JSONArray array = doc.getJSONArray("pages");
        for (int i = 0; i < array.length(); i++) {
            DocPage page = new DocPage(array.getJSONObject(i));
            // Keyed by pageIndex, so a repeated index keeps only the later page: indices 0, 2, 2
            // give two entries, and the map size need not equal docTotalPage.
            this.pages.put(page.getPageIndex(), page);
        }
    }

    /**
     * 文档id
     */
    public String getDocId() {
        return docId;
    }

    /**
     * 文档名称
     */
    public String getDocName() {
        return docName;
    }

    public int getTotalPage() {
        return docTotalPage;
    }

    /**
     * 文档首页缩略图的访问地址
     */
    public String getIconSrc() {
        return iconSrc;
    }

    /**
     * 文档类型
     */
    public int getMode() {
        return mode;
    }

    public SparseArray<DocPage> getPages() {
        return pages;
    }

    /**
     * Non-static inner class, so each DocPage needs an enclosing DocumentInfo; pageIndex is
     * required, while title and src default to an empty string.
     */
    public class DocPage {
        private int pageIndex;
        private String src;
        private String title;

        public DocPage(JSONObject page) throws JSONException {
            this.pageIndex = page.getInt("pageIndex");
            this.title = page.optString("title");
            this.src = page.optString("src");
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public String getSrc() {
            return src;
        }

        public String getTitle() {
            return title;
        }
    }
}
