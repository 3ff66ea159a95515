/*
 * Wires live-room socket events to SDK callbacks. Each register method checks its arguments,
 * attaches a SocketListener for one event name on the given ChatRoomController, turns the payload
 * in args[0] (usually JSON) into model objects, and posts the ChatListener or callback call to the
 * Android main thread through the shared mainHandler. The document events (page_change, draw,
 * animation_change) are attached only when roomConfig.isPdfViewOn(), and they pass JSON text to
 * DocView straight on the socket callback's thread. ban_stream and unban_stream also update the
 * isBan flag on LiveManager's room info before posting. Where a handler catches a parse failure,
 * it logs it and delivers no callback for that event.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.ClientType;
import com.bokecc.sdk.mobile.live.LiveManager;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.ActionInfo;
import com.bokecc.sdk.mobile.live.model.ChatStatus;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.NoticeInfo;
import com.bokecc.sdk.mobile.live.model.PageInfo;
import com.bokecc.sdk.mobile.live.model.RemindMessage;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.model.TeacherInfo;
import com.bokecc.sdk.mobile.live.model.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.callback.KickOutCallback;
import com.bokecc.sdk.mobile.live.socket.client.callback.RoomSettingCallback;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-room state besides mainHandler. Each register call adds one more SocketListener, so
 * calling a method twice with the same ws attaches two handlers for the event.
 */
public final class RoomSocketHandler {

    private static final String TAG = "SocketRoomHandler";

    /**
     * Int flags. FLAG_TRUE and FLAG_FALSE give the third-party provider value passed to
     * RoomSettingCallback.execute, and FLAG_FALSE also yields the default is_ban value in
     * room_setting.
     */
    private static final int FLAG_TRUE = 1;
    private static final int FLAG_FALSE = 0;

