/*
 * Holds one broadcast message from the replay, built either from JSON or by converting
 * ReplayHistoryMsg records, where the record's user fields become publisher fields.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ReplayPublishMsg {
	private String content;
	private int time;
	private String publisherId;
	private String publisherName;
	private String publisherRole;

	public ReplayPublishMsg() {

	}

	/**
	 * content, time, publisherId and publisherName are required and throw JSONException when
	 * missing; publisherRole uses optString, so an absent role becomes an empty string rather than
	 * null.
	 */
	public ReplayPublishMsg(JSONObject json) throws JSONException {
		content = json.getString("content");
		time = json.getInt("time");
		publisherId = json.getString("publisherId");
		publisherName = json.getString("publisherName");
		publisherRole = json.optString("publisherRole");
	}

	/**
	 * Produces one message per record in input order, mapping userId to publisherId, userName to
	 * publisherName and the role name to publisherRole; the size is read once before the loop, and
	 * an empty list gives an empty result.
	 */
	public static ArrayList<ReplayPublishMsg> fromRecords(ArrayList<ReplayHistoryMsg> records) {
		ArrayList<ReplayPublishMsg> msgs = new ArrayList<>();
		for (int i = 0, size = records.size(); i < size; i++) {
			ReplayHistoryMsg record = records.get(i);
			ReplayPublishMsg msg = new ReplayPublishMsg();
			msg.setContent(record.getContent());
			msg.setPublisherId(record.getUserId());
			msg.setPublisherName(record.getUserName());
			msg.setTime(record.getTime());
			msg.setPublisherRole(record.getUserRoleName());
			msgs.add(msg);
		}
		return msgs;
	}

	public String getContent() {
		return content;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public String getPublisherRole() {
		return publisherRole;
	}

	public int getTime() {
		return time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPublisherId(String publisherId) {
		this.publisherId = publisherId;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	public void setPublisherRole(String publisherRole) {
		this.publisherRole = publisherRole;
	}

	public void setTime(int time) {
		this.time = time;
	}

}
