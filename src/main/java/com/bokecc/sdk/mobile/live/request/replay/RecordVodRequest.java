/*
 * Requests playable video information for a recorded session and builds a ReplayPlayInfo from the
 * reply. The constructor assembles the account, video and record ids, fixed terminal and mp4
 * values, a random number and the token, then sends the request; results and failures go straight
 * to the callback.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPlayInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class RecordVodRequest extends ApiRequest implements RequestListener {

    private final String TAG = RecordVodRequest.class.getSimpleName();

    public RecordVodRequest(String accountId, String videoId, String recordId, String token, ResultCallback<ReplayPlayInfo> callback) {
        super(callback);

        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("videoid", videoId);
        params.put("recordId", recordId);
        // nextInt(10000) gives a value from 0 to 9999, drawn anew for each request, so two
        // otherwise equal requests usually differ in this field.
        params.put("rnd", String.valueOf(new Random().nextInt(10000)));
        params.put("terminal", "4");
        params.put("mp4", "1");
        params.put("token", token);
        // The same token is sent under two keys, token and X-HD-Token, both as entries in the
        // parameter map.
        params.put("X-HD-Token", token);
        sendRequest("https://view.live-service.example/api/record/vod", params, this);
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
        return new ReplayPlayInfo(data);
    }
}
