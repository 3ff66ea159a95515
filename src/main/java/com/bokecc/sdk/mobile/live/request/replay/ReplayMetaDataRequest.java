/*
 * Downloads replay event metadata from a URL given by the caller and parses it into ReplayEvents.
 * The class builds on BaseRequest rather than ApiRequest, so it holds its own callback and
 * overrides raw-content parsing, result delivery and headers. The body is turned into a
 * JSONObject, handed to ReplayEvents.parse, and a null result is reported as a failure.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.log.Logger2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReplayMetaDataRequest extends BaseRequest implements RequestListener {
    private static final String TAG = "f";
    protected ResultCallback<ReplayEvents> callback;

    public ReplayMetaDataRequest(String metaDataUrl, ResultCallback<ReplayEvents> callback) {
        this.callback = callback;
        // An empty parameter map is sent, so the URL alone identifies the data.
        sendRequest(metaDataUrl, new HashMap<String, Object>(), this);

    }

    @Override
    protected Object parseContent(String content) throws Exception {
        // The whole raw body is logged at debug level before parsing, and a body that is not a
        // JSON object makes the JSONObject constructor throw.
        Logger2.debug(TAG, content);
        JSONObject json = new JSONObject(content);
        return json;
    }

    @Override
    public void onRequestFailed(int i, String s) {
        callback.onError(i, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public void onRequestSuccess(Object o) {
        callback.onSuccess((ReplayEvents) o);
    }

    @Override
    public Object parse(JSONObject json) throws Exception {
        return ReplayEvents.parse(json);
    }

    // A null parse result is reported to the listener as a failure.
    @Override
    protected void deliverResult(Object obj) throws Exception {
        // When no listener is set, the result is dropped without any callback.
        RequestListener listener = this.requestListener;
        if (listener != null) {
            if (obj != null) {
                listener.onRequestSuccess(obj);
            } else {
                listener.onRequestFailed(-1, "CCReplayMetaDataRequest failed");
            }
        }
    }

    @Override
    public boolean onRequestCodeError(int i, String s, Object o) {
        return false;
    }

    /**
     * Returns a new empty map on each call, so no extra headers are set here.
     */
    @Override
    protected Map<String, Object> getHeaders() {
        return new HashMap<String, Object>();
    }
}
