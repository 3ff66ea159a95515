/*
 * Connects a live room's practice feature to a ChatListener: socket events from ChatRoomController
 * (practice_close, practice_publish, practice_stop) are registered, and HTTP requests to the info,
 * submit, statis and ranking endpoints run as Runnables on the ReplayCacheManager executor. Each
 * request sends the GroupInfo key both as the sessionId query parameter and as the third HttpUtil
 * argument. Each request expects a JSON envelope with a boolean success and a datas string that
 * holds a nested object, and builds a model object from it. Every listener call is posted through
 * mainHandler, so callbacks run on the Android main thread, and a parse failure is only logged and
 * produces no callback.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.model.PracticeInfo;
import com.bokecc.sdk.mobile.live.model.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.model.PracticeResultInfo;
import com.bokecc.sdk.mobile.live.model.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;
import com.bokecc.sdk.mobile.live.util.UrlUtil;
import com.bokecc.sdk.mobile.live.log.Logger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeHandler {
    /**
     * Log tag used by every Logger2.debug call in this class.
     */
    private static final String TAG = "c";

    /**
     * Shared by listenPracticePublish and fetchPracticeInfo; both hit this endpoint and parse the
     * same isExist and practice structure.
     */
    public static final String PRACTICE_INFO_URL = "https://api.example/api/practice/info";

    private static final String PRACTICE_SUBMIT_URL = "https://api.example/api/practice/submit";

    private static final String PRACTICE_STATIS_URL = "https://api.example/api/practice/statis";

    private static final String PRACTICE_RANKING_URL = "http://api.example/api/practice/ranking";

    /**
     * Bound to the main looper; parsing and network work stay on the socket or executor thread,
     * and only the final listener call is posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registers a practice_close handler that reads practiceId from the first event argument and
     * forwards it to onPracticeClose. A null listener or controller means nothing is registered,
     * without any error.
     */
    public void listenPracticeClose(final ChatListener listener, ChatRoomController chatRoomController) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("practice_close", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    // args[0] goes through toString, so the payload text is parsed the same way
                    // whether it arrives as a String or as a JSON object.
                    JSONObject json = new JSONObject(args[0].toString());
                    // 测试id
                    final String id = json.getString("practiceId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPracticeClose(id);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.debug(TAG, e.toString());
                }
            }
        });
    }

    /**
     * practice_publish carries only the practiceId, so the full practice is fetched over HTTP on
     * the executor and then delivered to onPracticePublish. groupInfo is not null-checked, so it
     * must be non-null by the time an event arrives.
     */
    public void listenPracticePublish(final ChatListener listener, ChatRoomController chatRoomController, final GroupInfo groupInfo) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("practice_publish", new SocketListener() {

            @Override
            public void call(Object... args) {
                // 测试id
                String id = null;
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    id = json.getString("practiceId");
                } catch (JSONException e) {
                    Logger2.debug(TAG, "onPracticePublishListener" + e.toString());
                }

                // A missing or unparsable practiceId stops handling here, so no HTTP request is
                // made for that event.
                if (id == null) {
                    Logger2.debug(TAG, "onPracticePublishListener practiceId is null");
                    return;
                }

                // The map becomes the text after '?' through UrlUtil.toQuery. It holds the group
                // key as sessionId and the id from the event as practiceId.
                final Map<String, String> params = new HashMap<String, String>();
                params.put("sessionId", groupInfo.getKey());
                final String url = PRACTICE_INFO_URL;
                params.put("practiceId", id);

                ReplayCacheManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        long dateTime = System.currentTimeMillis(); // 记录使用本机时间，服务器获取失败使用本机时间
                        // requestWithDate returns both the body and the Date response header. 5000
                        // is the timeout handed to HttpUtil, and a null response ends the task
                        // with no callback.
                        final HttpUtil.Response response = HttpUtil.requestWithDate(UrlUtil.resolve(url, true) + "?" + UrlUtil.toQuery(params), 5000,
                                "sessionId=" + groupInfo.getKey());
                        if (response == null) {
                            return;
                        }

                        // 获取Date头
                        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                        // Locale.ENGLISH is needed so that weekday and month abbreviations parse
                        // whatever the device language. On ParseException, dateTime keeps the
                        // local clock value read before the request.
                        try {
                            Date date = sdf.parse(response.date);
                            dateTime = date.getTime();
                        } catch (ParseException e) {
                            Logger2.debug(TAG, e.toString());
                        }

                        PracticeInfo info = null;

                        try {
                            JSONObject json = new JSONObject(response.body);
                            boolean success = json.getBoolean("success");
                            // A PracticeInfo is produced only when success is true and isExist is
                            // 1. Any other isExist means there is no current practice, and the
                            // listener hears nothing.
                            if (success) {
                                JSONObject jsonData = new JSONObject(json.getString("datas"));
                                int exist = jsonData.getInt("isExist");
                                if (exist == 1) {
                                    JSONObject obj = jsonData.getJSONObject("practice");
                                    info = new PracticeInfo(obj);
                                    info.setServerTime(dateTime);
                                    info.setExist(exist);
                                }
                            }
                        } catch (JSONException e) {
                            Logger2.debug(TAG, "onPracticePublishListener" + e.toString());
                        }
                        if (info != null) {
                            final PracticeInfo fInfo = info;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPracticePublish(fInfo);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Pulls the current practice without waiting for a socket event, querying the info endpoint
     * with sessionId only. The result goes to the same onPracticePublish callback as a pushed
     * publish. groupInfo must be non-null here too.
     */
    public void fetchPracticeInfo(final ChatListener listener, final GroupInfo groupInfo) {
        if (listener == null) {
            return;
        }

        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("sessionId", groupInfo.getKey());
                    final String url = PRACTICE_INFO_URL;

                    HttpUtil.Response response = HttpUtil.requestWithDate(UrlUtil.resolve(url, true) + "?" + UrlUtil.toQuery(params), 5000, "sessionId=" + groupInfo.getKey());
                    if (response == null) {
                        return;
                    }
                    // Unlike the socket-driven path, the fallback here is 0 rather than the local
                    // clock, so an unparsable Date header leaves serverTime at 0.
                    long dateTime = 0;
                    // 获取Date头
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                    try {
                        Date date = sdf.parse(response.date);
                        dateTime = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    JSONObject json = new JSONObject(response.body);
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject jsonData = new JSONObject(json.getString("datas"));
                        int exist = jsonData.getInt("isExist");
                        if (exist == 1) {
                            JSONObject obj = jsonData.getJSONObject("practice");
                            final PracticeInfo info = new PracticeInfo(obj);
                            info.setServerTime(dateTime);
                            // The branch already guarantees isExist is 1, so the literal matches
                            // the parsed value.
                            info.setExist(1);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPracticePublish(info);
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    Logger2.debug(TAG, e.toString());
                }
                // Reports this Runnable as done to ReplayCacheManager. JSON errors are caught
                // above, so they still reach this call.
                ReplayCacheManager.getInstance().finish(this);
            }
        });
    }

    /**
     * Fetches the ranking for practiceId and passes a PracticeRankInfo to onPracticRanking. There
     * is no isExist check: success true alone leads to parsing datas.practice.
     */
    public void fetchPracticeRanking(final GroupInfo groupInfo, final ChatListener listener, final String practiceId) {
        if (listener == null || groupInfo == null) {
            return;
        }
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("practiceId", practiceId);
                params.put("sessionId", groupInfo.getKey());

                String sUrl = PRACTICE_RANKING_URL;
                // requestString returns only the body, so the ranking carries no server time,
                // unlike the info requests.
                String response = HttpUtil.requestString(UrlUtil.resolve(sUrl, true) + "?" + UrlUtil.toQuery(params), 5000, "sessionId=" + groupInfo.getKey());

                if (response == null) {
                    return;
                }

                PracticeRankInfo info = null;
                try {
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject jsonData = new JSONObject(json.getString("datas"));
                        JSONObject obj = jsonData.getJSONObject("practice");
                        info = new PracticeRankInfo(obj);
                    }
                } catch (JSONException e) {
                    Logger2.debug(TAG, "getPracticeRanking:" + e.toString());
                }
                if (info != null) {
                    final PracticeRankInfo fInfo = info;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPracticRanking(fInfo);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the chosen options as one comma-separated parameter and delivers the server's
     * PracticeResultInfo to onPracticeSubmitResult. options must be non-null, because its toString
     * is read inside the task.
     */
    public void submitPractice(final GroupInfo groupInfo, final ChatListener listener, final String practiceId, final ArrayList<String> options) {
        if (listener == null || groupInfo == null) {
            return;
        }

        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // ArrayList.toString gives "[1, 3]". The substring drops the brackets and
                // replaceAll removes every space, so ["1","3"] becomes "1,3". An empty list gives
                // "[]" of length 2, so optionStr stays empty.
                String op = options.toString();
                String optionStr = "";
                if (op.length() > 2) {
                    optionStr = op.substring(1, op.length() - 1);
                }
                optionStr = optionStr.replaceAll(" ", "");

                Map<String, String> params = new HashMap<String, String>();
                params.put("practiceId", practiceId);
                params.put("sessionId", groupInfo.getKey());
                params.put("options", optionStr);

                String sUrl = PRACTICE_SUBMIT_URL;
                String response = HttpUtil.requestString(UrlUtil.resolve(sUrl, true) + "?" + UrlUtil.toQuery(params), 5000, "sessionId=" + groupInfo.getKey());

                if (response == null) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject jsonData = new JSONObject(json.getString("datas"));
                        JSONObject obj = jsonData.getJSONObject("practice");
                        final PracticeResultInfo info = new PracticeResultInfo(obj);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onPracticeSubmitResult(info);
                            }
                        });
                    }
                } catch (JSONException e) {
                    Logger2.debug(TAG, "submitPractice:" + e.toString());
                }
                // Releases this Runnable in ReplayCacheManager after the result is posted or a
                // JSON error is logged.
                ReplayCacheManager.getInstance().finish(this);
            }
        });
    }

    /**
     * Same shape as listenPracticeClose for the practice_stop event, forwarding practiceId to
     * onPracticeStop. Here a JSON error is printed as a stack trace instead of going to Logger2.
     */
    public void listenPracticeStop(final ChatListener listener, ChatRoomController chatRoomController) {
        if (listener == null || chatRoomController == null) {
            return;
        }
        chatRoomController.on("practice_stop", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject josn = new JSONObject(args[0].toString());
                    // 测试id
                    final String id = josn.getString("practiceId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPracticeStop(id);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches answer statistics for practiceId and delivers a PracticeStatisInfo to
     * onPracticStatis. Like the ranking request, it needs only success true and a datas.practice
     * object.
     */
    public void fetchPracticeStatis(final GroupInfo groupInfo, final ChatListener listener, final String practiceId) {
        if (listener == null || groupInfo == null) {
            return;
        }
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("practiceId", practiceId);
                params.put("sessionId", groupInfo.getKey());
                String sUrl = PRACTICE_STATIS_URL;
                String response = HttpUtil.requestString(UrlUtil.resolve(sUrl, true) + "?" + UrlUtil.toQuery(params), 5000, "sessionId=" + groupInfo.getKey());

                if (response == null) {
                    return;
                }

                PracticeStatisInfo info = null;
                try {
                    JSONObject json = new JSONObject(response);
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject jsonData = new JSONObject(json.getString("datas"));
                        JSONObject obj = jsonData.getJSONObject("practice");
                        info = new PracticeStatisInfo(obj);
                    }
                } catch (JSONException e) {
                    // The log line is fixed text, so the exception detail is not recorded.
                    Logger2.debug(TAG, "parse practice statis data failed");
                }

                if (info != null) {
                    final PracticeStatisInfo fInfo = info;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPracticStatis(fInfo);
                        }
                    });
                }
            }
        });
    }
}
