/*
 * Queries the current viewer's own result for one lottery and delivers it as a LotteryResult. The
 * constructor stores the token and sends accountId, roomId and lotteryId at once. parse builds a
 * LotteryResult from the whole reply, and deliverResult casts it for the typed callback.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiPaths;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.LotteryResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LotteryQueryRequest extends ApiRequest<LotteryResult> implements RequestListener {

    public LotteryQueryRequest(String accountId, String roomId, String lotteryId, String token,
                               ResultCallback<LotteryResult> callback) {
        super(callback);
        // The token goes into the token field inherited from ApiRequest rather than into the query
        // parameters.
        this.token = token;
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        params.put("lotteryId", lotteryId);
        request("https://live-api.example" + ApiPaths.LOTTERY_QUERY_OWN_PATH, params, this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleError(int code, String message, Object info) {
        return false;
    }

    @Override
    public void deliverResult(Object result) {
        // Any result reaching here comes from parse, which only builds LotteryResult objects, so
        // the cast holds.
        callback.onSuccess((LotteryResult)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        return new LotteryResult(jsonObject);
    }
}
