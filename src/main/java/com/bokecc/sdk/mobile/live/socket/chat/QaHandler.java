/*
 * Links the live room's question-and-answer flow to a ChatListener over ChatRoomController: it
 * listens for publish_question, answer and question events and emits question messages. Each
 * listener, and the send path, first checks RoomConfig.getQaView(). When that value is "0",
 * incoming events are dropped, and sending reports a no-permission message instead of emitting.
 * Parsed results are posted to the main thread through mainHandler, and JSON errors are only
 * logged under TAG.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class QaHandler {

    private static final String TAG = "SocketQaHandler";

    /**
     * Text handed to onInformation when sendQuestion refuses to send because Q&A is not permitted.
     */
    private static final String NO_QUESTION_PERMISSION_MSG = "您没有提问的权限";

    /**
     * The getQaView value meaning Q&A is off. The constant is on the left of equals, so a null
     * qaView counts as permitted instead of throwing.
     */
    private static final String NO_PERMISSION_VALUE = "0";

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 注册直播间提问列表状态监听器，接收房间内的提问消息
     */
    public void listenPublishQuestion(final ChatListener listener, ChatRoomController chatRoomController, final RoomConfig config) {
        // The permission is read on every event rather than at registration, so a later change
        // held by the same config object applies from the next event.
        if (listener == null || chatRoomController == null || config == null) {
            return;
        }
        chatRoomController.on("publish_question", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (NO_PERMISSION_VALUE.equals(config.getQaView())) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    // The value field is read as text and parsed again into its own object before
                    // questionId is taken from it.
                    JSONObject value = new JSONObject(json.getString("value"));
                    final String id = value.getString("questionId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPublishQuestion(id);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Delivers answers to onAnswer, but a private answer (isPrivate 1) passes only when its
     * questionUserId equals this viewer's group id. args[0] must be a String, because it is cast
     * rather than converted with toString.
     */
    public void listenAnswer(final ChatListener listener, ChatRoomController chatRoomController, final RoomConfig config,
                             final GroupInfo groupInfo) {
        if (listener == null || chatRoomController == null || config == null || groupInfo == null) {
            return;
        }
        chatRoomController.on("answer", new SocketListener() {
            @Override
            public void call(Object... args) {
                if (NO_PERMISSION_VALUE.equals(config.getQaView())) {
                    return;
                }

                try {
                    JSONObject answerJson = new JSONObject((String) args[0]);
                    JSONObject value = answerJson.getJSONObject("value");
                    int isPrivate = value.getInt("isPrivate");
                    if (isPrivate == 1) {
                        if (!groupInfo.getId().equals(value.getString("questionUserId"))) {
                            return;
                        }
                    }
                    // The Answer is built from the whole message, not just from the value object
                    // read above.
                    final Answer ans = new Answer(answerJson);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAnswer(ans);
                        }
                    });

                } catch (JSONException e) {
                    Log.e(TAG, "" + e);
                }
            }
        });
    }

    /**
     * Emits a question event whose payload is action "question" plus a value object with userId,
     * userName and content. Only listener is null-checked, so config, groupInfo and
     * chatRoomController must be non-null, and a JSONException from put goes to the caller.
     */
    public void sendQuestion(ChatListener listener, ChatRoomController chatRoomController, RoomConfig config,
                             GroupInfo groupInfo, String content) throws JSONException {
        if (NO_PERMISSION_VALUE.equals(config.getQaView())) {
            if (listener != null) {
                listener.onInformation(NO_QUESTION_PERMISSION_MSG);
            }
            return;
        }

        // 第一层
        JSONObject messageObject = new JSONObject();

        // 第二层 value
        JSONObject valueObject = new JSONObject();
        valueObject.put("userId", groupInfo.getId());
        valueObject.put("userName", groupInfo.getName());
        valueObject.put("content", content);

        messageObject.put("value", valueObject);
        messageObject.put("action", "question");

        chatRoomController.emit("question", messageObject.toString());
    }

    /**
     * Parses each question event whole into a QuestionInfo and posts it to onQuestion. args[0]
     * must be a String, and a parse failure leaves question null, so no callback is made.
     */
    public void listenQuestion(final ChatListener listener, ChatRoomController chatRoomController, final RoomConfig config) {
        if (listener == null || chatRoomController == null || config == null) {
            return;
        }
        chatRoomController.on("question", new SocketListener() {

            @Override
            public void call(Object... args) {
                if (NO_PERMISSION_VALUE.equals(config.getQaView())) {
                    return;
                }

                QuestionInfo question = null;
                try {
                    JSONObject q = new JSONObject((String) args[0]);
                    question = new QuestionInfo(q);
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }

                if (question != null) {
                    final QuestionInfo questionInfo = question;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onQuestion(questionInfo);
                        }
                    });
                }
            }
        });
    }
}
