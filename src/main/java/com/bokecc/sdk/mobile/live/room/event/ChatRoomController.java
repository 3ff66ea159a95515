/*
 * Runs the live room's socket connection as one shared instance. connectRoom stores the room
 * context (a ChatListener, an optional DocView, a RoomConfig, GroupInfo, LiveRoomInfo and a
 * teacher flag) and then connects. When onInit runs with registration enabled, it binds this
 * class's own callbacks for authorization, stream, announcement, punch, nickname and speak events,
 * and builds a fresh set of six handlers that register the remaining room events from the stored
 * fields. The public send methods forward outgoing requests to those handlers. Parsed events go to
 * the KickOutCallback or RoomSettingCallback, and connection state changes go only to the
 * ReplaySocketListener.
 */
package com.bokecc.sdk.mobile.live.room.event;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.PunchInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.api.callback.QuestionnaireSubmitCallback;
import com.bokecc.sdk.mobile.live.room.event.callback.KickOutCallback;
import com.bokecc.sdk.mobile.live.room.event.callback.ReplaySocketListener;
import com.bokecc.sdk.mobile.live.room.event.callback.RoomSettingCallback;
import com.bokecc.sdk.mobile.live.socket.client.AbstractSocketClient;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;
import com.bokecc.sdk.mobile.live.socket.chat.ChatSocketHandler;
import com.bokecc.sdk.mobile.live.socket.chat.PracticeHandler;
import com.bokecc.sdk.mobile.live.socket.chat.QaHandler;
import com.bokecc.sdk.mobile.live.socket.chat.QuestionnaireHandler;
import com.bokecc.sdk.mobile.live.socket.chat.RoomSocketHandler;
import com.bokecc.sdk.mobile.live.socket.chat.SocketEventHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket client of the live room.
 * Registers the room's socket event listeners and forwards outgoing messages to the handlers.
 */
public class ChatRoomController extends AbstractSocketClient {

    /**
     * Log tag for every Logger2 call in this class, including those made inside the anonymous
     * socket callbacks.
     */
    private final String tag = ChatRoomController.class.getSimpleName();

    // Event handlers for different socket events
    private ChatSocketHandler privateChatHandler;
    /**
     * All six handler fields stay null until registerHandlers first runs, so every send method and
     * onPause/onResume checks for null first and silently does nothing before registration.
     */
    private RoomSocketHandler eventHandler;
    private QaHandler rollCallHandler;
    private QuestionnaireHandler voteHandler;
    private PracticeHandler speakHandler;
    private SocketEventHandler messageHandler;

    // Listeners for various room events
    private KickOutCallback roomListener;
    /**
     * Read at event time by the five speak callbacks, so setting it later still reaches them;
     * registerRoomSettingListener instead receives whatever value this field holds at
     * registration.
     */
    private RoomSettingCallback chatListener;
    /**
     * The only receiver of connection state changes; six of the state hooks forward to it when it
     * is set, and the rest are empty.
     */
    private ReplaySocketListener stateListener;

    // Context data
    private ChatListener roomInfo;
    private DocView streamInfo;
    private RoomConfig userInfo;
    /**
     * Passed to the answer, win lottery, questionnaire and practice publish registrations; release
     * clears it.
     */
    private GroupInfo session;

    /**
     * Passed to the page change registration and three of the questionnaire registrations.
     */
    private boolean isTeacher;
    /**
     * Read only by registerHandlers, to decide whether the private chat listener is registered;
     * release does not clear it.
     */
    private LiveRoomInfo roomSettings;
    /**
     * Gate read by onInit: connectRoom sets it true and reconnect sets it false, so listeners are
     * registered and handlers rebuilt only on a connection started through connectRoom.
     */
    private boolean listenerEnabled = true;

