/*
 * Constant table of request paths and hosts: most paths are built from the "/api" prefix, for
 * example ROOM_LOGIN_PATH resolves to "/api/room/login", the two punch paths sit outside it, and
 * the questionnaire entries are full URLs already joined to EVA_HOST.
 */
package com.bokecc.sdk.mobile.live.api.request;

public final class ApiPaths {

	private static final String API_PREFIX = "/api";

	private static final String ROOM_PREFIX = API_PREFIX + "/room";

	/**
	 * Type codes are kept as strings, not ints; TYPE_TWO and SUB_TYPE_TWO hold the same text "2".
	 */
	public static final String TYPE_ONE = "1";

	public static final String TYPE_TWO = "2";

	public static final String TYPE_THREE = "3";

	public static final String SUB_TYPE_TWO = "2";

	public static final String VIEW_HOST = "https://view.live-service.example";

	public static final String ZEUS_HOST = "https://zeus.live-service.example";

	public static final String EVA_HOST = "https://eva.live-service.example";

	public static final String ROOM_LOGIN_PATH = API_PREFIX + "/room/login";

	public static final String RTMP_PLAY_PATH = API_PREFIX + "/rtmp/play";

	/**
	 * LIVE_RECORD_PATH, LIVE_PLAY_PATH and the three lottery paths are not final, so any code can
	 * reassign them at run time and every later reader sees the new value.
	 */
	public static String LIVE_RECORD_PATH = API_PREFIX + "/live/record";

	public static String LIVE_PLAY_PATH = API_PREFIX + "/live/play";

	public static final String VIEW_INFO_PATH = API_PREFIX + "/view/info";

	public static final String ROOM_DOCS_PATH = API_PREFIX + "/room/docs";

	public static final String LIVE_TIME_PATH = API_PREFIX + "/live/time";

	/**
	 * These two paths skip API_PREFIX and resolve to "/servlet/punch/..." on whichever host they
	 * are joined to.
	 */
	public static final String PUNCH_VIEWER_PATH = "/servlet/punch/viewer";

	public static final String PUNCH_COMMIT_PATH = "/servlet/punch/commit";

	public static String LOTTERY_QUERY_OWN_PATH = API_PREFIX + "/lottery/query/own";

	public static String LOTTERY_COLLECT_PATH = API_PREFIX + "/lottery/collect";

	public static String LOTTERY_STUDENT_STATUS_PATH = API_PREFIX + "/lottery/student/status";

	public static final String CALLBACK_LOGIN_PATH = API_PREFIX + "/callback/login";

	public static final String RECORD_VOD_PATH = API_PREFIX + "/record/vod";

	public static final String PRACTICE_REPLAY_INFO_PATH = API_PREFIX + "/v1/practice/replay/info";

	public static final String REPLAY_RULE_PATH = API_PREFIX + "/replay/rule";

	public static final String REPLAY_INFO_PATH = API_PREFIX + "/view/replay/v2/info";

	public static final String REPLAY_DRAW_RANGE_PATH = API_PREFIX + "/view/replay/v2/draw/range";

	public static final String REPLAY_CHAT_QA_INFO_PATH = API_PREFIX + "/view/replay/v2/chatqa/info";

	/**
	 * Each is EVA_HOST followed by a literal "/api/..." rather than API_PREFIX, so changing the
	 * prefix does not change them.
	 */
	public static final String QUESTIONNAIRE_INFO_URL = EVA_HOST + "/api/questionnaire/info";

	public static final String QUESTIONNAIRE_SUBMIT_URL = EVA_HOST + "/api/questionnaire/submit";

	public static final String QUESTIONNAIRE_STATIS_INFO_URL = EVA_HOST + "/api/questionnaire/statis/info";
}
