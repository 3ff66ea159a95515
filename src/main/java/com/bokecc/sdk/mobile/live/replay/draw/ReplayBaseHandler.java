/*
 * Shared synchronous GET helpers for replay handlers. Each one fetches a URL through HttpUtil with
 * a fixed 3000 ms timeout. A null reply goes to onFailure and any other reply goes to onSuccess,
 * on the calling thread, before the method returns.
 */
package com.bokecc.sdk.mobile.live.replay.draw;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.logging.Logger2;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.Map;

/*
    放置公共方法
 */
abstract class ReplayBaseHandler {

    private static final int TIMEOUT_MS = 3000;    //超时

    private static final String TAG = "ReplayBaseHandler";

    interface ResponseCallback {
        void onSuccess(String data);

        void onFailure(String url);
    }

    /**
     * Blocks until HttpUtil.get returns, so the callback has already run when this method exits.
     */
    void requestData(String url, ResponseCallback callback) {

        Logger2.info(TAG, "[-->start<--] request data:" + url);
        String reply = HttpUtil.get(url, TIMEOUT_MS);
        Logger2.info(TAG,"[-->end<--] request data: " + (reply == null));

        if (reply == null) {
            callback.onFailure(url);
        } else {
            callback.onSuccess(reply);
        }
    }

    /**
     * The query is built from params and appended after "?". onFailure gets the bare url without
     * the query, while the log shows the full request URL.
     */
    void requestWithParams(String url, Map<String, String> params, ResponseCallback callback) {

        String mUrl = url + "?" + UrlUtil.buildQuery(params);

        Logger2.info(TAG, "[-->start<--] request data:" + mUrl);
        String reply = HttpUtil.get(mUrl, TIMEOUT_MS);
        Logger2.info(TAG,"[-->end<--] request data: " + (reply == null));

        if (reply == null) {
            callback.onFailure(url);
        } else {
            callback.onSuccess(reply);
        }
    }
}
