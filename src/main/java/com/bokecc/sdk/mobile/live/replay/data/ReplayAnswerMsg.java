/*
 * Holds one answer in a replay question-and-answer record and turns server JSON into answers.
 * Answers are built two ways: the constructor reads keys prefixed with answer and defaults groupId
 * to an empty string, while fromJson reads plain user keys, maps a numeric role to a name and
 * leaves groupId null when absent. parseAnswers collects the objects under an answers key into a
 * TreeSet ordered by time, using a no-arg instance of this class as the comparator.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.Comparator;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答信息
 */
@SuppressWarnings("all")
public class ReplayAnswerMsg implements Comparator<ReplayAnswerMsg>{
	private String content;
	private int time;
	private String userName;
	private String userId;
	private String userAvatar;
	private String userRole;
	private String groupId;

	/**
	 * Used both as an empty bean for fromJson and as the comparator instance passed to TreeSet.
	 */
	public ReplayAnswerMsg() {
	}
	
	/**
	 * content, answerUserName, answerUserId and time are required and a missing one throws
	 * JSONException; avatar and role stay null when absent.
	 */
	public ReplayAnswerMsg(JSONObject json) throws JSONException {
		content = json.getString("content");
		userName = json.getString("answerUserName");
		userId = json.getString("answerUserId");
		time = json.getInt("time");
		if (json.has("answerUserAvatar")) {
			userAvatar = json.getString("answerUserAvatar");
		}
		if (json.has("answerUserRole")) {
			userRole = json.getString("answerUserRole");
		}
		if (json.has("groupId")) {
			groupId = json.getString("groupId");
		} else {
			groupId = "";
		}
	}

	public static ReplayAnswerMsg fromJson(JSONObject json) throws JSONException {
		ReplayAnswerMsg answerMsg = new ReplayAnswerMsg();
		// id, content, time, userName and userId must all be present, and getString or getInt
		// throws JSONException before any field of the result is set.
		String id = json.getString("id");
		String content = json.getString("content");
		int time = json.getInt("time");
		String userName = json.getString("userName");
		String userId = json.getString("userId");
		if (json.has("userAvatar")) {
			answerMsg.setUserAvatar(json.getString("userAvatar"));
		}
		if (json.has("userRole")) {
			// Maps the numeric role to a name, for example 3 becomes host; values outside 1 to 4
			// leave userRole null.
			int userRole = json.getInt("userRole");
			if (userRole == 1) {
				answerMsg.setUserRole("publisher");
			} else if (userRole == 2) {
				answerMsg.setUserRole("teacher");
			} else if (userRole == 3) {
				answerMsg.setUserRole("host");
			} else if (userRole == 4) {
				answerMsg.setUserRole("student");
			}
		}
		if (json.has("groupId")) {
			answerMsg.setGroupId(json.getString("groupId"));
		}
		if (json.has("isPrivate")) {
			int isPrivate = json.getInt("isPrivate");
		}
		if (json.has("triggerTime")) {
			String triggerTime = json.getString("triggerTime");
		}
		answerMsg.setContent(content);
		answerMsg.setTime(time);
		answerMsg.setUserId(userId);
		answerMsg.setUserName(userName);
		return answerMsg;
	}

	public static TreeSet<ReplayAnswerMsg> parseAnswers(JSONObject json) throws JSONException {
		// An absent answers key yields an empty set rather than null; one malformed element aborts
		// the whole parse with JSONException.
		TreeSet<ReplayAnswerMsg> answers = new TreeSet<>(new ReplayAnswerMsg());
		if (json.has("answers")) {
			JSONArray answersJson = json.getJSONArray("answers");
			for (int j = 0; j < answersJson.length(); j++) {
				JSONObject answerJson = answersJson.getJSONObject(j);
				ReplayAnswerMsg answerMsg = ReplayAnswerMsg.fromJson(answerJson);
				answers.add(answerMsg);
			}
		}
		return answers;
	}

	@Override
	public int compare(ReplayAnswerMsg o1, ReplayAnswerMsg o2) {
		Integer num1 = o1.getTime();
		Integer num2 = o2.getTime();
		if(num1.equals(num2)){
			return 1;
		}
		return num1.compareTo(num2);
	}

	public String getContent() {
		return content;
	}
	
	public String getGroupId() {
			return groupId;
	}

	public int getTime() {
		return time;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}
	
	public String getUserRole() {
		return userRole;
	}
	
	public void setContent(String content) {
		this.content = content;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}
	
	@Override
	public String toString() {
		return "ReplayAnswerMsg{" +
				"content='" + content + '\'' +
				", time=" + time +
				", userName='" + userName + '\'' +
				", userId='" + userId + '\'' +
				", userAvatar='" + userAvatar + '\'' +
				", userRole='" + userRole + '\'' +
				'}';
	}
}
