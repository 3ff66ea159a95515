/*
 * Connects questionnaires to a ChatListener and to a submit callback. Socket events for publish,
 * publish stop, external publish and statistics are registered on ChatRoomController, and
 * fetchQuestionnaire and submitQuestionnaire run HTTP requests on the ReplayCacheManager executor.
 * The publish and statistics events carry only an id, and their handlers fetch the full data with
 * a blocking HTTP call inside the socket callback itself, then post the result to the main thread.
 * HTTP requests pass "sessionid=" plus the group key to HttpUtil, and JSON results are checked for
 * a boolean success before datas is read; otherwise the server's errorCode is logged.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.QuizInfo;
import com.bokecc.sdk.mobile.live.model.QuizStatistics;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;
import com.bokecc.sdk.mobile.live.util.UrlUtil;
import com.bokecc.sdk.mobile.live.api.callback.QuestionnaireSubmitCallback;
import com.bokecc.sdk.mobile.live.log.Logger2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireHandler {
    private static final String TAG = "SocketQuestionnaire";

    /**
     * Used only by submitQuestionnaire; the info and statistics requests pass 5000 directly.
     */
    private static final int TIMEOUT_MS = 10000;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 注册直播Questionnaire
     */
    public void listenQuestionnairePublishStop(final ChatListener listener, ChatRoomController chatRoomController) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        // Forwards the event's questionnaireId to onQuestionnaireStop on the main thread; a
        // malformed payload is only printed.
        chatRoomController.on("questionnaire_publish_stop", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    final String id = json.getString("questionnaireId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onQuestionnaireStop(id);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An external questionnaire needs no HTTP request: the event itself carries title and
     * externalUrl, and both are posted to onExeternalQuestionnairePublish. If either field is
     * missing, getString throws, and the event is only printed.
     */
    public void listenExternalQuestionnairePublish(final ChatListener listener, ChatRoomController chatRoomController, final boolean isEncrypt, final GroupInfo groupInfo) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("external_questionnaire_publish", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    final String extQuestionnaireTitle = json.getString("title");
                    final String extQuestionnaireUrl = json.getString("externalUrl");

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onExeternalQuestionnairePublish(extQuestionnaireTitle,
                                    extQuestionnaireUrl);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for the session's current questionnaire without a socket event. The URL carries no
     * query, so the only identification is the sessionid text passed to HttpUtil. A hit goes
     * through onQuestionnairePublish, the same callback as a pushed publish, and groupInfo must be
     * non-null.
     */
    public void fetchQuestionnaire(final ChatListener listener, final boolean isEncrypt, final GroupInfo groupInfo) {
        if (listener == null) {
            Log.e(TAG, "dwLiveListener is null, can't fetch questionnaire");
            return;
        }

        // 查询当前问卷
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    String response = HttpUtil.requestString(UrlUtil.resolve("https://api.example/api/questionnaire/info", isEncrypt), 5000, "sessionid=" + groupInfo.getKey());

                    // A null response is only logged; control still falls through to finish below.
                    if (response == null) {
                        Log.e(TAG, "fetch questionnaire result is null");
                    } else {
                        JSONObject json = new JSONObject(response);
                        boolean success = json.getBoolean("success");
                        if (success) {
                            JSONObject data = new JSONObject(json.getString("datas"));
                            JSONObject questionnaireJson = data.getJSONObject("questionnaire");
                            final QuizInfo quiz = new QuizInfo(questionnaireJson);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onQuestionnairePublish(quiz);
                                }
                            });

                        } else {
                            // On success false, the envelope's errorCode is logged. If errorCode
                            // is missing, getInt throws and the catch handles it.
                            int errorCode = json.getInt("errorCode");
                            Log.e(TAG, "获取问卷的详细信息失败，错误码 " + errorCode);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached on every path of this task, including a null response and a JSON error,
                // since both are handled inside the try.
                ReplayCacheManager.getInstance().finish(this);
            }
        });
    }


    /**
     * Sends answers, with user, room, questionnaire and viewer identity as query parameters, and
     * reports once through callback.onSubmitResult. The callback is called directly on the
     * executor thread, not through mainHandler, and callback, groupInfo and roomInfo must be
     * non-null.
     */
    public void submitQuestionnaire(final QuestionnaireSubmitCallback callback,
                                    final GroupInfo groupInfo, final LiveRoomInfo roomInfo,
                                    final boolean isEncrypt, final String userId, final String questionnaireId, final String answers) {
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userid", userId);
                params.put("roomid", roomInfo.getId());
                params.put("questionnaireid", questionnaireId);
                params.put("viewerid", groupInfo.getId());
                params.put("viewername", groupInfo.getName());
                params.put("answers", answers);

                String response = HttpUtil.requestString(UrlUtil.resolve("https://api.example/api/questionnaire/submit", isEncrypt) + "?" + UrlUtil.toQuery(params), TIMEOUT_MS,
                        "sessionid=" + groupInfo.getKey());
                // A null response is reported as a failure with the fixed message, and finish runs
                // before the early return so this path also releases the Runnable.
                if (response == null) {
                    callback.onSubmitResult(false, "提交问卷失败！");
                    ReplayCacheManager.getInstance().finish(this);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    // success and the server's msg are both read before the callback. If msg is
                    // missing, the catch reports a failure instead, so the callback still runs
                    // once.
                    callback.onSubmitResult(success, json.getString("msg"));
                } catch (JSONException e) {
                    Log.e(TAG, "parse data failed");
                    callback.onSubmitResult(false, "提交问卷失败！");
                }
                ReplayCacheManager.getInstance().finish(this);
            }
        });
    }

    /**
     * The event gives only questionnaireId. The info request then runs synchronously on the socket
     * callback's thread, with the id appended by plain concatenation, and the resulting QuizInfo
     * is posted to onQuestionnairePublish.
     */
    public void listenQuestionnairePublish(final ChatListener listener, ChatRoomController chatRoomController, final boolean isEncrypt, final GroupInfo groupInfo) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("questionnaire_publish", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    final String questionnaireId = json.getString("questionnaireId");

                    String response = HttpUtil.requestString(UrlUtil.resolve("https://api.example/api/questionnaire/info", isEncrypt) + "?questionnaireId=" + questionnaireId,
                            5000, "sessionid=" + groupInfo.getKey());

                    // A failed request ends the handling silently, with no log and no callback.
                    if (response == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONObject data = new JSONObject(jsonObject.getString("datas"));
                        JSONObject questionnaireJson = data.getJSONObject("questionnaire");
                        final QuizInfo quiz = new QuizInfo(questionnaireJson);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onQuestionnairePublish(quiz);
                            }
                        });

                    } else {
                        int errorCode = jsonObject.getInt("errorCode");
                        Log.e(TAG, "获取问卷的详细信息失败，错误码 " + errorCode);
                    }
                } catch (JSONException e) {
                    Logger2.debug(TAG, "registQuestionnaireListener:" + e.toString());
                }
            }
        });
    }

    /**
     * On questionnaire_publish_statis, fetches statistics for the event's questionnaireId
     * synchronously in the socket callback. The whole datas object, not a nested field, becomes
     * the QuizStatistics posted to onQuestionnaireStatis.
     */
    public void listenQuestionnaireStatis(final ChatListener listener, ChatRoomController chatRoomController, final boolean isEncrypt, final GroupInfo groupInfo) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("questionnaire_publish_statis", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    final String id = json.getString("questionnaireId");

                    String response = HttpUtil.requestString(
                            UrlUtil.resolve("https://api.example/api/questionnaire/statis/info", isEncrypt) + "?questionnaireid=" + id, 5000, "sessionid=" + groupInfo.getKey());

                    if (response == null) {
                        return;
                    }

                    JSONObject root = new JSONObject(response);
                    boolean success = root.getBoolean("success");
                    if (success) {
                        JSONObject data = new JSONObject(root.getString("datas"));
                        final QuizStatistics statis = new QuizStatistics(data);

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onQuestionnaireStatis(statis);
                            }
                        });
                    } else {
                        // A failed statistics lookup only logs the errorCode; the listener is not
                        // told.
                        int errorCode = root.getInt("errorCode");
                        Log.e(TAG, "获取问卷的统计信息失败，错误码 " + errorCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
