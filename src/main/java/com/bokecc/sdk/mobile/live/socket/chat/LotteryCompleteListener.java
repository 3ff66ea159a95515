/*
 * Listens for the lottery_complete socket event and builds a LotteryInfo from its JSON payload
 * with status 2. It then asks LiveManager for the lottery result, passing a
 * LotteryCompleteCallback that keeps this listener so the callback can reach the handler's
 * main-thread Handler and the ChatListener.
 */
package com.bokecc.sdk.mobile.live.socket.chat;

import com.bokecc.sdk.mobile.live.ChatListener;
import com.bokecc.sdk.mobile.live.LiveManager;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.LotteryInfo;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

class LotteryCompleteListener implements Emitter.Listener {
    final SocketEventHandler handler;
    final ChatListener listener;

    LotteryCompleteListener(SocketEventHandler handler, ChatListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void call(Object... objects) {
        String lotteryId = null;
        LotteryInfo lotteryInfo = null;
        // A JSONException is only logged, and the request below still runs, possibly with a null
        // lotteryId or info; a null info makes the callback drop its result.
        try {
            JSONObject json = new JSONObject(objects[0].toString());
            lotteryInfo = new LotteryInfo(json);
            lotteryInfo.setLotteryStatus(2);
            if (json.has("roomId")) {
                json.getString("roomId");
            }
            if (json.has("lotteryId")) {
                lotteryId = json.getString("lotteryId");
            }
        } catch (JSONException e) {
            Logger2.d("SocketEventHandler", "registLotteryCompleteListener:" + e.getLocalizedMessage());
        }

        // the result of the finished lottery is fetched before the listener is notified
        LiveManager.getInstance().requestLotteryResult(lotteryId, new LotteryCompleteCallback(this, lotteryInfo));
    }
}
