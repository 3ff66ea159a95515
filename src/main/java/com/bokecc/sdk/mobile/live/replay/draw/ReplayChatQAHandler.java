/*
 * Loads replay chat, Q&A and broadcast messages and hands them to a ReplayCallbackAdapter. init
 * must run first: it stores the listener and the event index, takes the secondary URL prefix list,
 * and takes roomId from the index prefix. requestChatQa fetches chat and Q&A together through
 * ReplayChatQaRequest and retries up to three times on a null result. requestChat, requestQa and
 * requestBroadcast each run on the ReplayCacheManager executor. They walk the per-file events of
 * ReplayEvents, try the prefixes in order until one returns a body, parse it, and report the
 * collected set once. The fields chats and qaSet are replaced by whichever request fills them
 * last.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;

import com.bokecc.sdk.mobile.live.api.model.PageCollection;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.api.model.StringLists;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.replay.ReplayCallbackAdapter;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatRecord;
import com.bokecc.sdk.mobile.live.replay.data.ReplayHistoryMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestionRecord;
import com.bokecc.sdk.mobile.live.request.replay.ReplayChatQaRequest;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;

/**
 * 回放聊天问答数据请求类
 */
public class ReplayChatQAHandler extends ReplayBaseHandler {

    /**
     * Alternative hosts, tried in list order for each file until one returns a non-null body.
     */
    private List<String> urlPrefixes;
    private ReplayCallbackAdapter listener;
    private ReplayEvents replayInfo;

    /**
     * Set from replayInfo.getPrefix() in init and used as the path segment between the URL prefix
     * and each event file name.
     */
    private String roomId;

    /**
     * chatRecords and chats hold the same chat files in two forms. Each TreeSet is ordered, and
     * drops duplicates, by the comparator supplied by an instance of its element type.
     */
    private TreeSet<ReplayChatRecord> chatRecords;
    private TreeSet<ReplayChatMsg> chats;
    private TreeSet<ReplayQuestionRecord> qaItems;
    private TreeSet<ReplayQuestion> qaSet;
    /**
     * Keyed Q&A from the combined response; its values are copied into a freshly sorted qaSet.
     */
    private Map<String, ReplayQuestion> qaMap;
    private ArrayList<ReplayHistoryMsg> broadcasts;

    private static final String TAG = "ReplayChatQAHandler";

    public ReplayChatQAHandler() {
    }

    /**
     * Dereferences both urlPrefixes and replayInfo, so neither may be null. Must run before any
     * request method, because those methods read the fields set here.
     */
    public void init(ReplayCallbackAdapter listener, ReplayEvents replayInfo,
                     StringLists urlPrefixes) {
        this.listener = listener;
        this.replayInfo = replayInfo;
        this.urlPrefixes = urlPrefixes.getSecondaryList();
        this.roomId = replayInfo.getPrefix();
    }

    /**
     * Shared across calls. retrying is true only while a retry is being started from inside the
     * success callback. A retry therefore keeps the counter, but a fresh outside call resets it to
     * 0.
     */
    private int retryCount = 0;
    private boolean retrying = false;

