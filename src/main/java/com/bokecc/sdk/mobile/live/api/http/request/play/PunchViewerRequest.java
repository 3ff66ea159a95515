/*
 * Asks whether a punch is open for a session and, if so, delivers its details as a PunchInfo. The
 * constructor sends sessionId at once. parse fills a PunchInfo from the reply's punch object, and
 * deliverResult passes it on; it is null when no punch is reported.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.PunchInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PunchViewerRequest extends ApiRequest implements RequestListener {

    public PunchViewerRequest(String sessionId,ResultCallback<PunchInfo> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        request("https://live-api.example/servlet/punch/viewer" , params , this);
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
        PunchInfo info = null;
        // A PunchInfo is only made when isExists is true and a punch key is present; otherwise
        // parse returns null.
        if(jsonObject != null && jsonObject.optBoolean("isExists")){
            if(jsonObject.has("punch")) {
                info = new PunchInfo();
                JSONObject punch = jsonObject.getJSONObject("punch");

                // Each field is copied only when present, so an absent key leaves that PunchInfo
                // field unset. id goes to setPushUrl, expireTime to setStreamName, remainDuration
                // to setInterval and tips to setPushId.
                if(punch.has("id")){
                   info.setPushUrl(punch.getString("id"));
                }
                if(punch.has("expireTime")){
                    info.setStreamName(punch.getString("expireTime"));
                }
                if(punch.has("remainDuration")){
                    info.setInterval(punch.getInt("remainDuration"));
                }
                if(punch.has("tips")){
                    info.setPushId(punch.getString("tips"));
                }
                info.setPunchType(PunchInfo.PunchType.START_PUNCH);
            }

        }
        return info;
    }
}
