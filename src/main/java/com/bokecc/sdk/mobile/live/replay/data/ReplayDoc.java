/*
 * Holds the state of one document page in a replay, filled from a JSON object in which every key
 * is optional. toSummary copies a subset of the fields into a new JSON object and hands it to
 * ReplayDocInfo, renaming docId to encryptDocId and pageNotes to docNotes. Absent keys leave
 * strings null and numbers 0, and visible is never read from JSON, so it stays false until
 * setVisible is called.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayDoc {
    private String docId;

    private String docName;

    private int docTotalPage;

    private int pageNum;

    private String pageNotes;

    private String pageTitle;

    private String url;

    private int time;

    /**
     * Not read from the JSON input and not shown by toString; only setVisible changes it.
     */
    private boolean visible;

    private int width;

    private int height;

    /**
     * Read from JSON and exposed by a getter and setter, but left out of toString.
     */
    private int drawShardCount;

    private int mode;

    /**
     * Each key is guarded by has(), so a missing key never throws; a key that is present but holds
     * a value of the wrong type still makes getString or getInt throw JSONException.
     */
    public ReplayDoc(JSONObject jsonDoc) throws JSONException {
        if (jsonDoc.has("docId")) {
            this.docId = jsonDoc.getString("docId");
        }
        if (jsonDoc.has("docName")) {
            this.docName = jsonDoc.getString("docName");
        }
        if (jsonDoc.has("docTotalPage")) {
            this.docTotalPage = jsonDoc.getInt("docTotalPage");
        }
        if (jsonDoc.has("pageNotes")) {
            this.pageNotes = jsonDoc.getString("pageNotes");
        }
        if (jsonDoc.has("pageNum")) {
            this.pageNum = jsonDoc.getInt("pageNum");
        }
        if (jsonDoc.has("pageTitle")) {
            this.pageTitle = jsonDoc.getString("pageTitle");
        }
        if (jsonDoc.has("url")) {
            this.url = jsonDoc.getString("url");
        }
        if (jsonDoc.has("time")) {
            this.time = jsonDoc.getInt("time");
        }

        if (jsonDoc.has("width")) {
            this.width = jsonDoc.getInt("width");
        }
        if (jsonDoc.has("height")) {
            this.height = jsonDoc.getInt("height");
        }
        if (jsonDoc.has("mode")) {
            this.mode = jsonDoc.getInt("mode");
        }
        if (jsonDoc.has("drawShardCount")) {
            this.drawShardCount = jsonDoc.getInt("drawShardCount");
        }

    }

    /**
     * Only docId, docName, url, pageTitle, time and pageNotes are carried over; page number, size,
     * mode and drawShardCount are dropped. If building the JSON or constructing ReplayDocInfo
     * throws JSONException, the stack trace is printed and null is returned, so callers must
     * handle a null summary.
     */
    public ReplayDocInfo toSummary() {
        try {
            JSONObject object = new JSONObject();
            // The summary stores under encryptDocId the same value that this class holds as docId.
            object.put("encryptDocId", docId);
            object.put("docName", docName);
            object.put("url", url);
            object.put("pageTitle", pageTitle);
            object.put("time", time);
            // pageNotes is written under the key docNotes in the summary.
            object.put("docNotes", pageNotes);
            return new ReplayDocInfo(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public int getDocTotalPage() {
        return docTotalPage;
    }

    public int getDrawShardCount() {
        return drawShardCount;
    }

    public int getHeight() {
        return height;
    }

    public int getMode() {
        return mode;
    }

    public String getPageNotes() {
        return pageNotes;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public int getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocTotalPage(int docTotalPage) {
        this.docTotalPage = docTotalPage;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDrawShardCount(int drawShardCount) {
        this.drawShardCount = drawShardCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPageNotes(String pageNotes) {
        this.pageNotes = pageNotes;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "{" + "docId='" + docId + '\'' + ", docName='" + docName + '\'' + ", docTotalPage=" + docTotalPage + ", pageNum=" + pageNum + ", pageNotes='" + pageNotes + '\'' + ", pageTitle='" + pageTitle + '\'' + ", url='" + url + '\'' + ", time=" + time + ", width=" + width + ", height=" + height + ", mode=" + mode + '}';
    }
}