    /**
     * Singleton holder for lazy initialization
     */
    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which is the first getInstance call. JVM
         * class initialization guarantees a single instance even when the first calls are
         * concurrent, and every caller shares its listeners, handlers and context.
         */
        private static ChatRoomController instance = new ChatRoomController();
    }

    /**
     * Gets the singleton instance of ChatRoomController
     */
    public static ChatRoomController getInstance() {
        return ChatRoomController.InstanceHolder.instance;
    }

    /**
     * Sets the callback for stream, announcement, punch and nickname events
     */
    public void setRoomListener(KickOutCallback listener) {
        this.roomListener = listener;
    }

    /**
     * Sets the callback for speak and room setting events
     */
    public void setChatListener(RoomSettingCallback listener) {
        this.chatListener = listener;
    }

    /**
     * Sets the listener for socket connection state changes
     */
    public void setStateListener(ReplaySocketListener listener) {
        this.stateListener = listener;
    }

    /**
     * Requests the practice ranking
     */
    public void sendAcceptSpeak(GroupInfo groupInfo, ChatListener chatInfo, String avatarUrl) {
        // A call made before handlers are registered is dropped without any error or callback; the
        // same holds for every send method below.
        if (this.speakHandler != null) {
            speakHandler.fetchPracticeRanking(groupInfo, chatInfo, avatarUrl);
        }
    }

    /**
     * Submits a practice answer
     */
    public void sendSpeakPeerList(GroupInfo groupInfo, ChatListener chatInfo, String msg, ArrayList<String> arrayList) {
        if (this.speakHandler != null) {
            speakHandler.submitPractice(groupInfo, chatInfo, msg, arrayList);
        }
    }

    /**
     * Submits questionnaire answers
     */
    public void sendVote(QuestionnaireSubmitCallback callback, GroupInfo groupInfo, LiveRoomInfo settings,
                         boolean regard, String templateId, String questionId, String answersString) {
        if (this.voteHandler != null) {
            // The questionnaire handler gets the caller's LiveRoomInfo, not the roomSettings
            // stored by connectRoom.
            voteHandler.submitQuestionnaire(callback, groupInfo, settings, regard, templateId, questionId, answersString);
        }
    }

    /**
     * Stores the room context and connects to the chat room socket
     * unless the socket is already connected
     */
    public void connectRoom(String socketHost, ChatListener roomInfo, DocView streamInfo, LiveRoomInfo roomSettings,
                            RoomConfig userInfo, GroupInfo session, boolean isTeacher) throws Exception {
        // Re-enables registration, undoing a false left behind by an earlier reconnect.
        listenerEnabled = true;
        // The context is stored before connecting because registerHandlers reads these fields
        // instead of taking parameters. The fields are replaced even when the connect below is
        // skipped.
        this.roomInfo = roomInfo;
        this.streamInfo = streamInfo;
        this.userInfo = userInfo;
        this.session = session;
        this.isTeacher = isTeacher;
        this.roomSettings = roomSettings;
        // Returns without connecting when a socket exists and its L() call returns true. Handlers
        // are then not registered again, so the values stored above only reach a later
        // registration.
        if (this.socket != null && this.socket.L())
            return;
        connect(socketHost);
    }

    /**
     * Answers a rollcall
     */
    public void sendMessage(String messageType, String message) {
        if (this.messageHandler != null) {
            // Rollcall answers and the vote replies in sendUserList and sendRollcallAnswer all go
            // through messageHandler.
            messageHandler.answerRollcall(this, messageType, message);
        }
    }

    /**
     * Replies to a vote with several options
     */
    public void sendUserList(ArrayList<Integer> userList) {
        if (this.messageHandler != null) {
            messageHandler.replyVotes(this, userList);
        }
    }

    /**
     * Send private message
     */
    public void sendPrivateChat(ChatListener chatInfo, RoomConfig roomConfig, String message) {
        if (this.privateChatHandler != null) {
            // Uses the caller's ChatListener and RoomConfig, not the roomInfo and userInfo stored
            // by connectRoom.
            privateChatHandler.sendPrivateChat(chatInfo, this, roomConfig, message);
        }
    }

    /**
     * Updates the practice status
     */
    public void sendSpeakStatus(GroupInfo groupInfo, ChatListener chatInfo, String message) {
        if (this.speakHandler != null) {
            speakHandler.updatePracticeStatus(groupInfo, chatInfo, message);
        }
    }

    /**
     * Reconnects to the chat room socket
     */
    public void reconnect(String socketHost) throws Exception {
        // Listeners are not registered again on this connection
        listenerEnabled = false;
        // Calls connect directly, bypassing the connected check in connectRoom. The handler fields
        // keep the instances from the last registration, so the send methods still work; if no
        // registration ever ran, they stay null and sends are dropped.
        connect(socketHost);
    }

    /**
     * Removes the room teachers listener
     */
    public void onPause() {
        // Neither onPause nor onResume registers a listener again; onPause removes the teachers
        // listener and onResume removes the user count listener.
        if (this.eventHandler != null) {
            this.eventHandler.unregisterRoomTeachersListener(this);
        }
    }

    /**
     * Removes the room user count listener
     */
    public void onResume() {
        if (this.eventHandler != null) {
            this.eventHandler.unregisterRoomUserCountListener(this);
        }
    }

    /**
     * The on() calls bind fixed event-name literals to the callback fields at the end of this
     * class. Those callbacks read roomListener and chatListener when an event arrives, not when
     * they are bound.
     */
    @Override
    protected void onInit() {
        if (listenerEnabled) {
            // Register basic socket listeners
            on("authorized", this.authorizedCallback);
            on("publish_stream", this.publishStreamCallback);
            on("end_stream", this.endStreamCallback);
            on("announcement", this.announcementCallback);
            on("change_nickname", this.nickNameCallback);
            on("start_punch", this.startPunchCallback);
            on("stop_punch", this.stopPunchCallback);

            // Register speaking event listeners
            on("accept_speak", this.acceptSpeakCallback);
            on("speak_peer_list", this.speakPeerListCallback);
            on("speak_message", this.speakMessageCallback);
            on("speak_disconnect", this.speakDisconnectCallback);
            on("speak_disconnect_third_party", this.speakDisconnectThirdPartyCallback);

            // Initialize and register all event handlers
            registerHandlers();
        }
    }


    /**
     * Registers all event handlers
     */
    private void registerHandlers() {
        // Initialize handlers
        this.privateChatHandler = new ChatSocketHandler();
        // Every run replaces all six handlers with new instances and passes the current context
        // fields, so connectRoom must have stored the context first.
        this.messageHandler = new SocketEventHandler();
        this.rollCallHandler = new QaHandler();
        this.voteHandler = new QuestionnaireHandler();
        this.speakHandler = new PracticeHandler();
        this.eventHandler = new RoomSocketHandler();

        // Register room-related listeners
        this.eventHandler.registerRoomUserCountListener(roomInfo, this);
        // roomInfo is passed to nearly every registration below; if it is null, as after release,
        // null is what the handlers receive.
        this.eventHandler.registerRoomTeachersListener(roomInfo, this);
        this.eventHandler.registerInformationListener(roomInfo, this);
        this.eventHandler.registerNotificationListener(roomInfo, this);
        this.eventHandler.registerBanStreamListener(roomInfo, this);
        this.eventHandler.registerUnbanStreamListener(roomInfo, this);

        // Register document-related listeners
        if (streamInfo != null) {
            // The draw, page change and animation listeners are registered only when connectRoom
            // was given a DocView.
            this.eventHandler.registerDrawListener(this, userInfo, streamInfo);
            this.eventHandler.registerPageChangeListener(this, roomInfo, userInfo, streamInfo, isTeacher);
            this.eventHandler.registerAnimationChangeListener(this, userInfo, streamInfo);
        }

        // Register user management listeners
        this.eventHandler.registerKickOutListener(roomListener, roomInfo, this);
        this.eventHandler.registerBroadcastMsgListener(roomInfo, this);
        this.eventHandler.registerBroadcastActionListener(roomInfo, this);
        this.eventHandler.registerSwitchSourceListener(roomInfo, this);
        // chatListener here, and roomListener in the kick-out registration above, are handed over
        // with their current values, which may be null if the setters were not called yet.
        this.eventHandler.registerRoomSettingListener(chatListener, roomInfo, this);
        this.eventHandler.registerBanChatListener(roomInfo, this);

        // Register remind listeners
        this.eventHandler.registerInRemindListener(roomInfo, this);
        this.eventHandler.registerOutRemindListener(roomInfo, this);

        // Register Q&A handlers
        rollCallHandler.listenQuestion(roomInfo, this, userInfo);
        rollCallHandler.listenPublishQuestion(roomInfo, this, userInfo);
        // listenAnswer is the only Q&A registration that also receives the group info.
        rollCallHandler.listenAnswer(roomInfo, this, userInfo, session);

        // Register chat-related handlers
        privateChatHandler.listenChatMessage(roomInfo, this, userInfo);
        privateChatHandler.listenCustomMessage(roomInfo, this, userInfo);
        privateChatHandler.listenChatLogManage(roomInfo, this);
        privateChatHandler.listenSilenceUserChatMessage(roomInfo, this, userInfo);
        privateChatHandler.listenBanChatBroadcast(roomInfo, this, userInfo);
        privateChatHandler.listenUnbanChat(roomInfo, this, userInfo);
        privateChatHandler.listenBanDeleteChat(roomInfo, this, userInfo);
        privateChatHandler.listenPrivateChatSelf(roomInfo, this, userInfo);
        // Register private chat if enabled
        if (roomSettings != null && roomSettings.getPrivateChat().equals("1")) {
            privateChatHandler.listenPrivateChat(roomInfo, this, userInfo);
            Logger2.info(tag, "private chat is open");
        } else {
            Logger2.info(tag, "private chat is close");
        }

        // Register rollcall, vote and lottery listeners
        messageHandler.registRollCallListener(roomInfo, this);
        messageHandler.registStartVoteListener(roomInfo, this);
        messageHandler.registStopVoteListener(roomInfo, this);
        messageHandler.registVoteResultListener(roomInfo, this);
        messageHandler.registStartLotteryListener(roomInfo, this);
        messageHandler.registStopLotteryListener(roomInfo, this);
        // Win lottery is the only messageHandler registration that receives the group info.
        messageHandler.registWinLotteryListener(roomInfo, this, session);
        messageHandler.registPrizeSendListener(roomInfo, this);
        messageHandler.registStartNewLotteryListener(roomInfo, this);
        messageHandler.registLotteryCancelListener(roomInfo, this);
        messageHandler.registLotteryCompleteListener(roomInfo, this);

        // Register questionnaire handlers
        voteHandler.listenQuestionnairePublish(roomInfo, this, isTeacher, session);
        voteHandler.listenQuestionnairePublishStop(roomInfo, this);
        voteHandler.listenExternalQuestionnairePublish(roomInfo, this, isTeacher, session);
        voteHandler.listenQuestionnaireStatis(roomInfo, this, isTeacher, session);

        // Register practice handlers
        speakHandler.listenPracticePublish(roomInfo, this, session);
        speakHandler.listenPracticeStop(roomInfo, this);
        speakHandler.listenPracticeClose(roomInfo, this);
    }

    /**
     * Error, connect error, connect timeout, reconnect error and reconnect attempt are ignored, so
     * no listener hears of them.
     */
    @Override
    protected void onError() {
    }

    @Override
    protected void onConnectError() {
    }

    @Override
    protected void onConnectTimeout() {
    }

    /**
     * Each forwarding state hook reads stateListener at call time, so the listener can be set or
     * cleared while a connection is live.
     */
    @Override
    protected void onConnecting() {
        if (this.stateListener != null) {
            this.stateListener.onConnecting();
        }
    }

    @Override
    protected void onConnect() {
        if (this.stateListener != null) {
            this.stateListener.onConnect();
        }
    }

    @Override
    protected void onDisconnect() {
        if (this.stateListener != null) {
            this.stateListener.onDisconnect();
        }
    }

    @Override
    protected void onReconnectError() {
    }

    @Override
    protected void onReconnectAttempt() {
    }

    @Override
    protected void onReconnect() {
        if (this.stateListener != null) {
            this.stateListener.onReconnect();
        }
    }

    @Override
    protected void onReconnectFailed() {
        if (this.stateListener != null) {
            this.stateListener.onReconnectFailed();
        }
    }

    @Override
    protected void onReconnecting() {
        if (this.stateListener != null) {
            this.stateListener.onReconnecting();
        }
    }

    /**
     * Releases the stored room context
     */
    public void release() {
        // Clears only the four context fields. Handlers, listeners, roomSettings and isTeacher are
        // kept, so the send methods, which take their context as arguments, still reach their
        // handlers.
        if (roomInfo != null) {
            roomInfo = null;
        }

        if (streamInfo != null) {
            streamInfo = null;
        }

        userInfo = null;
        session = null;

    }

    /**
     * Replies to a vote with one option.
     *
     * @param answer The selected option
     */
    public void sendRollcallAnswer(int answer) {
        if (messageHandler != null) {
            messageHandler.replyVote(this, answer);
        }
    }

    /**
     * Sends a question to the server.
     *
     * @param chatInfo  See {@link com.bokecc.sdk.mobile.live.ChatListener}
     * @param userInfo  See {@link com.bokecc.sdk.mobile.live.model.RoomConfig}
     * @param groupInfo See {@link com.bokecc.sdk.mobile.live.model.GroupInfo}
     * @param question  The question context that user typed in
     */
    public void sendQuestion(final ChatListener chatInfo, final RoomConfig userInfo,
                             final GroupInfo groupInfo, final String question) throws JSONException {
        if (rollCallHandler != null) {
            // The JSONException this method declares can only come from the handler's sendQuestion
            // call.
            rollCallHandler.sendQuestion(chatInfo, this, userInfo, groupInfo, question);
        }
    }

    /**
     * Sends a one-to-one private chat message to the server.
     *
     * @param chatInfo  See {@link com.bokecc.sdk.mobile.live.ChatListener}
     * @param userInfo  See {@link com.bokecc.sdk.mobile.live.model.RoomConfig}
     * @param groupInfo See {@link com.bokecc.sdk.mobile.live.model.GroupInfo}
     * @param userId    One-to-one private chat target user ID
     * @param message   The private chat context that user typed in
     */
    public void sendPrivateMessage(final ChatListener chatInfo, final RoomConfig userInfo,
                                   final GroupInfo groupInfo, final String userId, final String message) {
        if (privateChatHandler != null) {
            privateChatHandler.sendPrivateMessage(chatInfo, this, userInfo, groupInfo, userId, message);
        }
    }

    /**
     * Sends a one-to-one private chat request to the server.
     *
     * @param chatInfo See {@link com.bokecc.sdk.mobile.live.ChatListener}
     * @param userInfo See {@link com.bokecc.sdk.mobile.live.model.RoomConfig}
     * @param userId   One-to-one private chat target user ID
     */
    public void sendPrivateRequest(final ChatListener chatInfo, final RoomConfig userInfo, final String userId) {
        if (privateChatHandler != null) {
            privateChatHandler.sendPrivateRequest(chatInfo, this, userInfo, userId);
        }
    }

    /**
     * Requests the practice info.
     *
     * @param chatInfo  See {@link com.bokecc.sdk.mobile.live.ChatListener}
     * @param groupInfo See {@link com.bokecc.sdk.mobile.live.model.GroupInfo}
     */
    public void sendSpeakRequest(final ChatListener chatInfo, final GroupInfo groupInfo) {
        if (speakHandler != null) {
            speakHandler.fetchPracticeInfo(chatInfo, groupInfo);
        }
    }

    /**
     * Requests the questionnaire.
     *
     * @param chatInfo  See {@link com.bokecc.sdk.mobile.live.ChatListener}
     * @param prize     Flag passed on to the questionnaire request
     * @param groupInfo See {@link com.bokecc.sdk.mobile.live.model.GroupInfo}
     */
    public void sendPrizeResult(final ChatListener chatInfo, final boolean prize, final GroupInfo groupInfo) {
        if (voteHandler != null) {
            voteHandler.fetchQuestionnaire(chatInfo, prize, groupInfo);
        }
    }

    /**
     * Callback for connection authorization
     */
    private final SocketListener authorizedCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            // The event's arguments are not read; the event only signals the KickOutCallback. The
            // publish stream callback below works the same way.
            if (roomListener != null) {
                roomListener.onAuthorized();
            }
        }
    };

    /**
     * Callback for publish stream
     */
    private final SocketListener publishStreamCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (roomListener != null) {
                roomListener.onPublishStream();
            }
        }
    };

    /**
     * Callback for end stream
     */
    private final SocketListener endStreamCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            // Null and empty payloads are logged and dropped before any parsing.
            if (args[0] == null) {
                Logger2.error(tag, "onEndStream args is null ");
                return;
            }
            String jsonString = (String) args[0];
            if (TextUtils.isEmpty(jsonString)) {
                Logger2.info(tag, "onEndStream jsonString is null");
                return;
            }
            // Expects a JSON string such as {"value":{"endNormal":true}}, which yields
            // onEndStream(true). A missing "value" object or "endNormal" key throws JSONException,
            // which is logged, and no callback is made.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONObject remindObject = jsonObject.getJSONObject("value");
                boolean endNormal = remindObject.getBoolean("endNormal");
                if (roomListener != null) {
                    roomListener.onEndStream(endNormal);
                }
            } catch (JSONException e) {
                Logger2.error(tag, String.format("onEndStream %s", e.toString()));
            }
        }
    };

    /**
     * Callback for announcement
     */
    private final SocketListener announcementCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (args[0] == null) {
                Logger2.error(tag, "onAnnouncement args is null ");
                return;
            }
            String jsonString = (String) args[0];
            if (TextUtils.isEmpty(jsonString)) {
                Logger2.info(tag, "onAnnouncement jsonString is null");
                return;
            }
            boolean info;
            // Stays empty unless the action is "release", so for every other action the listener
            // receives an empty string together with info true.
            String inform = "";
            try {
                JSONObject object = new JSONObject(jsonString);
                // getString throws when "action" is missing, so such an event is logged and
                // dropped. For example, {"action":"release","announcement":"Hi"} gives
                // onAnnouncement(false, "Hi"), while any other action gives onAnnouncement(true,
                // "").
                String action = object.getString("action");
                if ("release".equals(action)) {
                    info = false;
                    inform = object.getString("announcement");
                } else {
                    info = true;
                }
            } catch (JSONException e) {
                Logger2.error(tag, String.format("onAnnouncement %s", e.toString()));
                return;
            }
            if (roomListener != null) {
                roomListener.onAnnouncement(info, inform);
            }
        }

    };

    /**
     * Callback for start punch
     */
    private final SocketListener startPunchCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (args[0] == null) {
                Logger2.error(tag, "onStartPunch args is null ");
                return;
            }
            String jsonString = (String) args[0];
            if (TextUtils.isEmpty(jsonString)) {
                Logger2.info(tag, "onStartPunch jsonString is null");
                return;
            }
            PunchInfo punchInfo;
            try {
                JSONObject jn = new JSONObject(jsonString);
                punchInfo = new PunchInfo();
                // Every key is optional: a missing key leaves the PunchInfo default.
                // {"punchId":"p1","remainDuration":30} sets only the id and the remaining
                // duration. A key that is present with the wrong type, such as a non-numeric
                // remainDuration, throws JSONException and drops the whole event.
                if (jn.has("punchId")) {
                    punchInfo.setPunchId(jn.getString("punchId"));
                }
                if (jn.has("expireTime")) {
                    punchInfo.setExpireTime(jn.getString("expireTime"));
                }
                if (jn.has("remainDuration")) {
                    punchInfo.setRemainDuration(jn.getInt("remainDuration"));
                }
                if (jn.has("tips")) {
                    punchInfo.setTips(jn.getString("tips"));
                }
                // The type is set only after all fields parse; the stop callback builds the same
                // object marked STOP_PUNCH.
                punchInfo.setType(PunchInfo.PunchType.START_PUNCH);
            } catch (JSONException e) {
                Logger2.error(tag, String.format("onStartPunch %s", e.toString()));
                return;
            }
            if (roomListener != null) {
                roomListener.onStartPunch(punchInfo);
            }
        }

    };

    /**
     * Callback for stop punch
     */
    private final SocketListener stopPunchCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (args[0] == null) {
                Logger2.error(tag, "onStopPunch args is null ");
                return;
            }
            String jsonString = (String) args[0];
            if (TextUtils.isEmpty(jsonString)) {
                Logger2.info(tag, "onStopPunch jsonString is null");
                return;
            }
            PunchInfo punchInfo;
            try {
                JSONObject jn = new JSONObject(jsonString);
                punchInfo = new PunchInfo();
                // Same parsing as the start event but without "tips", so a stop PunchInfo never
                // has tips set here.
                if (jn.has("punchId")) {
                    punchInfo.setPunchId(jn.getString("punchId"));
                }
                if (jn.has("expireTime")) {
                    punchInfo.setExpireTime(jn.getString("expireTime"));
                }
                // remainDuration is filled from "remainDuration", as in the start punch event.
                if (jn.has("remainDuration")) {
                    punchInfo.setRemainDuration(jn.getInt("remainDuration"));
                }
                punchInfo.setType(PunchInfo.PunchType.STOP_PUNCH);
            } catch (JSONException e) {
                Logger2.error(tag, String.format("onStopPunch %s", e.toString()));
                return;
            }
            if (roomListener != null) {
                roomListener.onStopPunch(punchInfo);
            }
        }
    };

    /**
     * Callback for nickname change
     */
    private final SocketListener nickNameCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (args[0] == null) {
                Logger2.error(tag, "onNickNameChange args is null ");
                return;
            }
            // Uses toString instead of a cast, so any non-null payload is accepted. The text is
            // forwarded as it is, and an empty string is logged instead of forwarded.
            String str = args[0].toString();
            if (str.length() > 0) {
                if (roomListener != null) {
                    roomListener.onNickNameChange(str);
                }
            } else {
                Logger2.error(tag, "onNickNameChange length is 0");
            }
        }
    };

    /**
     * Callback for accept speak
     */
    private final SocketListener acceptSpeakCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            // Speak events are passed on unparsed as the string form of args[0], and nothing is
            // done while chatListener is unset. The four speak callbacks below follow the same
            // pattern.
            if (chatListener != null) {
                String jsonString = args[0].toString();
                chatListener.onAcceptSpeak(jsonString);
            }
        }
    };

    /**
     * Callback for speak peer list
     */
    private final SocketListener speakPeerListCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (chatListener != null) {
                String jsonString = args[0].toString();
                chatListener.onSpeakPeerList(jsonString);
            }
        }
    };

    /**
     * Callback for speak message
     */
    private final SocketListener speakMessageCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (chatListener != null) {
                String jsonString = args[0].toString();
                chatListener.onSpeakMessage(jsonString);
            }
        }
    };

    /**
     * Callback for speak disconnect
     */
    private final SocketListener speakDisconnectCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (chatListener != null) {
                String jsonString = args[0].toString();
                chatListener.onSpeakDisconnect(jsonString);
            }
        }
    };

    /**
     * Callback for speak disconnect by third party
     */
    private final SocketListener speakDisconnectThirdPartyCallback = new SocketListener() {
        @Override
        public void call(Object... args) {
            if (chatListener != null) {
                String jsonString = args[0].toString();
                chatListener.onSpeakDisconnectThirdParty(jsonString);
            }
        }
    };
}
