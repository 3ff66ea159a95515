/*
 * Logs a viewer in to a replay through a callback login endpoint, sending fields taken from a
 * ReplayUserInfo plus fixed service, client and version values. The request is sent from the
 * constructor, and each reply is parsed into a ReplayRecord and passed to the callback. Failures
 * are forwarded with their code and message, cancellation does nothing, and code errors return
 * false.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.ReplayRecord;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CallbackLoginRequest extends ApiRequest implements RequestListener {

    private final String TAG = CallbackLoginRequest.class.getSimpleName();

    public CallbackLoginRequest(ReplayUserInfo loginInfo,
                                ResultCallback<ReplayRecord> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", loginInfo.getUserId());
        params.put("roomid", loginInfo.getUserName());
        params.put("liveid", loginInfo.getUserAvatar());
        params.put("recordid", loginInfo.getUserRole());
        params.put("viewername", loginInfo.getUserToken());
        params.put("viewertoken", loginInfo.getUserAgent());
        params.put("service", "3");
        params.put("client", "2");
        params.put("version", "3.14.1");
        // groupid is sent only when getUserMark is neither null nor empty, since TextUtils.isEmpty
        // covers both cases.
        if (!TextUtils.isEmpty(loginInfo.getUserMark())) {
            params.put("groupid", loginInfo.getUserMark());
        }
        sendRequest("https://view.live-service.example/api/callback/login", params, this);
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
        // All parsing is handed to the ReplayRecord constructor, so any exception it throws
        // propagates out of parse unchanged.
        return new ReplayRecord(data);
    }
}