    /**
     * 请求获取问答、聊天数据
     */
    public void requestChatQa(final String userId, final String roomId,
                               final String recordId, final String nickName, final ReplayCallbackAdapter listener) {

        if (!retrying) {
            retryCount = 0;
        }
        new ReplayChatQaRequest(userId, roomId, recordId, nickName,
                new ResultCallback<PageCollection>() {
                    @Override
                    public void onSuccess(PageCollection result) {
                        if (result == null) {
                            Logger2.error(TAG, "获取回放聊天问答信息失败, result == null");

                            // Trace: the first attempt returns null, so retryCount becomes 1; the
                            // second and third null results raise it to 2 and 3. The fourth null
                            // result fails the test 3 < 3 and only logs, which gives four attempts
                            // in total.
                            if (retryCount < 3) {
                                Logger2.error(TAG, "request chat&qa data failed, try again");
                                retryCount++;
                                retrying = true;
                                requestChatQa(userId, roomId, recordId, nickName, listener);
                                retrying = false;
                            } else {
                                Logger2.error(TAG, "request chat&qa data error");
                            }

                        } else {
                            // Chat is reported before Q&A. The listener here is the method
                            // parameter, not the field set in init.
                            chats = result.getPages();
                            if (listener != null) {
                                // 回调聊天内容
                                listener.onChatsLoaded(chats);
                            }
                            qaMap = result.getPageInfos();
                            qaSet = new TreeSet<ReplayQuestion>(new ReplayQuestion());
                            qaSet.addAll(qaMap.values());
                            if (listener != null) {
                                listener.onQaLoaded(qaSet);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // Reports GET_CHAT_FAILED with the message and code. This path does not
                        // retry.
                        if (listener != null) {
                            listener.onError(new LiveException(ErrorCode.GET_CHAT_FAILED,
                                    "获取聊天数据失败：" + msg + "(" + errorCode + ")"));
                        }
                    }
                });
    }

    /**
     * Each broadcast file is tried against every prefix until one gives a body. A JSON error in
     * one file only skips that file. If one file fails on every prefix, the loop stops, but what
     * was gathered so far is still reported. Example: with three files where the second fails
     * everywhere, only the first file's messages reach onPublishLoaded.
     */
    public void requestBroadcast() {
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                broadcasts = new ArrayList<ReplayHistoryMsg>();
                List<ReplayEvents.TimedEvent> broadcastEvents = replayInfo
                        .getBroadcasts();
                for (int i = 0; i < broadcastEvents.size(); i++) {
                    ReplayEvents.TimedEvent b = broadcastEvents.get(i);
                    String retrieved = null;
                    for (int j = 0; j < urlPrefixes.size() && retrieved == null; j++) {
                        retrieved = buildUrlAndFetch(urlPrefixes.get(j), roomId, b);
                    }

                    if (retrieved == null) {
                        Logger2.error(TAG, "requestBroadCast retrieve is null");
                        // Leaves the whole event loop, so files after the failed one are never
                        // fetched.
                        break;
                    }

                    try {
                        ArrayList<ReplayHistoryMsg> list = ReplayHistoryMsg.parseList(retrieved);
                        broadcasts.addAll(list);
                    } catch (JSONException e) {
                        Logger2.error(TAG, "requestBroadCast error:" + e.toString());
                    }
                }

                // 回调历史信息
                if (listener != null) {
                    // broadcasts is converted to publish messages only when a listener is set.
                    ArrayList<ReplayPublishMsg> publishMsgs = ReplayPublishMsg
                            .fromRecords(broadcasts);
                    listener.onPublishLoaded(publishMsgs);
                }
            }
        });

    }

    /**
     * New sets are created on every run, so calling this again replaces earlier chat content
     * instead of adding to it. The fetch and stop-on-failure rules are the same as in
     * requestBroadcast.
     */
    public void requestChat() {
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                chats = new TreeSet<ReplayChatMsg>(new ReplayChatMsg());
                chatRecords = new TreeSet<ReplayChatRecord>(new ReplayChatRecord());
                List<ReplayEvents.TimedEvent> chatEvents = replayInfo
                        .getChats();
                for (int i = 0; i < chatEvents.size(); i++) {
                    ReplayEvents.TimedEvent chat = chatEvents.get(i);
                    String retrieved = null;
                    for (int j = 0; j < urlPrefixes.size()
                            && retrieved == null; j++) {
                        retrieved = buildUrlAndFetch(urlPrefixes.get(j),
                                roomId, chat);
                    }

                    if (retrieved == null) {
                        Logger2.error(TAG, "requestChat retrieve is null");
                        break;
                    }

                    try {
                        List<ReplayChatRecord> list = ReplayChatRecord
                                .parseList(retrieved);
                        // The same reply feeds two sets: the parsed ReplayChatRecord items go to
                        // chatRecords, and the converted ReplayChatMsg items go to chats.
                        chatRecords.addAll(list);
                        // Both sets are filled from the same parsed list; only chats is passed to
                        // onChatsLoaded.
                        chats.addAll(ReplayChatMsg
                                .fromRecords(list));
                    } catch (JSONException e) {
                        Logger2.error(TAG, "requestChat error:" + e.toString());
                    }
                }

                // 回调聊天内容
                if (listener != null && chatRecords != null) {
                    listener.onChatsLoaded(chats);
                }
            }
        });
    }

    public void requestQa() {
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each reply is parsed twice, once into ReplayQuestionRecord items and once into
                // ReplayQuestion items. Separate try blocks let one form be added even when the
                // other fails to parse. Only qaSet is reported.
                qaItems = new TreeSet<ReplayQuestionRecord>(new ReplayQuestionRecord());
                qaSet = new TreeSet<ReplayQuestion>(new ReplayQuestion());
                List<ReplayEvents.TimedEvent> questions = replayInfo
                        .getQuestions();
                for (int i = 0; i < questions.size(); i++) {
                    ReplayEvents.TimedEvent b = questions.get(i);
                    String retrieved = null;
                    for (int j = 0; j < urlPrefixes.size()
                            && retrieved == null; j++) {
                        retrieved = buildUrlAndFetch(urlPrefixes.get(j),
                                roomId, b);
                    }

                    if (retrieved == null) {
                        Logger2.error(TAG, "requestQa retrieve is null");
                        break;
                    }
                    try {
                        qaItems.addAll(ReplayQuestionRecord
                                .parseList(retrieved));
                    } catch (JSONException e) {
                        Logger2.error(TAG, "requestQa error:" + e.toString());
                    }
                    try {
                        qaSet.addAll(ReplayQuestion.parseList(retrieved));
                    } catch (JSONException e) {
                        Logger2.error(TAG, "requestQa error:" + e.toString());
                    }
                }
                // 回调问答内容
                if (listener != null) {
                    listener.onQaLoaded(qaSet);
                }
            }
        });
    }

    /**
     * fileName is appended directly after roomId with no separator added. The timeout is 5000 ms,
     * longer than the 3000 ms used in ReplayBaseHandler. A null return makes the callers try the
     * next prefix.
     */
    private String buildUrlAndFetch(String urlPrefx, String roomId,
                                    ReplayEvents.TimedEvent b) {
        String url = urlPrefx + "/" + roomId + b.fileName;
        return HttpUtil.get(url, 5000);
    }
}
