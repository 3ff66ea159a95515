/*
 * Fetches practice data recorded for a replay, identified by record id and session id, and wraps
 * the whole reply object in a PracticeReplayInfo. The request goes out from the constructor. The
 * result, or the error code and message, is forwarded to the callback unchanged, and cancellation
 * triggers nothing.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.PracticeReplayInfo;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PracticeReplayInfoRequest extends ApiRequest implements RequestListener {

    private final String TAG = PracticeReplayInfoRequest.class.getSimpleName();

    public PracticeReplayInfoRequest(String recordId, String sessionId, ResultCallback<PracticeReplayInfo> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("sessionId", sessionId);
        sendRequest("https://eva.live-service.example/api/v1/practice/replay/info", params, this);
    }

    @Override
    public void onRequestFailed(int errorCode, String s) {
        callback.onError(errorCode, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public boolean onRequestCodeError(int errorCode, String s, Object o) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object o) {
        callback.onSuccess(o);
    }

    @Override
    public Object parse(JSONObject data) throws Exception {
        // No fields are checked here; what is read from data, and what happens when a field is
        // missing, is left to the PracticeReplayInfo constructor.
        PracticeReplayInfo replay = new PracticeReplayInfo(data);
        return replay;
    }
}
