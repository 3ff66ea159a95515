/*
 * Receives the fetched result of a completed lottery, attaches it to the LotteryInfo parsed from
 * the socket event, and forwards that info to the UI thread through LotteryResultPoster. Errors
 * are only logged, so the ChatListener is not told about them.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import com.bokecc.sdk.mobile.live.LiveManager;
import com.bokecc.sdk.mobile.live.ResultCallback;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.LotteryInfo;
import com.bokecc.sdk.mobile.live.model.LotteryResult;

class LotteryCompleteCallback implements ResultCallback<LotteryResult> {
    final LotteryCompleteListener completeListener;
    final LotteryInfo lotteryInfo;

    LotteryCompleteCallback(LotteryCompleteListener completeListener, LotteryInfo lotteryInfo) {
        this.completeListener = completeListener;
        this.lotteryInfo = lotteryInfo;
    }

    @Override
    public void onSuccess(LotteryResult result) {
        // A null info means the lottery_complete payload failed to parse, so the result is dropped
        // and nothing is posted.
        if (this.lotteryInfo != null) {
            this.lotteryInfo.setLotteryResult(result);
            this.lotteryInfo.setHaveLottery(true);
            if (LiveManager.getInstance().isLotteryCacheEnabled()) {
                LotteryInfo lastLotts = LiveManager.getInstance().getLastLottery();
                // This is the same dedup check as the create and cancel events: an info equal to
                // the cached last lottery is not delivered again.
                if (lastLotts != null && lastLotts.equals(this.lotteryInfo)) {
                    Logger2.d("SocketEventHandler", "registLotteryCancelListener:LotteryAction repeats");
                    return;
                }
                LiveManager.getInstance().setLastLottery(this.lotteryInfo);
            }
            this.completeListener.handler.mainHandler.post(new LotteryResultPoster(this));
        }
    }

    @Override
    public void onError(String error) {
        Logger2.d("SocketEventHandler", "registLotteryCompleteListener:" + error);
    }
}
