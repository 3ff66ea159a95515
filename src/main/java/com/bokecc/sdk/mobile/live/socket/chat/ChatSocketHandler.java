/*
 * Connects a ChatRoomController's chat socket events to a ChatListener in both directions. Each
 * regist* method subscribes one named event on the controller and turns the first event argument
 * into a value: a JSON field, a message model, or the raw string. It then posts that value to the
 * Android main thread, where the matching listener callback runs. The send* methods emit chat or
 * private-chat events on the controller, but only when the chat view is on. The chat-view check
 * also runs inside each incoming-event callback, on every event rather than once at registration.
 * The only shared state is the main-thread Handler used by all callbacks.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.PrivateMessage;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;
import com.bokecc.sdk.mobile.live.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天相关的事件处理
 * 1.收发指令
 * 2.事件分发
 */
public final class ChatSocketHandler {
    /**
     * Tag for the Logger2 error lines written when a payload fails to parse.
     */
    private static final String TAG = "SocketChatHandler";
    /**
     * Text passed to onInformation when a send is refused because the chat view is off.
     */
    private static final String NO_PERMISSION_TIP = "您没有聊天的权限";
    /**
     * Shared by every registered callback, so listener methods run on the UI thread whichever
     * thread delivers the socket event.
     */
    private Handler mainHandler;

