/*
 * Commits a viewer's punch for a session and reports the outcome as InteractionFlags. The
 * constructor sends punchId and sessionId at once. parse turns the reply's isRepeat flag into a
 * flags object, and deliverResult passes that object, possibly null, to the callback.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.InteractionFlags;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PunchCommitRequest extends ApiRequest implements RequestListener {

    public PunchCommitRequest(String sessionId,String punchId,
                              ResultCallback<InteractionFlags> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("punchId", punchId);
        params.put("sessionId", sessionId);
        request("https://live-api.example/servlet/punch/commit" , params , this);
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
        InteractionFlags flags = null;
        // With no isRepeat key, or a null reply, parse returns null and the callback receives null
        // as a success value.
        if(jsonObject != null &&  jsonObject.has("isRepeat")){
            // optBoolean yields false for a value that is neither a boolean nor a true/false
            // string, so an isRepeat of 1 turns questions off. Chat is enabled in every flags
            // object built here.
            boolean isRepeat = jsonObject.optBoolean("isRepeat");
            flags = new InteractionFlags();
            flags.setChatEnabled(true);
            flags.setQuestionEnabled(isRepeat);
        }
        return flags;
    }
}
