/*
 * Sends login, play and heartbeat log reports for live and replay sessions as HTTP GET requests.
 * Each method returns at once when there is no network. Otherwise it queues a task on a shared
 * cached thread pool. The task builds a query map, appends it to a ReportUrls endpoint and calls
 * HttpUtil.get with the timeout argument 5000. All requests carry fixed terminal and ua values.
 * The methods return before any request is sent, so callers get no result.
 */
package com.bokecc.sdk.mobile.live.util.report;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.util.NetworkUtils2;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportSender {

    private static final String tag = "ReportHelper";

    /** 是否输出相关日志 **/
    private static final boolean debug = false;

    /** 终端参数 **/
    private static final String terminalType = "1";

    /** 登录终端类型 **/
    private static final String uaType = "20";

    /** 日志上报线程池 **/
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 日志上报-直播登陆
     *
     * @param userId     userId
     * @param roomId     roomId
     * @param liveId     liveId
     * @param viewerId   viewerId
     * @param explicitId upid
     */
    public static void sendLiveLogin(final String userId, final String roomId, final String liveId,
                                     final String viewerId, final String explicitId) {

        // Network is checked on the caller's thread when the method is called, not when the queued
        // task later runs.
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        // submit wraps the task in a Future that is dropped, so an exception inside run stays
        // inside that Future; the replay methods use execute instead.
        executor.submit(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                params.put("liveid", liveId);
                params.put("viewerid", viewerId);
                params.put("upid", explicitId);
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String loginReportUrl = ReportUrls.liveLoginUrl + "?" + UrlUtil.buildQuery(params);

                // The request URL is the endpoint, a question mark and the query built by
                // UrlUtil.buildQuery from the map above; the result of the GET is ignored.
                HttpUtil.get(loginReportUrl, 5000);
            }
        });
    }

    /**
     * 日志上报-直播播放
     *
     * @param userId     userId
     * @param roomId     roomId
     * @param liveId     liveId
     * @param viewerId   viewerId
     * @param explicitId upid
     * @param success    直播播放是否成功
     */
    public static void sendLivePlay(final String userId, final String roomId, final String liveId,
                                    final String viewerId, final String explicitId, final boolean success) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        executor.submit(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                params.put("liveid", liveId);
                params.put("viewerid", viewerId);
                params.put("upid", explicitId);
                // result is "0" for success and "1" for failure.
                if (success) {
                    params.put("result", "0");
                } else {
                    params.put("result", "1");
                }
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String playReportUrl = ReportUrls.livePlayUrl + "?" + UrlUtil.buildQuery(params);

                HttpUtil.get(playReportUrl, 5000);
            }
        });
    }

    /**
     * 日志上报-直播心跳
     *
     * @param userId     userId
     * @param roomId     roomId
     * @param liveId     liveId
     * @param viewerId   viewerId
     * @param explicitId upid
     * @param vdrop      vdrop
     * @param blockTimes blockTimes
     */
    public static void sendLiveHeartbeat(final String userId, final String roomId, final String liveId,
                                         final String viewerId, final String explicitId,
                                         final float vdrop, final int blockTimes) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        executor.submit(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                params.put("liveid", liveId);
                params.put("viewerid", viewerId);
                params.put("upid", explicitId);
                // vdrop is sent as its float text, e.g. 0.5f becomes "0.5"; avgbytes is always
                // "-1" and is not taken from any parameter.
                params.put("vdrop", String.valueOf(vdrop));
                params.put("avgbytes", "-1");
                params.put("block", String.valueOf(blockTimes));
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String heartbeatReportUrl = ReportUrls.liveHeartbeatUrl + "?" + UrlUtil.buildQuery(params);

                HttpUtil.get(heartbeatReportUrl, 5000);
            }
        });
    }

    /**
     * 日志上报-回放登陆
     *
     * @param userId   userId
     * @param roomId   roomId
     * @param recordId recordId
     */
    public static void sendReplayLogin(final String userId, final String roomId, final String recordId) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        // execute runs the task without a Future, so an exception in run reaches the worker
        // thread's uncaught-exception handler.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                // The record id is taken from the argument here, whereas PlayEventReporter reads
                // the id stored by setRecordId.
                params.put("recordid", recordId);
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String loginReportUrl = ReportUrls.replayLoginUrl + "?" + UrlUtil.buildQuery(params);

                HttpUtil.get(loginReportUrl, 5000);
            }
        });
    }

    /**
     * 日志上报-回放播放
     *
     * @param userId   userId
     * @param roomId   roomId
     * @param recordId recordId
     * @param success  回放播放是否成功
     */
    public static void sendReplayPlay(final String userId, final String roomId, final String recordId,
                                      final boolean success) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        executor.execute(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                params.put("recordid", recordId);
                // Same mapping as in sendLivePlay: "0" for success, "1" for failure.
                if (success) {
                    params.put("result", "0");
                } else {
                    params.put("result", "1");
                }
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String playReportUrl = ReportUrls.replayPlayUrl + "?" + UrlUtil.buildQuery(params);

                HttpUtil.get(playReportUrl, 5000);
            }
        });
    }

    /**
     * 日志上报-回放心跳
     *
     * @param userId     userId
     * @param roomId     roomId
     * @param recordId   recordId
     * @param vdrop      vdrop
     * @param blockTimes blockTimes
     */
    public static void sendReplayHeartbeat(final String userId, final String roomId, final String recordId,
                                           final float vdrop, final int blockTimes) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        executor.execute(new Runnable() {
            @Override
            public void run() {

                // 组装请求参数
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomId);
                params.put("recordid", recordId);
                // Same fixed avgbytes and the same vdrop and block text conversion as
                // sendLiveHeartbeat, with recordid in place of the live ids.
                params.put("avgbytes", "-1");
                params.put("block", String.valueOf(blockTimes));
                params.put("vdrop", String.valueOf(vdrop));
                params.put("terminal", terminalType);
                params.put("ua", uaType);

                // 组装完整的请求地址
                String heartbeatReportUrl = ReportUrls.replayHeartbeatUrl + "?" + UrlUtil.buildQuery(params);

                HttpUtil.get(heartbeatReportUrl, 5000);
            }
        });
    }
}