    {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 用来接收其他系统发来自定义消息的接口
     */
    public void registCustomMessageListener(final ChatListener listener,
            ChatRoomController controller) {
        // Registration is skipped with no error if either argument is null.
        if (listener == null || controller == null) return;

        controller.on("custom_message", new SocketListener() {
            @Override
            public void call(Object... args) {
                try {
                    // The payload must be a JSON object with a "message" field. A payload that is
                    // not JSON or lacks the field throws JSONException, which is logged, and the
                    // listener is not called.
                    String message = new JSONObject(args[0].toString()).getString("message");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCustomMessage(message);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * 注册监听全体禁言
     */
    public void registBanChatListener(final ChatListener listener, ChatRoomController controller,
            final RoomConfig config) {
        // All three arguments are required; if any is null nothing is registered.
        if (listener == null || controller == null || config == null) return;

        controller.on("ban_chat", new SocketListener() {
            @Override
            public void call(Object... args) {
                // While the chat view is off, incoming ban events are dropped before parsing.
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    // The "mode" field is read as an int and handed on unchanged: a payload
                    // {"mode":1} leads to onBanChat(1).
                    final int mode = new JSONObject(args[0].toString()).getInt("mode");
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onBanChat(mode);
                        }
                    });
                } catch (JSONException e) {
                    // A parse failure here only prints a stack trace; it is not logged through
                    // Logger2, and the listener is not called.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 用来发送私聊信息
     */
    public void sendPrivateChat(ChatListener listener, ChatRoomController controller,
            RoomConfig config, GroupInfo info, String targetUserId, String message) {
        // The listener may be null; it is only used to report the permission refusal.
        if (controller == null || config == null || info == null) return;

        // When chat view is off, the refusal goes to onInformation and nothing is emitted.
        if (!config.isChatViewOn()) {
            if (null != listener) {
                listener.onInformation(NO_PERMISSION_TIP);
            }
            return;
        }

        // The sender's id and name come from GroupInfo, the role is fixed to "student" and the
        // time comes from TimeUtil. The message is serialized with toJson and emitted as
        // "private_chat", the same event name registPrivateChatListener subscribes to.
        PrivateMessage privateMessage = new PrivateMessage();
        privateMessage.setFromUserId(info.getId())
                .setFromUserName(info.getName())
                .setFromUserRole("student")
                .setToUserId(targetUserId)
                .setMsg(message)
                .setTime(TimeUtil.getCurrentTime());
        controller.emit("private_chat", privateMessage.toJson());
    }

    /**
     * 用来发送聊天消息
     */
    public void sendChatMessage(ChatListener listener, ChatRoomController controller,
            RoomConfig config, String message) {
        // The listener may be null; it is only used for the permission tip.
        if (controller == null || config == null) return;

        if (!config.isChatViewOn()) {
            if (null != listener) {
                listener.onInformation(NO_PERMISSION_TIP);
            }
            return;
        }

        // The message string is emitted as given, so the caller supplies the final payload.
        controller.emit("chat_message", message);
    }

    /**
     * 注册监听聊天消息开启状态通知
     */
    public void registChatLogManageListener(final ChatListener listener,
            ChatRoomController controller,
            final RoomConfig config) {
        // Only listener and controller are null-checked here, while config is read inside the
        // callback on every event.
        if (listener == null || controller == null) return;

        controller.on("chat_log_manage", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                // The status is the string form of the first argument, with no JSON parsing, so
                // any payload shape reaches onChatMessageStatus.
                final String status = args[0].toString();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChatMessageStatus(status);
                    }
                });
            }
        });
    }

    /**
     * 发送聊天消息（无缓存）
     */
    public void sendChatMessageWithoutBuffer(ChatListener listener, ChatRoomController controller,
            RoomConfig config, String msg) {
        // Same guard and refusal path as sendChatMessage; only the final emit differs.
        if (controller == null || config == null) return;

        if (!config.isChatViewOn()) {
            if (null != listener) {
                listener.onInformation(NO_PERMISSION_TIP);
            }
            return;
        }
        // Uses the controller's unbuffered emit instead of emit.
        controller.emitWithoutBuffer("chat_message", msg);
    }


    /**
     * 注册监听私聊
     */
    public void registPrivateChatListener(final ChatListener listener,
            ChatRoomController controller,
            final RoomConfig config) {
        if (listener == null || controller == null || config == null) return;

        // Incoming private messages from others; the user's own messages come through
        // "private_chat_self" instead.
        controller.on("private_chat", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    // The whole payload object is passed to the PrivateMessage constructor. A
                    // JSONException from the constructor or from parsing is logged and the message
                    // dropped.
                    final PrivateMessage message = new PrivateMessage(
                            new JSONObject(args[0].toString()));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPrivateChat(message);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                }

            }
        });

    }


    /**
     * 注册监听私聊(自己发送的消息)
     */
    public void registPrivateChatSelfListener(final ChatListener listener,
            ChatRoomController controller, final RoomConfig config) {
        if (listener == null || controller == null || config == null) return;

        // Copies of private messages the user sent, delivered under their own event name and
        // routed to onPrivateChatSelf.
        controller.on("private_chat_self", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    final PrivateMessage message = new PrivateMessage(
                            new JSONObject(args[0].toString()));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPrivateChatSelf(message);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                }

            }
        });

    }

    /**
     * 注册监听聊天消息
     */
    public void registPublicChatListener(final ChatListener listener,
            ChatRoomController controller, final RoomConfig config) {
        if (listener == null || controller == null) return;

        controller.on("chat_message", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    // Parsed the same way as silence_user_chat_message payloads, including the
                    // true flag to ChatMessage.
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    final ChatMessage message = new ChatMessage(jsonObject, true);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPublicChatMessage(message);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * 注册监听某个人禁言
     */
    public void registSilenceUserChatListener(final ChatListener listener,
            ChatRoomController controller, final RoomConfig config) {
        if (listener == null || controller == null || config == null) return;

        // A silenced user's message arrives as a full chat message payload and is built into a
        // ChatMessage just like public chat.
        controller.on("silence_user_chat_message", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    final ChatMessage message = new ChatMessage(
                            new JSONObject(args[0].toString()), true);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSilenceUserChatMessage(message);
                        }
                    });
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * 注册监听取消全体禁言
     */
    public void registUnBanChatListener(final ChatListener listener,
            ChatRoomController controller, final RoomConfig config) {
        if (listener == null || controller == null || config == null) return;

        // Counterpart of ban_chat: the same "mode" parsing, routed to onUnBanChat.
        controller.on("unban_chat", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    final int mode = new JSONObject(args[0].toString()).getInt("mode");
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onUnBanChat(mode);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 注册监听删除某个人
     */
    public void registBanDeleteChatListener(final ChatListener listener,
            ChatRoomController controller, final RoomConfig config) {
        if (listener == null || controller == null || config == null) return;

        controller.on("ban_delete_chat", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (!config.isChatViewOn()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());
                    // A payload without "viewerId" is dropped silently with no exception.
                    // getString only runs once the key is known to exist.
                    if (!jsonObject.has("viewerId")) {
                        return;
                    }
                    final String viewerId = jsonObject.getString("viewerId");
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onBanDeleteChat(viewerId);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
