/*
 * Asks a time service for a room's time value and delivers an adjusted integer to the callback.
 * The request goes out on construction with only roomid. parse reads the time field, and
 * deliverResult passes the boxed int on.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LiveTimeRequest extends ApiRequest implements RequestListener {

    public LiveTimeRequest(String roomId, ResultCallback<Integer> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("roomid", roomId);
        request("https://time-api.example/api/live/time" , params , this);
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
        callback.onSuccess(result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        // Worked values: 10 yields 4, 6 yields 0 and 5 yields -1. A missing time field makes
        // getInt throw.
        int time = jsonObject.getInt("time");
        // shift the reported time back by 6, or -1 if it is smaller than that
        return time < 6 ? -1: time - 6;
    }
}
