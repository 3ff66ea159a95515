/*
 * Runnable posted to the main thread that hands the completed lottery's info, now carrying its
 * result, to ChatListener.onLottery.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

class LotteryResultPoster implements Runnable {
    final LotteryCompleteCallback callback;

    LotteryResultPoster(LotteryCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.completeListener.listener.onLottery(this.callback.lotteryInfo);
    }
}
