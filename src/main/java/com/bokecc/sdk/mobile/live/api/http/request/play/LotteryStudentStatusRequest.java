/*
 * Fetches the lottery state of a room for the current viewer and delivers it as a LotteryInfo. The
 * token is stored before the request is sent with accountId and roomId, and getHeaders adds it as
 * a header. parse builds a LotteryInfo from the whole reply.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiPaths;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.LotteryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LotteryStudentStatusRequest extends ApiRequest<LotteryInfo> implements RequestListener {

    public LotteryStudentStatusRequest(String accountId, String roomId, String token,
                                       ResultCallback<LotteryInfo> callback) {
        super(callback);
        // Set before request runs, so getHeaders finds it whenever the headers are built.
        this.token = token;
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        request("https://live-api.example" + ApiPaths.LOTTERY_STUDENT_STATUS_PATH, params, this);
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
        callback.onSuccess((LotteryInfo)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        return new LotteryInfo(jsonObject);
    }

    @Override
    protected Map<String, String> getHeaders() {
        // Extends the base headers rather than replacing them, adding the token under X-HD-Token.
        Map<String, String> headers = super.getHeaders();
        headers.put("X-HD-Token", token);
        return headers;
    }
}
