/*
 * Builds playback event reports (join, play, pusher and heartbeat) as parameter maps and passes
 * them to ReportManager. Each public report method first returns silently when the SDK context has
 * no network. After that it starts from buildBaseParams (app version, business id and event
 * version), adds its own keys, and adds a JSON data string with a timestamp from buildDataJson.
 * For replay scenes the map also gets the recordId stored by setRecordId, so setRecordId must run
 * before reporting a replay. setAppVersion changes both the version placed in later maps and the
 * business version registered with ReportManager.
 */
package com.bokecc.sdk.mobile.live.util.report;

import android.text.TextUtils;

import com.bokecc.common.report.ReportManager;
import com.bokecc.sdk.mobile.live.LiveSdk;
import com.bokecc.sdk.mobile.live.util.NetworkUtils2;

import java.util.HashMap;

import org.json.JSONObject;

public class PlayEventReporter {

    /** 是否上报数据 **/
    private static final boolean enabled = true;

    /**
     * Sent as appVer in every map; setAppVersion overwrites it for all later reports.
     */
    private static String appVersion = "3.14.1";

    /** 播放相关打点 业务id **/
    private static final String BUSINESS_ID = "2001";

    /** 事件版本 **/
    private static final String EVENT_VERSION = "2.1";

    /** 场景类型 直播0 回放1 **/
    public interface SceneType {

        /**
         * Each report method compares its sceneType argument with replay to decide whether to add
         * recordid.
         */
        int live = 0;
        int replay = 1;
    }

    /** 打点类型 **/
    public interface EventName {

        /**
         * Sent as the value of the event key.
         */
        String join = "join";
        String play = "play";

        String pusher = "pusher";
        String heartbeat = "heartbeat";
    }

    /** 打点状态码 **/
    public interface StatusCode {

        /**
         * Several constants share the values 200, 400 and 401, so choosing one name over another
         * with the same value does not change what is sent.
         */
        int codeOk = 200;
        int codeBadRequest = 400;

        int codeLiveOk = 200;
        int codeLiveBadRequest = 400;
        int codeUnauthorized = 401;
        int codePaymentRequired = 402;

        int codePlayOk = 200;

        int codeCreated = 201;
        int codeReplayBadRequest = 400;
        int codeReplayUnauthorized = 401;
        int codeReplayPaymentRequired = 402;

        int codeHeartbeatOk = 200;
    }

    // 用户id
    private static String userId = "";

    // 回放的recordId
    private static String recordId = "";

    /**
     * json格式的消息体
     *
     * @param data data
     * @return json
     */
    private static String buildDataJson(String data) {
        // Produces an object with the key data, which is left out when data is null or empty, and
        // the key time, which is always the current epoch milliseconds.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(data)) {
                jsonObject.put("data", data);
            }

            jsonObject.put("time", System.currentTimeMillis());

