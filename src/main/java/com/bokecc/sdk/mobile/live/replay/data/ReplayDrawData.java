/*
 * Carries one whiteboard drawing event for replay, parsed from JSON and placed on the timeline by
 * its time through TimedItem.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 白板画线数据
 */
@SuppressWarnings("all")
public class ReplayDrawData implements TimedItem {
	public long id;
	public int time;
	public String data;
	public int pageNum;
	public String drawData;

	public ReplayDrawData() {

	}

	/**
	 * Every key is optional: time and pageNum stay 0 and data stays null when absent. drawData
	 * always holds the full input as JSON text, and id is not read from JSON, so it stays 0 until
	 * setId is called.
	 */
	public ReplayDrawData(JSONObject json) throws JSONException {
		if (json.has("time")) {
			time = json.getInt("time");
		}
		if (json.has("data")) {
			data = json.getString("data");
		}

		if (json.has("pageNum")) {
			pageNum = json.getInt("pageNum");
		}

		drawData = json.toString();
	}

	public String getData() {
		return data;
	}

	public String getDrawData() {
		return drawData;
	}

	public long getId() {
		return id;
	}

	@Override
	public int getTime() {
		return time;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDrawData(String drawData) {
		this.drawData = drawData;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setTime(int time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "ReplayDrawData{" + "id=" + id + ", time=" + time + ", data='"
				+ data + '\'' + ", pageNum=" + pageNum + ", drawData='"
				+ drawData + '\'' + '}';
	}
}
