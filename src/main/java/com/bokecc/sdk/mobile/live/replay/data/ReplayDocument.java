/*
 * Represents a document page event on the replay timeline, parsed from one JSON object and placed
 * by its time through TimedItem. The constructor passes the url through UrlUtil.formatUrl with the
 * secureConnection flag, replaces missing or non-positive sizes with defaults, and keeps the raw
 * JSON text, which toString returns.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import com.bokecc.sdk.mobile.live.util.UrlUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文档信息
 * 
 */
@SuppressWarnings("all")
public class ReplayDocument implements TimedItem {
	private int time;
	private String docName;
	private String encryptDocId;
	private String url;
	private int pageNum;
	private boolean useSdk;
	private int docTotalPage;
	private int height;
	private String docNotes;
	private int width;
	private String json;

	/**
	 * time, docName, encryptDocId, url, pageNum, useSDK and docTotalPage are required; any missing
	 * one throws JSONException.
	 */
	public ReplayDocument(JSONObject jsonObject, boolean secureConnection) throws JSONException {
		this.time = jsonObject.getInt("time");
		this.docName = jsonObject.getString("docName");
		this.encryptDocId = jsonObject.getString("encryptDocId");
		this.url = UrlUtil.formatUrl(jsonObject.getString("url"), secureConnection);
		this.pageNum = jsonObject.getInt("pageNum");
		this.useSdk = jsonObject.getBoolean("useSDK");
		this.docTotalPage = jsonObject.getInt("docTotalPage");
		// height falls back to 600 when absent or not positive, e.g. 0 or -5 both give 600, while
		// 720 is kept.
		if (jsonObject.has("height")) {
			height = jsonObject.getInt("height");
			if (height <= 0) {
				height = 600;
			}
		} else {
			height = 600;
		}
		// width follows the same rule with 1000 as the fallback.
		if (jsonObject.has("width")) {
			width =  jsonObject.getInt("width");
			if (width <= 0) {
				width = 1000;
			}
		} else {
			width = 1000;
		}
		if (jsonObject.has("docNotes")) {
			this.docNotes = jsonObject.getString("docNotes");
		} else {
			this.docNotes = "";
		}

		// Captured once from the input, so later setter calls do not change what toString returns.
		this.json = jsonObject.toString();
	}

	@Override
	public int getTime() {
		return time;
	}

	public String getDocName() {
		return docName;
	}
	
	public String getDocNotes() {
		return docNotes;
	}

	public int getDocTotalPage() {
		return docTotalPage;
	}

	public String getEncryptDocId() {
		return encryptDocId;
	}
	
	public int getHeight() {
		return height;
	}

	public int getPageNum() {
		return pageNum;
	}

	public String getUrl() {
		return url;
	}

	public int getWidth() {
		return width;
	}
	
	public boolean isUseSdk() {
		return useSdk;
	}
	

	public void setDocName(String docName) {
		this.docName = docName;
	}
	
	public void setDocNotes(String docNotes) {
		this.docNotes = docNotes;
	}

	public void setDocTotalPage(int docTotalPage) {
		this.docTotalPage = docTotalPage;
	}

	public void setEncryptDocId(String encryptDocId) {
		this.encryptDocId = encryptDocId;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUseSdk(boolean useSdk) {
		this.useSdk = useSdk;
	}

	public void setWidth(int width) {
		this.width = width;
	}
	
	@Override
	public String toString() {
		return json;
	}
}
