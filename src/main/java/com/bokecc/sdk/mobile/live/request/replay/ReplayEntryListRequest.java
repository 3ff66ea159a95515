package com.bokecc.sdk.mobile.live.request.replay;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads draw entries from a caller-given URL. No parameter map is built.
 */
public class ReplayEntryListRequest extends ApiRequest<List<ReplayDrawData>> implements RequestListener {

    private final String TAG = ReplayEntryListRequest.class.getSimpleName();

    public ReplayEntryListRequest(String drawMetaUrl, ResultCallback<List<ReplayDrawData>> callback) {
        super(callback);
        sendRequest(drawMetaUrl, null, this);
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
        callback.onSuccess((List<ReplayDrawData>) o);
    }

    @Override
    public List<ReplayDrawData> parse(JSONObject data) throws Exception {
        // data is the whole answer (ApiRequest hands it on when its "datas", else "data", is a
        // list); that list gives one ReplayDrawData per element in array order. A missing list or
        // a non-object element throws, and null data gives a null result.
        if (data != null && !TextUtils.isEmpty(data.toString())){
            List<ReplayDrawData> drawDataList = new ArrayList<>();
            JSONArray drawArray = data.has("datas") ? data.getJSONArray("datas") : data.getJSONArray("data");
            for (int i = 0; i < drawArray.length(); i++) {
                JSONObject drawObj = drawArray.getJSONObject(i);
                drawDataList.add(new ReplayDrawData(drawObj));
            }
            return drawDataList;
        }
        return null;
    }
}
