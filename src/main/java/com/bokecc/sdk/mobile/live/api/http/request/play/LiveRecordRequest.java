/*
 * Requests the record information for a session and delivers it as a LiveInfo. The constructor
 * sends accountId, roomId and sessionId at once. parse hands the whole reply to LiveInfo.fromJson,
 * deliverResult casts the result for the typed callback, and errors go straight to onError.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiPaths;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.LiveInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LiveRecordRequest extends ApiRequest<LiveInfo> implements RequestListener {

    public LiveRecordRequest(String accountId, String roomId, String sessionId,
                             ResultCallback<LiveInfo> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        params.put("sessionId", sessionId);
        request("https://live-api.example" + ApiPaths.LIVE_RECORD_PATH, params, this);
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
        callback.onSuccess((LiveInfo)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        // Any exception thrown by fromJson leaves parse through its throws clause instead of being
        // caught here.
        return LiveInfo.fromJson(jsonObject);
    }
}