    /**
     * Bound to the main looper and shared by every handler, so every listener or callback
     * invocation in this class runs on the UI thread, whichever thread delivers the socket event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /***********************************************************
     *                        // 直播间 //                     *
     **********************************************************/
    public void registerPageChangeListener(final ChatRoomController ws,
                                           ChatListener pageChangeListener,
                                           RoomConfig roomConfig, DocView docView, final boolean useSdk) {
        // A null controller, config or view means nothing is attached and nothing is reported.
        if (ws == null || roomConfig == null || docView == null) {
            return;
        }
        // With the PDF view off, page events are never subscribed, so neither DocView nor
        // pageChangeListener hears about page changes.
        if (!roomConfig.isPdfViewOn()) {
            return;
        }
        ws.on("page_change", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    // A null payload throws here; the generic catch below logs it and drops the
                    // event.
                    final String value = args[0].toString();
                    final JSONObject jsonData = new JSONObject(value);
                    // PageInfo reads the inner "value" object, with useSdk passed through
                    // unchanged.
                    final PageInfo pageInfo = new PageInfo(jsonData.getJSONObject("value"), useSdk);
                    JSONObject jsobj = jsonData.getJSONObject("value");
                    // width and height fall back to 0 when the payload omits them, for example
                    // {"value":{"docId":...}} gives 0 and 0.
                    final int width = jsobj.has("width") ? jsobj.getInt("width") : 0;
                    final int height = jsobj.has("height") ? jsobj.getInt("height") : 0;
                    String data = jsonData.toString();
                    // DocView receives the whole outer message, including the "value" wrapper. It
                    // runs on the socket thread before the listener task is posted, so the view is
                    // updated first.
                    docView.handlePageChange(ClientType.LIVE, data);

                    Runnable task = new Runnable() {

                        @Override
                        public void run() {
                            // pageChangeListener is not checked at registration, so a null
                            // listener still lets DocView follow pages and only skips this
                            // callback.
                            if (pageChangeListener != null) {
                                pageChangeListener.onPageChange(pageInfo.getDocId(), pageInfo.getDocName(),
                                        width, height, pageInfo.getPageIndex(), pageInfo.getTotalPages());
                            }
                        }
                    };
                    mainHandler.post(task);
                } catch (Exception e) {
                    Logger2.d(TAG, "registPageChangeListener" + e.getMessage());
                }

            }
        });
    }

    public void registerDrawListener(
            final ChatRoomController ws,
            RoomConfig roomConfig, final DocView docView) {
        if (ws == null || roomConfig == null || docView == null) {
            return;
        }
        if (!roomConfig.isPdfViewOn()) {
            return;
        }
        ws.on("draw", new SocketListener() {

            @Override
            public void call(Object... args) {
                // String.valueOf turns a null payload into the text "null" instead of throwing.
                // The raw text goes to DocView unparsed and without a hop to the main thread.
                String evenValue = String.valueOf(args[0]);
                docView.handleDraw(ClientType.LIVE, evenValue);

            }
        });

    }

    public void registerAnimationChangeListener(final ChatRoomController ws,
                                                RoomConfig roomConfig, final DocView docView) {
        if (ws == null || roomConfig == null || docView == null) {
            return;
        }
        if (!roomConfig.isPdfViewOn()) {
            return;
        }
        ws.on("animation_change", new SocketListener() {

            @Override
            public void call(Object... args) {
                if (args[0] == null) {
                    return;
                }
                String value = args[0].toString();
                JSONObject jsonData = null;
                try {
                    jsonData = new JSONObject(value);
                    // Unlike page_change, only the inner "value" object is handed to DocView here.
                    jsonData = jsonData.getJSONObject("value");
                } catch (JSONException e) {
                    // Invalid JSON or a missing "value" key drops the event after logging.
                    Logger2.d(TAG, String.format("onPageAnimationListener:%s", e.toString()));
                    return;
                }

                String data = jsonData.toString();
                docView.handleAnimationChange(ClientType.LIVE, data);
            }
        });
    }

    // 房间禁言广播
    public void registerBanChatListener(ChatListener listener, ChatRoomController ws) {

        final ChatListener finalListener = listener;
        ws.on("ban_chat_broadcast", new SocketListener() {
            @Override
            public void call(Object... args) {

                // Stays null if the payload is not valid JSON. Once built, any of the five keys
                // that are absent are simply left unset on the object.
                BanChatBroadcast userInfo = null;

                try {
                    JSONObject result = new JSONObject(args[0].toString());
                    userInfo = new BanChatBroadcast();
                    if (result.has("userId")) {
                        userInfo.setUserId(result.getString("userId"));
                    }
                    if (result.has("userName")) {
                        userInfo.setUserName(result.getString("userName"));
                    }
                    if (result.has("userRole")) {
                        userInfo.setUserRole(result.getString("userRole"));
                    }
                    if (result.has("userAvatar")) {
                        userInfo.setUserAvatar(result.getString("userAvatar"));
                    }
                    if (result.has("groupId")) {
                        userInfo.setGroupId(result.getString("groupId"));
                    }
                } catch (Exception e) {
                    Logger2.d(TAG, String.format("onKickOutListener:%s", e.toString()));
                }

                // 操作监听
                if (finalListener == null || userInfo == null) {
                    return;
                }
                final BanChatBroadcast finalUserInfo = userInfo;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finalListener.HDBanChatBroadcastWithData(finalUserInfo);
                    }
                });
            }
        });
    }

    public void registerBanStreamListener(ChatListener listener,
                                          final ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        final ChatListener finalListener = listener;
        ws.on("ban_stream", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    // The shared room info is marked banned (1) before the reason is read. A
                    // payload without "reason" still sets the flag but produces no onBanStream
                    // call.
                    LiveRoomInfo liveRoomInfo = LiveManager.getInstance().getRoomInfo();
                    if (liveRoomInfo != null) {
                        liveRoomInfo.setIsBan(1);
                    }
                    // "reason" is required; a missing key raises JSONException, which is logged
                    // below.
                    final String reason = new JSONObject(args[0].toString()).getString("reason");
                    Runnable task = new Runnable() {

                        @Override
                        public void run() {
                            finalListener.onBanStream(reason);
                        }
                    };
                    mainHandler.post(task);
                } catch (JSONException e) {
                    Logger2.d(TAG, String.format("onBanStreamListener:%s", e.toString()));
                }

            }
        });
    }

    public void registerBroadcastActionListener(final ChatListener broadcastActionListener,
                                                final ChatRoomController ws) {
        if (ws == null) {
            return;
        }
        ws.on("broadcast_action", new SocketListener() {

            @Override
            public void call(Object... args) {
                // Null or empty payloads are ignored before any parsing.
                if (args[0] == null || args[0].toString().isEmpty()) {
                    return;
                }
                try {
                    JSONObject jsonData = new JSONObject(args[0].toString());
                    // ActionInfo is built from the whole payload object, not from a nested
                    // "value".
                    final ActionInfo actionInfo = new ActionInfo(jsonData);
                    // A null listener is allowed at registration; the action is then parsed and
                    // dropped.
                    if (broadcastActionListener != null) {
                        Runnable task = new Runnable() {

                            @Override
                            public void run() {
                                broadcastActionListener.onBroadcastMsgAction(actionInfo);
                            }
                        };
                        mainHandler.post(task);
                    }
                } catch (JSONException e) {
                    Logger2.d(TAG, "registBroadcastMsgActionListener:" + e.toString());
                }
            }
        });

    }

    public void registerKickOutListener(KickOutCallback kickOutCallback,
                                        ChatListener listener, final ChatRoomController ws) {
        // All three are required; if any is null, kick_out is never subscribed.
        if (kickOutCallback == null || listener == null || ws == null) {
            return;
        }
        final KickOutCallback finalKickOutCallback = kickOutCallback;
        final ChatListener finalListener = listener;
        ws.on("kick_out", new SocketListener() {

            @Override
            public void call(Object... args) {
                try {
                    JSONObject result = new JSONObject(args[0].toString());
                    // kick_out_type is read as text and converted with Integer.parseInt inside the
                    // posted task. For example "1" ends up as onKickOut(1).
                    final String kickOutType = result.getString("kick_out_type");

                    Runnable task = new Runnable() {

                        @Override
                        public void run() {
                            // The kick-out callback runs before the listener hears about it, and
                            // both run in the same main-thread task.
                            finalKickOutCallback.execute();
                            finalListener.onKickOut(Integer.parseInt(kickOutType));
                        }
                    };
                    mainHandler.post(task);
                } catch (Exception e) {
                    Logger2.d(TAG, String.format("onKickOutListener:%s", e.toString()));
                }

            }
        });
    }

    public void registerNotificationListener(final ChatListener notificationListener,
                                             final ChatRoomController ws) {
        if (notificationListener == null || ws == null) {
            return;
        }
        ws.on("notification", new SocketListener() {

            @Override
            public void call(Object... args) {
                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        // The payload is cast to String only when the task runs on the main
                        // thread, so the notification must arrive as a String object.
                        notificationListener.onNotification((String) args[0]);
                    }
                };
                mainHandler.post(task);

            }
        });
    }

    public void registerRoomSettingListener(final RoomSettingCallback roomSettingCallback,
                                            final ChatListener listener,
                                            final ChatRoomController ws) {
        if (roomSettingCallback == null || listener == null || ws == null) {
            return;
        }
        ws.on("room_setting", new SocketListener() {

            @Override
            public void call(Object... args) {
                // A null payload is ignored.
                if (args[0] == null) {
                    return;
                }
                // These finals are assigned on every path that reaches the task, so the posted
                // Runnable can capture them.
                final ChatStatus roomSetting;
                final String ban_reason;
                final boolean is_ban;
                final boolean layout_video_main;
                try {
                    JSONObject liveStatus = new JSONObject(args[0].toString());
                    roomSetting = new ChatStatus();
                    // Each key is copied only when present; absent keys leave ChatStatus at
                    // whatever state its constructor gives it.
                    if (liveStatus.has("source_type")) {
                        roomSetting.setNickname(liveStatus.getString("source_type"));
                    }

                    if (liveStatus.has("allow_chat")) {
                        roomSetting.setBanned(liveStatus.getBoolean("allow_chat"));
                    }
                    if (liveStatus.has("allow_question")) {
                        roomSetting.setMuted(liveStatus.getBoolean("allow_question"));
                    }

                    if (liveStatus.has("room_base_user_count")) {
                        roomSetting.setAvatar(liveStatus.getString("room_base_user_count"));
                    }

                    // When is_ban is true, "ban_reason" must also be present, or the JSONException
                    // aborts the whole room_setting event.
                    if (liveStatus.has("is_ban")) {
                        is_ban = liveStatus.getBoolean("is_ban");
                        ban_reason = is_ban ? liveStatus.getString("ban_reason") : "";
                    } else {
                        // 默认无禁播状态
                        is_ban = FLAG_FALSE == 1;
                        ban_reason = "";
                    }

                    // Without allow_speak_interaction the handler returns before posting, so the
                    // ChatStatus already parsed is never delivered.
                    if (!liveStatus.has("allow_speak_interaction")) {
                        // 需要参数 allow_speak_interaction 同时存在
                        return;
                    } else {
                        // getString returns "true" for a JSON boolean true as well as for the
                        // text, and equalsIgnoreCase also accepts "TRUE"; anything else gives
                        // false.
                        if (liveStatus.has("layout_video_main")) {
                            layout_video_main = "true"
                                    .equalsIgnoreCase(liveStatus.getString("layout_video_main"));
                        } else {
                            // With no layout key, the stream type decides: types "4" and "5" give
                            // false, any other type gives true, and no stream info gives false.
                            if (LiveManager.getInstance().getStreamInfo() != null) {
                                String type = LiveManager.getInstance().getStreamInfo().getType();
                                switch (type) {
                                    case "4":
                                    case "5":
                                        layout_video_main = false;
                                        break;
                                    default:
                                        layout_video_main = true;
                                }
                            } else {
                                layout_video_main = false;
                            }
                        }
                    }

                    // 互动连麦--本机音频连麦
                    boolean allow_speak_interaction = liveStatus.getBoolean("allow_speak_interaction");

                    // Starts as FLAG_FALSE (0) and changes only when the third-party block below
                    // is read.
                    int third_party_provider = FLAG_FALSE;
                    // 互动连麦--第三方音频连麦配置
                    if (!allow_speak_interaction && liveStatus.has("allow_speak_third_party")) {
                        JSONObject third_party = liveStatus.getJSONObject("allow_speak_third_party");
                        third_party_provider = "agora".equals(third_party.getString("provider"))
                                ? FLAG_TRUE
                                : FLAG_FALSE;
                        // The status comparison is case-sensitive; "True" yields false.
                        allow_speak_interaction = "true".equals(third_party.getString("status"));
                    }

                    // Copied into finals because allow_speak_interaction and third_party_provider
                    // are reassigned above and cannot be captured directly.
                    final boolean speak_interaction = allow_speak_interaction;
                    final int third_provider = third_party_provider;
                    final boolean finalBan = is_ban;
                    // Callback order on the main thread: room settings, then video/doc layout,
                    // then RoomSettingCallback, then onBanStream only when banned.
                    Runnable task = new Runnable() {

                        @Override
                        public void run() {
                            // 房间设置信息
                            listener.onRoomSettingInfo(roomSetting);
                            listener.onSwitchVideoDoc(layout_video_main);

                            roomSettingCallback.execute(speak_interaction, third_provider);
                            if (finalBan) { // 是否禁播
                                listener.onBanStream(ban_reason);
                            }

                        }
                    };
                    mainHandler.post(task);

                } catch (JSONException e) {
                    // This handler logs parse failures through android.util.Log.e rather than
                    // Logger2.
                    android.util.Log.e(TAG, String.format("onRoomSetting:%s", e.toString()));
                }

            }
        });
    }

    public void registerSwitchSourceListener(final ChatListener listener,
                                             final ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        ws.on("switch_source", new SocketListener() {

            @Override
            public void call(Object... args) {

                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        // As with notification, the payload is cast to String only inside the
                        // main-thread task.
                        listener.onSwitchSource((String) args[0]);
                    }
                };
                mainHandler.post(task);

            }
        });
    }

    public void registerUnbanStreamListener(final ChatListener listener,
                                            final ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        ws.on("unban_stream", new SocketListener() {

            @Override
            public void call(Object... args) {
                // The room info's ban flag is cleared (0) on the socket thread before the listener
                // is told.
                LiveRoomInfo liveRoomInfo = LiveManager.getInstance().getRoomInfo();
                if (liveRoomInfo != null) {
                    liveRoomInfo.setIsBan(0);
                }
                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        listener.onUnbanStream();
                    }
                };
                mainHandler.post(task);

            }
        });
    }

    public void registerInformationListener(final ChatListener listener,
                                            final ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        ws.on("information", new SocketListener() {

            @Override
            public void call(Object... args) {
                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        // args[0] is converted to text only when the task runs; the array is
                        // captured as is.
                        listener.onInformation(args[0].toString());
                    }
                };
                mainHandler.post(task);

            }
        });
    }

    public void registerBroadcastMsgListener(final ChatListener listener,
                                             final ChatRoomController ws) {
        if (ws == null) {
            return;
        }
        ws.on("broadcast_msg", new SocketListener() {

            @Override
            public void call(Object... args) {
                // Null or empty payloads are ignored.
                if (args[0] == null || args[0].toString().isEmpty()) {
                    return;
                }
                NoticeInfo noticeInfo = null;
                String content = null;
                JSONObject object = null;
                try {
                    JSONObject jObject = new JSONObject(args[0].toString());
                    // getString also returns the JSON text of a nested object, so "value" may
                    // arrive either as an encoded JSON string or as an object; both are parsed
                    // again below.
                    String value = jObject.getString("value");
                    object = new JSONObject(value);
                    // If "content" is missing, object is already set but content and noticeInfo
                    // stay null. The check below then passes, and the listener receives null for
                    // both.
                    content = object.getString("content");
                    noticeInfo = new NoticeInfo(object);
                } catch (JSONException e) {
                    Logger2.d(TAG, String.format("onBroadcastMsgListener:%s", e.toString()));
                }

                // Delivery needs a listener and at least a parsed inner object.
                if (listener == null || object == null) {
                    return;
                }

                // 操作监听
                final String finalContent = content;
                final NoticeInfo finalNoticeInfo = noticeInfo;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Both onBroadcastMsg overloads are called, the plain content first and
                        // then the NoticeInfo, in one task.
                        listener.onBroadcastMsg(finalContent);
                        listener.onBroadcastMsg(finalNoticeInfo);
                    }
                });
            }
        });
    }

    /**
     * 获取房间老师人数
     */
    public void registerRoomTeachersListener(final ChatListener listener, final ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        ws.on("room_teachers", new SocketListener() {
            @Override
            public void call(Object... args) {
                try {
                    // 老师集合
                    final List<TeacherInfo> teacherInfoList = new LinkedList<>();
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    if (jsonObject.has("teachers")) {
                        // 如果是json数组
                        JSONArray teachers = jsonObject.getJSONArray("teachers");
                        for (int i = 0; i < teachers.length(); i++) {
                            TeacherInfo teacherInfo = new TeacherInfo();
                            JSONObject jsonTeacher = teachers.getJSONObject(i);
                            // "id" and "name" are required for every entry, while a missing "role"
                            // becomes "" through optString. One bad entry aborts the whole event,
                            // so no partial list is sent.
                            teacherInfo.setId(jsonTeacher.getString("id"));
                            teacherInfo.setName(jsonTeacher.getString("name"));
                            teacherInfo.setRole(jsonTeacher.optString("role"));
                            teacherInfoList.add(teacherInfo);
                        }
                    }
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            listener.onOnlineTeachers(teacherInfoList);
                        }
                    };
                    mainHandler.post(task);
                } catch (Exception e) {
                    android.util.Log.e(TAG, "registerRoomTeacherCountListener:" + e.getMessage());
                }

            }
        });
    }

    public void unregisterRoomTeachersListener(final ChatRoomController ws) {
        // Passes only the event name to ws.emit; no SocketListener from the register method is
        // referenced.
        ws.emit("room_teachers");
    }

    // 注册房间在线人数广播
    public void registerRoomUserCountListener(ChatListener listener, ChatRoomController ws) {
        if (listener == null || ws == null) {
            return;
        }
        ws.on("room_user_count", new SocketListener() {
            @Override
            public void call(Object... args) {

                int count = 0;
                try {
                    // An unparseable count is logged and reported as 0. For example "25" gives 25,
                    // while "abc" or a null payload gives 0.
                    count = Integer.parseInt(args[0].toString());
                } catch (Exception e) {
                    android.util.Log.e(TAG, e.getMessage());
                }
                final int finalCount = count;
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        listener.onUserCountMessage(finalCount);
                    }
                };
                mainHandler.post(task);

            }
        });
    }

    // 注销房间在线人数广播
    public void unregisterRoomUserCountListener(ChatRoomController ws) {
        // Like unregisterRoomTeachersListener, this only sends the event name through ws.emit.
        ws.emit("room_user_count");
    }

    // 添加用户进入提醒监听
    public void registerInRemindListener(ChatListener listener, ChatRoomController ws) {
        // The listener is not checked at registration; a null listener is only noticed per event,
        // after parsing.
        final ChatListener finalListener = listener;
        ws.on("in_remind", new SocketListener() {
            @Override
            public void call(Object... args) {
                RemindMessage userInRemind = null;
                // Read outside the try, so a null payload throws here instead of being logged.
                String value = args[0].toString();
                try {
                    JSONObject jsonData = new JSONObject(value);
                    userInRemind = RemindMessage.fromJson(jsonData);
                    // 操作监听
                    if (finalListener == null || userInRemind == null) {
                        return;
                    }
                    // The remind type is set after parsing, so in and out events share one
                    // RemindMessage parser and the same HDUserRemindWithAction callback.
                    userInRemind.setRemindType(RemindMessage.RemindType.HDUSER_IN_REMIND);
                    final RemindMessage finalUserRemind = userInRemind;
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            finalListener.HDUserRemindWithAction(finalUserRemind);
                        }
                    });
                } catch (Exception e) {
                    Logger2.d(TAG, String.format("onUserInRemindListener:%s", e.toString()));

                }

            }
        });
    }

    // 添加用户离开提醒监听
    public void registerOutRemindListener(ChatListener listener, ChatRoomController ws) {
        final ChatListener finalListener = listener;
        ws.on("out_remind", new SocketListener() {
            @Override
            public void call(Object... args) {
                RemindMessage userOutRemind = null;
                // As in in_remind, the payload is read before the try.
                String value = args[0].toString();
                try {
                    JSONObject jsonData = new JSONObject(value);
                    userOutRemind = RemindMessage.fromJson(jsonData);
                    // 操作监听
                    if (finalListener == null || userOutRemind == null) {
                        return;
                    }
                    // Marks the message as a leave reminder before it is posted to the shared
                    // callback.
                    userOutRemind.setRemindType(RemindMessage.RemindType.HDUSER_OUT_REMIND);
                    final RemindMessage finalUserRemind = userOutRemind;
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            finalListener.HDUserRemindWithAction(finalUserRemind);
                        }
                    });
                } catch (Exception e) {
                    Logger2.d(TAG, String.format("onKickOutListener:%s", e.toString()));

                }

            }
        });
    }
}
