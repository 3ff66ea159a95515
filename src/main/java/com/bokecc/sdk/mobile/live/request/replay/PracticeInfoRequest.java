/*
 * Looks up one practice by id within a session and returns a PracticeInfo, or null when the server
 * reports that none exists. The request is sent from the constructor, and both results and
 * failures are passed straight to the callback.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.PracticeInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PracticeInfoRequest extends ApiRequest implements RequestListener {

    private final String TAG = PracticeInfoRequest.class.getSimpleName();

    public PracticeInfoRequest(String array, String sessionId, ResultCallback<PracticeInfo> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        // The constructor argument named array is sent unchanged as the practiceId value.
        params.put("practiceId", array);
        params.put("sessionId", sessionId);
        sendRequest("https://eva.live-service.example/api/practice/info", params, this);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        callback.onError(i, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public boolean onRequestCodeError(int i, String s, Object o) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object o) {
        callback.onSuccess(o);
    }

    @Override
    public Object parse(JSONObject data) throws Exception {
        // getInt throws when isExist is absent. Any value other than 1 yields a null result rather
        // than an error.
        int isExist = data.getInt("isExist");
        if (isExist == 1) {
            JSONObject practiceJson = data.getJSONObject("practice");
            PracticeInfo practiceInfo = new PracticeInfo(practiceJson);
            return practiceInfo;
        }
        return null;
    }
}
