package com.bokecc.sdk.mobile.live.request.replay;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDoc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads replay documents from a caller-given URL. No parameter map is built.
 */
public class ReplayResourceListRequest extends ApiRequest<List<ReplayDoc>> implements RequestListener {

    public ReplayResourceListRequest(String resUrl, ResultCallback<List<ReplayDoc>> callback) {
        super(callback);
        sendRequest(resUrl, null, this);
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
        callback.onSuccess((List<ReplayDoc>) o);
    }

    @Override
    public List<ReplayDoc> parse(JSONObject data) throws Exception {
        // data is the whole answer (ApiRequest hands it on when its "datas", else "data", is a
        // list); that list gives one ReplayDoc per element in array order. A missing list or a
        // non-object element throws, and null data returns null.
        if (data != null && !TextUtils.isEmpty(data.toString())){
            List<ReplayDoc> resourceLists = new ArrayList<>();
            JSONArray resourceInfoArray = data.has("datas") ? data.getJSONArray("datas") : data.getJSONArray("data");
            for (int i = 0; i < resourceInfoArray.length(); i++) {
                JSONObject resourceObj = resourceInfoArray.getJSONObject(i);
                resourceLists.add(new ReplayDoc(resourceObj));
            }
            return resourceLists;
        }
        return null;
    }
}
