/*
 * Asks the server about a live session and delivers the reply as a PlayUrlInfo. The constructor
 * sends the request right away. parse wraps the whole reply JSON in a PlayUrlInfo, and
 * deliverResult casts it back for the typed callback.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiPaths;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.PlayUrlInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LivePlayRequest extends ApiRequest<PlayUrlInfo> implements RequestListener {
    public LivePlayRequest(String accountId, String roomId, String sessionId, ResultCallback<PlayUrlInfo> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        params.put("sessionId", sessionId);
        // Besides the three ids, three fixed values are always sent: types is rtmp, platform is 2
        // and terminal is 1.
        params.put("types", "rtmp");
        params.put("platform","2");
        params.put("terminal","1");
        request("https://live-api.example" + ApiPaths.LIVE_PLAY_PATH,params,this);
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
        // The cast holds because parse here only ever returns a PlayUrlInfo.
        callback.onSuccess((PlayUrlInfo)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        return new PlayUrlInfo(jsonObject);
    }
}
