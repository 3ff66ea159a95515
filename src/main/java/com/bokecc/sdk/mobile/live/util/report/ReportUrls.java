/*
 * Holds the six report endpoints used by ReportSender. Each is built by appending a live or replay
 * path to one private base URL, so changing the base moves all of them together.
 */
package com.bokecc.sdk.mobile.live.util.report;

/**
 * 日志上报请求地址
 */
public final class ReportUrls {

    private static final String baseUrl = "https://report.example/";

    public static final String liveLoginUrl = baseUrl + "report/live/login";
    public static final String livePlayUrl = baseUrl + "report/live/play";
    public static final String liveHeartbeatUrl = baseUrl + "report/live/heartbeat";

    public static final String replayLoginUrl = baseUrl + "report/replay/login";
    public static final String replayPlayUrl = baseUrl + "report/replay/play";
    public static final String replayHeartbeatUrl = baseUrl + "report/replay/heartbeat";
}
