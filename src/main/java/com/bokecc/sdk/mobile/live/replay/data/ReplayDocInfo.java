/*
 * Reads a document entry from replay JSON where only encryptDocId is required. docName, url and
 * pageTitle stay null when absent, time stays 0, and docNotes falls back to an empty string, so it
 * is never null after construction.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文档信息
 * 
 */
@SuppressWarnings("all")
public class ReplayDocInfo {
	private String encryptDocId;
	private String docName;
	private String url;
	private String pageTitle;
	private int time;
	private String docNotes;

	/**
	 * A missing encryptDocId throws JSONException before any other key is read.
	 */
	public ReplayDocInfo(JSONObject json) throws JSONException {
		encryptDocId = json.getString("encryptDocId");
		if (json.has("docName"))
			docName = json.getString("docName");
		if (json.has("url"))
			url = json.getString("url");
		if (json.has("pageTitle")) {
			pageTitle = json.getString("pageTitle");
		}
		if (json.has("time")) {
			time = json.getInt("time");
		}

		if (json.has("docNotes")) {
			docNotes = json.getString("docNotes");
		} else {
			docNotes = "";
		}
	}

	public String getDocName() {
		return docName;
	}
	
	public String getDocNotes() {
		return docNotes;
	}

	public String getEncryptDocId() {
		return encryptDocId;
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

	public void setDocNotes(String docNotes) {
		this.docNotes = docNotes;
	}
	public void setEncryptDocId(String encryptDocId) {
		this.encryptDocId = encryptDocId;
	}
}
