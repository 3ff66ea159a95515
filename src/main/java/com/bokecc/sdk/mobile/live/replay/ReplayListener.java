/*
 * Listener for replay data. Every method is abstract, so implementers must handle each event.
 * LocalReplayManager calls these on the main thread from its message handler, except
 * onDocumentChanged, which comes from the timer thread.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;

import java.util.ArrayList;
import java.util.TreeSet;

public abstract class ReplayListener {

    /**
     * 直播间信息回调
     */
    public abstract void onRoomInfo(RoomConfig config, LiveRoomInfo roomInfo);

    /**
     * 观看发生错误的回调
     */
    public abstract void onError(LiveException error);

    /**
     * 回放结束时调用
     */
    public abstract void onReplayEnd();

    /**
     * 公告信息回调
     * @param publishMsgs 公告信息
     */
    public abstract void onPublishMsgs(ArrayList<ReplayPublishMsg> publishMsgs);

    /**
     * 聊天信息回调
     * @param chatMsgs 聊天信息
     */
    public abstract void onChatMsgs(TreeSet<ReplayChatMsg> chatMsgs);

    /**
     * 文档切换回调
     */
    public abstract void onDocumentChanged(String docId, String docName, int pageNum, int docTotalPage);

    /**
     * Called with the document list from a page-change message, just before the draw data is
     * passed to DrawManager.
     */
    public abstract void onDocInfos(ArrayList<ReplayDocInfo> docInfos);

    /**
     * The questions arrive as a TreeSet, so they are ordered, and duplicates are removed, by the
     * element's comparison.
     */
    public abstract void onQuestions(TreeSet<ReplayQuestion> questions);
}
