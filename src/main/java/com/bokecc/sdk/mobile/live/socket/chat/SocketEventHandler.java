/*
 * Registers handlers on a ChatRoomController for lottery, vote, prize and roll-call socket events,
 * and sends vote and roll-call replies back through it. Each handler parses the event's JSON
 * payload, logs and drops it on a JSONException, and otherwise posts the matching ChatListener
 * callback onto the main thread via mainHandler. The lottery_create, lottery_cancel and
 * lottery_complete paths share LiveManager's last-lottery cache, so a repeated lottery update is
 * delivered once. start_vote and start_rollcall store ids in this instance that replyVote,
 * replyVotes and answerRollcall later send, so those replies depend on the start events having
 * arrived first.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.LiveManager;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.LotteryInfo;
import com.bokecc.sdk.mobile.live.room.event.ChatRoomController;
import com.bokecc.sdk.mobile.live.socket.client.SocketListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

public final class SocketEventHandler {

    private static final String TAG = "SocketEventHandler";
    /**
     * Set by the start_vote handler and sent by replyVote and replyVotes; it is null until the
     * first start_vote arrives, and each later start_vote overwrites it.
     */
    private String voteId;
    private String votePublisherId;
    /**
     * Set by the start_rollcall handler and read by answerRollcall; like the vote ids, only the
     * most recent roll call is kept.
     */
    private String rollcallId;
    private String rollcallPublisherId;
    /**
     * Handler bound to the main looper, so posted listener calls run on the UI thread whatever
     * thread emits the socket event; LotteryCompleteCallback reaches it through this
     * package-private field.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reports a cancelled lottery: the payload becomes a LotteryInfo with status 1, marked as
     * having a lottery. Nothing is registered when either argument is null.
     */
    public void registLotteryCancelListener(final ChatListener listener,ChatRoomController con) {
        if (listener != null && con != null) {

            con.addListener("lottery_cancel", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    String msg = objects[0].toString();
                    LotteryInfo lotteryInfo = null;
                    try {
                        JSONObject json = new JSONObject(msg);
                        lotteryInfo = new LotteryInfo(json);
                        lotteryInfo.setLotteryStatus(1);
                        lotteryInfo.setHaveLottery(true);
                    } catch (JSONException e) {
                        Logger2.d(TAG, "registLotteryCancelListener:"+e.getLocalizedMessage());
                    }
                    // Skipped when parsing failed, so a malformed cancel event produces no
                    // callback.
                    if (lotteryInfo != null) {
                        // With the cache on, an info equal to LiveManager's last lottery is
                        // dropped as a repeat, and any other info replaces the cached one before
                        // it is posted. With the cache off, every parsed event is posted.
                        if (LiveManager.getInstance().isLotteryCacheEnabled()) {
                            LotteryInfo lastLotts = LiveManager.getInstance().getLastLottery();
                            if (lastLotts != null && lastLotts.equals(lotteryInfo)) {
                                Logger2.d(TAG, "registLotteryCancelListener:LotteryAction repeats");
                                return;
                            }
                            LiveManager.getInstance().setLastLottery(lotteryInfo);
                        }
                        // Copied into a final local so the anonymous Runnable can capture it.
                        final LotteryInfo info = lotteryInfo;
                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onLottery(info);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Reports a draw result to this viewer. groupInfo identifies the viewer and is compared with
     * the winner's viewerId and viewerName; both must match for a win.
     */
    public void registWinLotteryListener(final ChatListener listener, ChatRoomController con,final GroupInfo groupInfo) {
        if (listener != null && con != null) {
            con.addListener("win_lottery", new SocketListener() {

                @Override
                public void call(Object... objects) {
                    try {
                        JSONObject jsonObject = new JSONObject(objects[0].toString());
                        // All five fields are read with the strict getters, so a payload missing
                        // any of them throws and no callback fires at all.
                        final int remainNum = jsonObject.getInt("remainNum");
                        final String lotteryCode = jsonObject.getString("lotteryCode");
                        final String viewerID = jsonObject.getString("viewerId");
                        final String viewerName = jsonObject.getString("viewerName");
                        final String lotteryId = jsonObject.getString("lotteryId");
                        // A positive remainNum means more draws are left, and onStartLottery is
                        // then called directly on the emitting thread, before the result is
                        // posted. For example, remainNum 2 calls it and remainNum 0 does not.
                        if(remainNum > 0){
                            listener.onStartLottery(lotteryId);
                        }
                        // Example: groupInfo id "u1" and name "n1" against viewerId "u1" and
                        // viewerName "n1" posts onLotteryResult(true, code, id, "n1"). A different
                        // id or name posts false with a null code, still passing the winner's
                        // name.
                        if(groupInfo.getId().equals(viewerID) && groupInfo.getName().equals(viewerName)){
                            //中奖
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLotteryResult(true, lotteryCode, lotteryId, viewerName);
                                }
                            });
                        }else {
                            //未中奖
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onLotteryResult(false, null, lotteryId, viewerName);
                                }
                            });
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "registWinLotteryListener:"+e.toString());
                    }
                }
            });
        }
    }

    /**
     * Forwards start_lottery to onStartLottery with the event's lotteryId; a payload without
     * lotteryId is logged and dropped.
     */
    public void registStartLotteryListener(final ChatListener listener, ChatRoomController con) {
        if (listener != null && con != null) {
            con.addListener("start_lottery", new SocketListener() {

                @Override
                public void call(Object... objects) {
                    try {
                        JSONObject jsonObject = new JSONObject(objects[0].toString());
                        final String lotteryId = jsonObject.getString("lotteryId");
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStartLottery(lotteryId);
                            }
                        });
                    }catch (JSONException e){
                        Log.e(TAG, "registStartLotteryListener:"+e.toString());
                    }
                }
            });
        }
    }

    /**
     * Reports a newly created lottery as a LotteryInfo with status 0; otherwise it follows the
     * same parse, dedup and post steps as the cancel handler.
     */
    public void registStartNewLotteryListener(final ChatListener listener, ChatRoomController con) {
        if (listener != null && con != null) {
            con.addListener("lottery_create", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    String msg = objects[0].toString();
                    LotteryInfo lotteryInfo = null;
                    try {
                        JSONObject json = new JSONObject(msg);
                        lotteryInfo = new LotteryInfo(json);
                        lotteryInfo.setLotteryStatus(0);
                        lotteryInfo.setHaveLottery(true);
                    } catch (JSONException e) {
                        Logger2.d(TAG, "registStartNewLotteryListener:"+e.getLocalizedMessage());
                    }
                    if (lotteryInfo != null) {
                        // Storing the new info as the last lottery means a following cancel or
                        // complete event for it is compared against this entry.
                        if (LiveManager.getInstance().isLotteryCacheEnabled()) {
                            LotteryInfo lastLotts = LiveManager.getInstance().getLastLottery();
                            if (lastLotts != null && lastLotts.equals(lotteryInfo)) {
                                Logger2.d(TAG, "registStartNewLotteryListener:LotteryAction repeats");
                                return;
                            }
                            LiveManager.getInstance().setLastLottery(lotteryInfo);
                        }
                        final LotteryInfo info = lotteryInfo;
                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onLottery(info);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Delegates to LotteryCompleteListener, passing this instance so the later result callback can
     * post on mainHandler. Unlike the other lottery events, delivery here waits for a LiveManager
     * request.
     */
    public void registLotteryCompleteListener(final ChatListener listener, ChatRoomController con) {
        if (listener != null && con != null) {

            con.addListener("lottery_complete", new LotteryCompleteListener(this, listener));
        }
    }

    /**
     * Forwards stop_lottery's lotteryId to onStopLottery on the main thread.
     */
    public void registStopLotteryListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("stop_lottery", new SocketListener() {

                @Override
                public void call(Object... args) {
                    try {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        final String lotteryId = jsonObject.getString("lotteryId");

                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onStopLottery(lotteryId);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * Starts a vote: voteCount and voteType go to onVoteStart, while voteId and publisherId are
     * kept for the replies.
     */
    public void registStartVoteListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("start_vote", new SocketListener() {

                @Override
                public void call(Object... args) {
                    try {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        final int voteCount = jsonObject.getInt("voteCount");
                        final int voteType = jsonObject.getInt("voteType");
                        // These are written before the post, so a reply made from onVoteStart
                        // already sees this vote's ids. A missing voteCount or voteType throws
                        // first and leaves the previous ids in place.
                        voteId = jsonObject.getString("voteId");
                        votePublisherId = jsonObject.getString("publisherId");

                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onVoteStart(voteCount, voteType);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * stop_vote ignores its payload and only signals onVoteStop; the stored vote ids are kept.
     */
    public void registStopVoteListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("stop_vote", new SocketListener() {

                @Override
                public void call(Object... args) {

                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onVoteStop();
                        }
                    });
                }
            });
        }
    }

    /**
     * Passes the whole parsed vote_result object to onVoteResult, leaving field access to the
     * listener; only a payload that is not a JSON object is rejected.
     */
    public void registVoteResultListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("vote_result", new SocketListener() {

                @Override
                public void call(Object... args) {
                    try {
                        final JSONObject jsonObject = new JSONObject(args[0].toString());

                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onVoteResult(jsonObject);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * Forwards prize_send's type, viewerId and viewerName to onPrizeSend; the JSON key type
     * becomes the prizeType argument.
     */
    public void registPrizeSendListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("prize_send", new SocketListener() {

                @Override
                public void call(Object... args) {
                    try {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        final String viewerId = jsonObject.getString("viewerId");
                        final String viewerName = jsonObject.getString("viewerName");
                        final int prizeType = jsonObject.getInt("type");

                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onPrizeSend(prizeType, viewerId, viewerName);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * Starts a roll call: duration goes to onRollCall, and rollcallId and publisherId are stored
     * for answerRollcall.
     */
    public void registRollCallListener(final ChatListener listener, ChatRoomController con){
        if(listener != null && con != null){
            con.addListener("start_rollcall", new SocketListener() {

                @Override
                public void call(Object... args) {
                    try {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        final int duration = jsonObject.getInt("duration");
                        // Stored before the post, so an answer made from onRollCall sees this roll
                        // call's ids; a missing duration throws first and keeps the earlier ids.
                        rollcallId = jsonObject.getString("rollcallId");
                        rollcallPublisherId = jsonObject.getString("publisherId");

                        mainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onRollCall(duration);
                            }
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * 回复投票
     *
     * @param voteOption 选择选项 其实角标
     */
    public void replyVote(ChatRoomController con, int voteOption) {
        // Sends a single choice under reply_vote using the ids saved by the last start_vote. With
        // org.json a null value removes its key, so before any start_vote the message holds only
        // voteOption.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("voteId", voteId);
            jsonObject.put("voteOption", voteOption);
            jsonObject.put("publisherId", votePublisherId);
            con.emit("reply_vote", jsonObject.toString());
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Multi-choice variant of replyVote with the same event and ids, but voteOption is sent as a
     * JSON array built from the list, e.g. options [0, 2] becomes voteOption [0,2].
     */
    public void replyVotes(ChatRoomController con, ArrayList<Integer> options){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("voteId", voteId);
            JSONArray option_array = new JSONArray(options);
            jsonObject.put("voteOption", option_array);
            jsonObject.put("publisherId", votePublisherId);
            con.emit("reply_vote", jsonObject.toString());
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 回复点名
     *
     * @param userId 用户ID
     * @param userName 用户昵称
     */
    public void answerRollcall(ChatRoomController con, String userId, String userName) {
        // Replies to the latest roll call with the given user's id and name plus the rollcallId
        // and publisherId saved by the start_rollcall handler; a JSONException is only logged and
        // nothing is emitted.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
            jsonObject.put("rollcallId", rollcallId);
            jsonObject.put("publisherId", rollcallPublisherId);
            con.emit("answer_rollcall", jsonObject.toString());
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

}
