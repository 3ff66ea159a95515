/*
 * Base class for replay callbacks. Only onError and onReady are abstract and must be implemented.
 * Every other method has an empty body, so a subclass overrides just the events it needs, and any
 * event it leaves alone is ignored without error.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDataHolder;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayLineInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQualityInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;
import com.bokecc.sdk.mobile.live.replay.param.LineParams;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class ReplayCallbackAdapter {

    /**
     * 观看发生错误的回调
     */
    public abstract void onError(LiveException error);

    public abstract void onReady();

    /**
     * 公告信息回调
     * @param publishMsgs 公告信息
     */
    public void onPublishMsgs(ArrayList<ReplayPublishMsg> publishMsgs){

    }

    /**
     * 聊天信息回调
     * @param chatMsgs 聊天信息
     */
    public void onChatMsgs(TreeSet<ReplayChatMsg> chatMsgs){

    }

    /**
     * 文档切换回调
     */
    public void onDocChanged(String docId, String docName, int pageNum, int docTotalPage, int pageW, int pageH) {

    }

    public void onDocInfos(ArrayList<ReplayDocInfo> docInfos) {

    }

    public void onQuestions(TreeSet<ReplayQuestion> questions) {

    }

    /**
     * Deprecated and empty by default; overriding it is optional.
     */
    @Deprecated
    public void onProgress(int progress) {

    }

    @Deprecated
    public void onLinesChanged(List<LineParams> l1, List<LineParams> l2) {

    }

    public void onDataHolders(List<ReplayDataHolder> replayDataHolders) {

    }

    public void onLineInfo(List<ReplayLineInfo> lineInfos, int lineNumber) {

    }

    public void onAudioLine(DWLiveReplay.AudioLine line) {

    }

    /**
     * Passes the available qualities together with one separate quality item.
     */
    public void onQualities(List<ReplayQualityInfo> replayQualityInfos, ReplayQualityInfo replayQualityInfo) {

    }
}
