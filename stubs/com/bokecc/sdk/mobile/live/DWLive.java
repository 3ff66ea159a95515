// Stand-in for the CC live SDK's live room client (no registry serves the SDK, and its live cloud
// can't be had): written from the calls in this tree. It opens no socket and plays no stream. It
// logs in to a room and sends chat messages and questions through the live cloud's HTTP API, which
// the back-end stand-in answers when the system property gk.backend names it (the paths under
// "cc/"); it then delivers the room's chat, questions, answers and state (live or not, chat
// closed, announcement) to the ChatListener the room registers: the history once started, and what
// is new at each poll. Callbacks run on the main thread, the network on one worker thread.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.error.DWLiveException;
import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.LoginInfo;
import com.bokecc.sdk.mobile.live.model.PublishInfo;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;
import com.bokecc.sdk.mobile.live.model.RoomInfo;
import com.bokecc.sdk.mobile.live.model.TemplateInfo;
import com.bokecc.sdk.mobile.live.model.Viewer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps which chats, questions (with their publish flag) and answers the listener has heard, so
 * that the history and each poll deliver only new ones; a login clears these sets. start does
 * nothing before a login, and a repeated start schedules no second poll. Each poll compares the
 * room's ban flag and announcement with the last values and reports a change, a ban always with
 * mode 2; a question already seen is reported again only when it turns published. Sending a chat
 * or a question polls at once afterwards. A callback is dropped if no listener is set when it runs
 * on the main thread.
 */
public class DWLive {

    /** The room's live state: the teacher has not started (PREPARING) or is live (PLAYING). */
    public enum PlayStatus {
        PREPARING,
        PLAYING
    }

    /** The live cloud's API when no back-end stand-in is named. */
    private static final String CLOUD_URL = "https://live-api.example/";
    private static final int TIMEOUT_MS = 10000;
    private static final long POLL_SECONDS = 3;

    private static final DWLive INSTANCE = new DWLive();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScheduledExecutorService worker;
    private ScheduledFuture<?> polling;

    private volatile ChatListener listener;
    private volatile LoginInfo loginInfo;
    private volatile Viewer viewer;
    private volatile RoomInfo roomInfo;
    private volatile PlayStatus playStatus = PlayStatus.PREPARING;
    private boolean chatBanned;
    private String announcement = "";
    private final Set<String> seenChats = new HashSet<>();
    private final Map<String, Integer> seenQuestions = new HashMap<>();
    private final Set<String> seenAnswers = new HashSet<>();

    private DWLive() {
    }

    public static DWLive getInstance() {
        return INSTANCE;
    }

