package com.bokecc.sdk.mobile.live.replay.draw;

import java.util.List;

import org.json.JSONException;

import com.bokecc.sdk.mobile.live.HttpUtil;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.api.model.ReplayEvents;
import com.bokecc.sdk.mobile.live.api.model.StringLists;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.request.replay.ReplayRuleRequest;
import com.bokecc.sdk.mobile.live.util.ReplayCacheManager;

public class MetaDataLoader {
    private static final String TAG = "k";

    private ReplayEvents metaData;
    private StringLists ruleInfo;

    /**
     * Runs on the cache manager's executor. Only the first host is requested. A result goes to
     * onSuccess with the rule info, and no result goes to onFailure. A parse error is only
     * logged, so the callback then gets no call.
     */
    private void loadMetaData(final List<String> hosts,
                              final LoadCallback<ReplayEvents> callback) {
        ReplayCacheManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                // An empty host list skips the request and ends in onFailure.
                if (hosts.size() > 0) {
                    result = HttpUtil.get(hosts.get(0), 5000);
                }
                if (result != null) {
                    try {
                        metaData = ReplayEvents.parseString(result);
                        callback.onSuccess(ruleInfo, metaData);
                    } catch (JSONException e) {
                        Logger2.e(TAG, "requestMetaData:" + e.toString());
                    }
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Null until the metadata has been fetched and parsed.
     */
    public ReplayEvents getMetaData() {
        return metaData;
    }

    /**
     * Fetches the rule first, then the metadata from the rule's primary host list. Rule errors go
     * to onError, and metadata failures go to onFailure.
     */
    public void requestMetaRule(String userId, String token, final LoadCallback<ReplayEvents> callback) {
        new ReplayRuleRequest(userId, token, new ResultCallback<StringLists>() {
            @Override
            public void onError(int errorCode, String msg) {
                Logger2.e(TAG, "requestMetaDataRule：" + msg + "(" + errorCode + ")");
                callback.onError(errorCode, msg);
            }

            @Override
            public void onSuccess(StringLists schema) {
                ruleInfo = schema;
                loadMetaData(ruleInfo.getPrimaryList(), callback);
            }
        });
    }

    /**
     * Null until the rule request succeeds.
     */
    public StringLists getRuleInfo() {
        return ruleInfo;
    }

    public interface LoadCallback<T> {
        void onSuccess(StringLists ruleInfo, T data);

        void onFailure();

        void onError(int errorCode, String msg);
    }
}
