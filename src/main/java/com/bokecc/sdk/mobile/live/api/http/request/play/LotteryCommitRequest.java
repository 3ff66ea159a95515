/*
 * Submits the answers a viewer has filled in for a lottery and delivers the raw reply as a string.
 * The constructor puts the collected items into the body as a JSON array, puts accountId and
 * roomid into the query string, and posts the request. getHeaders adds the token as a request
 * header. parse returns the reply JSON serialized with toString, which deliverResult casts back to
 * String.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiPaths;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.CollectItem;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryCommitRequest extends ApiRequest<String> implements RequestListener {

    public LotteryCommitRequest(String accountId, String roomId, String lotteryId, String token,
                                List<CollectItem> collectItems, ResultCallback<String> callback) {
        super(callback);
        // Assigned before post, so the value is already in place whenever getHeaders reads it.
        this.token = token;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("lotteryId", lotteryId);

        JSONArray jsonArray = new JSONArray();
        try {
            // Each item becomes an object with index and value, kept in list order. An empty list
            // sends an empty array.
            for(CollectItem item : collectItems) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("index", item.getIndex());
                jsonObject.put("value", item.getValue());
                jsonArray.put(jsonObject);
            }
            params.put("collectInfos", jsonArray);
        } catch (JSONException e) {
            // On a JSON error the collectInfos key is left out, and the post still goes ahead with
            // lotteryId alone.
            Logger2.error("CCLotteryCommitRequest", "CCLotteryCommitRequest:" + e.toString());
        }

        HashMap<String, Object> urlArgs = new HashMap<>();
        urlArgs.put("accountId", accountId);
        urlArgs.put("roomid", roomId);
        String path = "https://live-api.example" + ApiPaths.LOTTERY_COLLECT_PATH + "?" + UrlUtil.buildQuery(urlArgs);
        post(path, params, this);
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
        callback.onSuccess((String)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        return jsonObject.toString();
    }

    @Override
    protected Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("X-HD-Token", token);
        return headers;
    }
}
