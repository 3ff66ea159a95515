/*
 * Fetches the documents of a room for a user and hands them to the caller as a map keyed by
 * document id. The constructor sends userid and roomid at once. parse turns the reply's docs array
 * into that map, deliverResult passes it to the callback, and transport errors go to the
 * callback's onError.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.DocumentInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocsRequest extends ApiRequest implements RequestListener {
    private final String TAG = DocsRequest.class.getSimpleName();

    public DocsRequest(String userId, String roomId,
                       ResultCallback<HashMap<String, DocumentInfo>> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("roomid", roomId);
        request("https://live-api.example/api/room/docs" , params , this);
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
        HashMap<String ,DocumentInfo> docs = new HashMap<String ,DocumentInfo>();
        JSONArray docArray = jsonObject.getJSONArray("docs");
        // A repeated document id keeps only the later entry. An empty docs array gives an empty
        // map, and a missing docs key makes getJSONArray throw out of parse.
        for(int i = 0; i < docArray.length(); i++) {
            docs.put(new DocumentInfo(docArray.getJSONObject(i)).getDocId(),
                    new DocumentInfo(docArray.getJSONObject(i)));
        }
        return docs;
    }
}
