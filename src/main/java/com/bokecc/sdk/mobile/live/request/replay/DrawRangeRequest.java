/*
 * Fetches stored drawing data for a replay time window and loads it into the shared DrawManager
 * instance, reporting to the caller only whether drawing data was present. The caller supplies the
 * base query parameters, and the constructor adds the window bounds and sends at once. The draws
 * themselves are not passed to the callback; it receives only the Boolean that parse returns.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.replay.draw2.DrawManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DrawRangeRequest extends ApiRequest<Boolean> implements RequestListener {

    private final String TAG = DrawRangeRequest.class.getSimpleName();

    public DrawRangeRequest(Map<String, String> params, int startTime, int endTime, ResultCallback<Boolean> callback) {
        super(callback);
        // Copying into a new map leaves the caller's map unchanged when starttime and endtime are
        // added; the bounds are sent as decimal strings, so 30 becomes "30".
        Map<String, Object> paramsInner = new HashMap<>(params);
        paramsInner.put("starttime", startTime + "");
        paramsInner.put("endtime", endTime + "");
        sendRequest("https://view.live-service.example/api/view/replay/v2/draw/range", paramsInner, this);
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
        callback.onSuccess((Boolean) o);
    }

    @Override
    public Object parse(JSONObject data) throws Exception {
        JSONObject metaData = data.optJSONObject("meta");
        // If meta is present but has no draw array, getJSONArray throws instead of returning
        // false. The draws are loaded into DrawManager before true is returned, so that side
        // effect happens during parsing.
        if (metaData != null) {
            JSONArray array = metaData.getJSONArray("draw");
            Logger2.info(TAG, "parseDrawingInfo draw size = " + array.length());
            DrawManager.getInstance().loadStoredDraws(array);
        } else {
            return false;
        }
        return true;
    }
}