    /** The room's listener; null stops the delivery. */
    public void setChatListener(ChatListener listener) {
        this.listener = listener;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /** The room logged in to; null before the login. */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** Logs the viewer in to the room; the listener hears the room or the failure. */
    public void login(final LoginInfo info, final DWLiveLoginListener loginListener) {
        worker().execute(() -> {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("roomid", info.getRoomId());
            params.put("userid", info.getAccountId());
            params.put("viewerid", info.getViewerId());
            params.put("viewername", info.getViewerName());
            Result result = call("api/room/login", params);
            if (result.data == null) {
                final DWLiveException exception = new DWLiveException(ErrorCode.LOGIN_FAILED, result.message);
                mainHandler.post(() -> loginListener.onException(exception));
                return;
            }
            JSONObject data = (JSONObject) result.data;
            JSONObject room = data.optJSONObject("room");
            room = room == null ? new JSONObject() : room;
            final Viewer loggedIn = new Viewer(data.optJSONObject("viewer") == null ? new JSONObject() : data.optJSONObject("viewer"));
            final TemplateInfo template = new TemplateInfo();
            final RoomInfo roomInfo = new RoomInfo(room);
            final PublishInfo publishInfo = new PublishInfo(room);
            synchronized (this) {
                loginInfo = info;
                viewer = loggedIn;
                this.roomInfo = roomInfo;
                playStatus = publishInfo.isLive() ? PlayStatus.PLAYING : PlayStatus.PREPARING;
                chatBanned = room.optBoolean("chatBanned");
                announcement = room.optString("announcement");
                seenChats.clear();
                seenQuestions.clear();
                seenAnswers.clear();
            }
            mainHandler.post(() -> loginListener.onLogin(template, loggedIn, roomInfo, publishInfo));
        });
    }

    /**
     * Starts the delivery to the listener: the chat and Q&A history, the announcement, then what
     * is new every few seconds.
     */
    public synchronized void start() {
        if (viewer == null) {
            return;
        }
        worker().execute(this::loadHistory);
        if (polling == null) {
            polling = worker().scheduleWithFixedDelay(this::poll, POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Stops the delivery; the login is kept. */
    public synchronized void stop() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    /** Leaves the room: no more delivery, the login is gone. */
    public synchronized void onDestroy() {
        stop();
        listener = null;
        viewer = null;
        loginInfo = null;
        roomInfo = null;
        playStatus = PlayStatus.PREPARING;
    }

    /** Posts a message to the room's public chat. */
    public void sendPublicChatMsg(final String msg) {
        final Viewer sender = viewer;
        if (sender == null || TextUtils.isEmpty(msg)) {
            return;
        }
        worker().execute(() -> {
            Map<String, String> params = roomParams(sender);
            params.put("groupid", sender.getGroupId());
            params.put("msg", msg);
            Result result = call("api/chat/send", params);
            if (result.data instanceof JSONObject && ((JSONObject) result.data).optInt("status") == 1) {
                // The room dropped it: the viewer is silenced.
                try {
                    final ChatMessage dropped = new ChatMessage((JSONObject) result.data, false);
                    deliver(l -> l.onSilenceUserChatMessage(dropped));
                } catch (JSONException ignored) {
                }
            } else if (result.data == null) {
                final String message = result.message;
                deliver(l -> l.onInformation(message));
            }
            poll();
        });
    }

    /** Asks the teacher a question; it shows to the asker, and to the room once published. */
    public void sendQuestionMsg(final String question) {
        final Viewer sender = viewer;
        if (sender == null || TextUtils.isEmpty(question)) {
            return;
        }
        worker().execute(() -> {
            Map<String, String> params = roomParams(sender);
            params.put("groupid", sender.getGroupId());
            params.put("content", question);
            Result result = call("api/qa/ask", params);
            if (result.data == null) {
                final String message = result.message;
                deliver(l -> l.onInformation(message));
            }
            poll();
        });
    }

    private Map<String, String> roomParams(Viewer sender) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("roomid", loginInfo == null ? null : loginInfo.getRoomId());
        params.put("viewerid", sender.getId());
        params.put("viewername", sender.getName());
        return params;
    }

    private void loadHistory() {
        Viewer current = viewer;
        if (current == null) {
            return;
        }
        Map<String, String> params = roomParams(current);
        final ArrayList<ChatMessage> chats = new ArrayList<>();
        for (ChatMessage chat : chats(call("api/chat/history", params))) {
            if (seenChats.add(chat.getChatId())) {
                chats.add(chat);
            }
        }
        final List<QuestionInfo> questions = new ArrayList<>();
        final List<Answer> answers = new ArrayList<>();
        readQa(call("api/qa/history", params), questions, answers);
        for (QuestionInfo question : questions) {
            seenQuestions.put(question.getId(), question.getPublish());
        }
        for (Answer answer : answers) {
            seenAnswers.add(answerKey(answer));
        }
        final String notice = announcement;
        deliver(l -> {
            l.onHistoryChatMessage(chats);
            l.onHistoryQuestionAnswer(questions, answers);
            if (!TextUtils.isEmpty(notice)) {
                l.onAnnouncement(false, notice);
            }
        });
    }

    /** Delivers what the room has that the listener has not heard yet. */
    private void poll() {
        Viewer current = viewer;
        if (current == null) {
            return;
        }
        Map<String, String> params = roomParams(current);
        Result state = call("api/room/state", params);
        if (state.data instanceof JSONObject) {
            JSONObject room = (JSONObject) state.data;
            playStatus = room.optInt("status") == 1 ? PlayStatus.PLAYING : PlayStatus.PREPARING;
            final boolean banned = room.optBoolean("chatBanned");
            if (banned != chatBanned) {
                chatBanned = banned;
                deliver(l -> {
                    if (banned) {
                        l.onBanChat(2);
                    } else {
                        l.onUnBanChat(2);
                    }
                });
            }
            final String notice = room.optString("announcement");
            if (!notice.equals(announcement)) {
                announcement = notice;
                deliver(l -> l.onAnnouncement(TextUtils.isEmpty(notice), notice));
            }
        }
        for (final ChatMessage chat : chats(call("api/chat/history", params))) {
            if (seenChats.add(chat.getChatId())) {
                deliver(l -> l.onPublicChatMessage(chat));
            }
        }
        List<QuestionInfo> questions = new ArrayList<>();
        List<Answer> answers = new ArrayList<>();
        readQa(call("api/qa/history", params), questions, answers);
        for (final QuestionInfo question : questions) {
            Integer publish = seenQuestions.put(question.getId(), question.getPublish());
            if (publish == null) {
                deliver(l -> l.onQuestion(question));
            } else if (publish != 1 && question.getPublish() == 1) {
                deliver(l -> l.onPublishQuestion(question.getId()));
            }
        }
        for (final Answer answer : answers) {
            if (seenAnswers.add(answerKey(answer))) {
                deliver(l -> l.onAnswer(answer));
            }
        }
    }

    private static String answerKey(Answer answer) {
        return answer.getQuestionId() + "|" + answer.getTime() + "|" + answer.getAnswerUserId();
    }

    private static List<ChatMessage> chats(Result result) {
        List<ChatMessage> chats = new ArrayList<>();
        if (result.data instanceof JSONArray) {
            JSONArray array = (JSONArray) result.data;
            for (int i = 0; i < array.length(); i++) {
                try {
                    chats.add(new ChatMessage(array.getJSONObject(i), true));
                } catch (JSONException ignored) {
                    // A record the SDK can't read is skipped.
                }
            }
        }
        return chats;
    }

    private static void readQa(Result result, List<QuestionInfo> questions, List<Answer> answers) {
        if (!(result.data instanceof JSONObject)) {
            return;
        }
        JSONArray q = ((JSONObject) result.data).optJSONArray("questions");
        JSONArray a = ((JSONObject) result.data).optJSONArray("answers");
        for (int i = 0; q != null && i < q.length(); i++) {
            try {
                QuestionInfo question = new QuestionInfo();
                question.parseJson(q.getJSONObject(i));
                questions.add(question);
            } catch (JSONException ignored) {
            }
        }
        for (int i = 0; a != null && i < a.length(); i++) {
            try {
                answers.add(new Answer(a.getJSONObject(i)));
            } catch (JSONException ignored) {
            }
        }
    }

    private interface Delivery {
        void to(ChatListener listener);
    }

    private void deliver(final Delivery delivery) {
        mainHandler.post(() -> {
            ChatListener current = listener;
            if (current != null) {
                delivery.to(current);
            }
        });
    }

    private synchronized ScheduledExecutorService worker() {
        if (worker == null) {
            worker = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "DWLive");
                thread.setDaemon(true);
                return thread;
            });
        }
        return worker;
    }

    /** An answer of the live cloud API: its data (JSONObject, JSONArray) or null and why. */
    private static final class Result {
        final Object data;
        final String message;

        Result(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private static Result call(String path, Map<String, String> params) {
        String backend = System.getProperty("gk.backend");
        StringBuilder url = new StringBuilder(TextUtils.isEmpty(backend) ? CLOUD_URL : backend + "cc/").append(path);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            try {
                url.append(separator).append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            separator = '&';
        }
        String body = HttpUtil.get(url.toString(), TIMEOUT_MS);
        if (body == null) {
            return new Result(null, "网络异常");
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("status", -1) != 0) {
                return new Result(null, json.optString("message"));
            }
            return new Result(json.opt("data"), json.optString("message"));
        } catch (JSONException e) {
            return new Result(null, e.getMessage());
        }
    }
}