            return jsonObject.toString();

        } catch (Exception e) {
            // On any exception the trace is printed and null is returned, so the data entry in the
            // report can be null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 上报基础参数
     *
     * @return Map
     */
    private static HashMap<String, Object> buildBaseParams() {
        // A new map on each call, so each report adds its own keys without touching the others.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appVer", appVersion);

        params.put("business", BUSINESS_ID);
        params.put("event_ver", EVENT_VERSION);

        return params;
    }

    /**
     * 上报打点 join 事件
     *
     * @param appId     appId
     * @param sceneType 场景类型
     * @param code      错误码
     * @param data      消息体
     */
    public static void reportJoin(int sceneType, String roomId, String appId, int code, String data) {
        // Offline events are dropped, not queued; the check uses the context held by LiveSdk.
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("event", PlayEventReporter.EventName.join);
        params.put("code", code);
        params.put("roomid", roomId);
        params.put("scene_type", sceneType);
        // Example: with sceneType 1 the map gets recordid from the static field; with 0 the key is
        // left out.
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        // The map is handed over as the last step, after all keys are in place.
        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 join 事件
     *
     * @param roomId    roomId
     * @param appId     appId
     * @param userId    userId
     * @param code      错误码
     * @param et        用时
     * @param sceneType 场景类型
     * @param data      消息体
     */
    public static void reportJoinWithTime(int sceneType, String roomId, String appId, String userId,
                                          int code, long et, String data) {
        // Same as reportJoin, with the extra keys userid and et.
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("userid", userId);
        params.put("event", PlayEventReporter.EventName.join);
        params.put("code", code);
        params.put("roomid", roomId);
        params.put("et", et);
        params.put("scene_type", sceneType);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 pusher 400
     *
     * @param roomId    roomId
     * @param appId     appId
     * @param userId    userId
     * @param sceneType 场景类型
     * @param data      消息体
     */
    public static void reportPusherError(int sceneType, String roomId, String appId, String userId, String data) {
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("userid", userId);
        params.put("event", PlayEventReporter.EventName.pusher);
        // Always reports code 400, whatever happened; reportPusherSuccess and reportPusherFailure
        // send 200 and 401.
        params.put("code", PlayEventReporter.StatusCode.codeBadRequest);
        params.put("roomid", roomId);
        params.put("scene_type", sceneType);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 play 事件
     *
     * @param roomId    roomId
     * @param appId     appId
     * @param userId    userId
     * @param liveId    liveId
     * @param code      错误码
     * @param cdnUrl    cdn 地址
     * @param retry     重试次数
     * @param et        用时
     * @param sceneType 场景类型
     * @param data      消息体
     */
    public static void reportPlay(int sceneType, String roomId, String appId, String userId,
                                  String liveId, int code, String cdnUrl, int retry, long et, String data) {

        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("event", PlayEventReporter.EventName.play);
        params.put("appid", appId);
        params.put("userid", userId);
        params.put("code", code);
        // Both cdn and nodeip (below) are derived by NetworkUtils2 from the same cdnUrl.
        params.put("cdn", NetworkUtils2.getCdn(cdnUrl));
        params.put("retry", retry);
        params.put("et", et);
        params.put("roomid", roomId);
        params.put("liveid", liveId);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        // Put after data only by order of statements; a HashMap keeps no key order, so the order
        // has no effect on the map.
        params.put("scene_type", sceneType);
        params.put("nodeip", NetworkUtils2.getNodeIp(cdnUrl));

        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 heartbeat 事件
     *
     * @param roomId        roomId
     * @param appId         appId
     * @param userId        userId
     * @param liveId        liveId
     * @param cdnUrl        cdn
     * @param blockDuration 卡顿时长
     * @param blockTimes    卡顿次数
     * @param num           num
     * @param sceneType     场景类型
     * @param data          消息体
     */
    public static void reportHeartbeat(int sceneType, String roomId, String liveId, String appId, String userId,
                                       String cdnUrl, long blockDuration, int blockTimes, long num, int playerStatus, String data) {

        // liveId comes before appId in this method's parameters, unlike reportPlay, so a caller
        // that swaps them sends the wrong values.
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("userid", userId);
        params.put("event", PlayEventReporter.EventName.heartbeat);
        // Always sends codeOk.
        params.put("code", PlayEventReporter.StatusCode.codeOk);
        params.put("roomid", roomId);
        params.put("liveid", liveId);
        params.put("cdn", NetworkUtils2.getCdn(cdnUrl));
        // heartinter is always the constant 60, not taken from any parameter.
        params.put("heartinter", 60);
        params.put("blockduration", blockDuration);
        params.put("blocktimes", blockTimes);
        params.put("num", num);
        params.put("playerstatus", playerStatus);
        params.put("scene_type", sceneType);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        params.put("nodeip", NetworkUtils2.getNodeIp(cdnUrl));

        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 pusher 200
     *
     * @param roomId    roomId
     * @param appId     appId
     * @param userId    userId
     * @param retry     重试次数
     * @param et        用时
     * @param sceneType 场景类型
     * @param data      消息体
     */
    public static void reportPusherSuccess(int sceneType, String roomId, String appId, String userId,
                                           int retry, long et, String data) {
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("userid", userId);
        params.put("event", PlayEventReporter.EventName.pusher);
        // Code 200, with the retry count and et that reportPusherError and reportPusherFailure do
        // not send.
        params.put("code", PlayEventReporter.StatusCode.codeOk);
        params.put("retry", retry);
        params.put("et", et);
        params.put("roomid", roomId);
        params.put("scene_type", sceneType);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        ReportManager.getInstance().report(params);

    }

    /**
     * 上报打点 pusher 401
     *
     * @param roomId    roomId
     * @param appId     appId
     * @param userId    userId
     * @param sceneType 场景类型
     * @param data      消息体
     */
    public static void reportPusherFailure(int sceneType, String roomId, String appId, String userId, String data) {
        if (!NetworkUtils2.isNetworkAvailable(LiveSdk.getInstance().getContext())) return;

        HashMap<String, Object> params = PlayEventReporter.buildBaseParams();

        params.put("appid", appId);
        params.put("userid", userId);
        params.put("event", PlayEventReporter.EventName.pusher);
        // Always reports code 401.
        params.put("code", PlayEventReporter.StatusCode.codeUnauthorized);
        params.put("roomid", roomId);
        params.put("scene_type", sceneType);
        if (sceneType == PlayEventReporter.SceneType.replay) {
            params.put("recordid", recordId);
        }
        params.put("data", PlayEventReporter.buildDataJson(data));

        ReportManager.getInstance().report(params);

    }

    public static void setAppVersion(String appVersion) {
        PlayEventReporter.appVersion = appVersion;

        // Also registers the new version for BUSINESS_ID with ReportManager, so both stay in step.
        ReportManager.getInstance().setBusinessVersion(BUSINESS_ID, appVersion);
    }

    public static void setUserId(String userId) {
        PlayEventReporter.userId = userId;
    }

    public static void setRecordId(String recordId) {
        // Every report method reads this value when the scene is replay, so the stored id goes
        // with all later replay events until it is changed.
        PlayEventReporter.recordId = recordId;
    }

}
