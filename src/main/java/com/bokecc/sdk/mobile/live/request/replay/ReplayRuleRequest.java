/*
 * Fetches replay rules for a record and returns them as a StringLists holding two ordered string
 * lists. The constructor sends the record id and the given hd value. parse copies the indexes
 * array into the primary list and the resources array into the secondary list, keeping element
 * order. Failures reach the callback with their code and message.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.StringLists;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayRuleRequest extends ApiRequest<StringLists> implements RequestListener {
    private static final String TAG = "a";

    public ReplayRuleRequest(String hd, String recordId, ResultCallback<StringLists> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        // The hd argument is sent as the X-HD-Token parameter.
        params.put("X-HD-Token", hd);
        sendRequest("https://view.live-service.example/api/replay/rule", params, this);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        callback.onError(i,s);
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
        callback.onSuccess((StringLists)o);
    }

    @Override
    public Object parse(JSONObject data) throws Exception {
        StringLists replayRule = new StringLists();
        // Both arrays are required: if either is missing, getJSONArray throws and no StringLists
        // is returned, even when the first list was already filled.
        JSONArray primaryArray = data.getJSONArray("indexes");
        List<String> primaryList = new ArrayList<>();
        for (int i = 0; i < primaryArray.length(); i++) {
            String primaryValue = primaryArray.getString(i);
            primaryList.add(primaryValue);
        }
        replayRule.setPrimaryList(primaryList);
        JSONArray secondaryArray = data.getJSONArray("resources");
        List<String> secondaryList = new ArrayList<>();
        for (int j = 0; j < secondaryArray.length(); j++) {
            String secondaryValue = secondaryArray.getString(j);
            secondaryList.add(secondaryValue);
        }
        replayRule.setSecondaryList(secondaryList);

        return replayRule;
    }

    /**
     * Overrides without change, returning whatever ApiRequest's getHeaders gives.
     */
    @Override
    protected Map<String, String> getHeaders() {
        return super.getHeaders();
    }
}
