/*
 * Fetches a replay's document timeline and builds a DocInfoResponse from three optional arrays
 * under meta: broadcast messages, page changes and animation steps. Page changes are kept twice,
 * once as ReplayDocInfo entries sorted by time and once as ReplayDocument items. Those items are
 * merged with the ReplayPageStep animation items into one time-sorted TimedItem list. The
 * constructor sends the query at once, and the parsed response or the error goes to the callback.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.DocInfoResponse;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDocument;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageStep;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPublishMsg;
import com.bokecc.sdk.mobile.live.replay.data.TimedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayInfoRequest extends ApiRequest<DocInfoResponse> implements RequestListener {

    public ReplayInfoRequest(String userId, String roomId, String liveId, String recordId, ResultCallback<DocInfoResponse> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("roomid", roomId);
        params.put("liveid", liveId);
        if (!TextUtils.isEmpty(recordId)) {
            params.put("recordid", recordId);
        }
        sendRequest("https://view.live-service.example/api/view/replay/v2/info", params, this);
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
        callback.onSuccess((DocInfoResponse) o);
    }

    @Override
    public DocInfoResponse parse(JSONObject jsonObject) throws Exception {
        JSONObject o = jsonObject.getJSONObject("meta");
        DocInfoResponse docInfoResponse = new DocInfoResponse();
        // Broadcasts keep the server's order and are not sorted; when the key is absent,
        // setBroadcasts is never called.
        if (o.has(TAG_BROADCAST)) {
            List<ReplayPublishMsg> broadcasts = new ArrayList<>();
            JSONArray msgArray = o.getJSONArray(TAG_BROADCAST);
            for (int i = 0; i < msgArray.length(); i++) {
                broadcasts.add(new ReplayPublishMsg(msgArray.getJSONObject(i)));
            }
            docInfoResponse.setBroadcasts(broadcasts);
        }
        // timedItems is always set, even when both page changes and animations are missing, in
        // which case it is an empty list.
        List<TimedItem> timedItems = new ArrayList<>();
        if (o.has(TAG_PAGE_CHANGE)) {
            List<ReplayDocInfo> docInfos = new ArrayList<>();
            JSONArray pageChangeArray = o.getJSONArray(TAG_PAGE_CHANGE);
            for (int i = 0; i < pageChangeArray.length(); i++) {
                JSONObject pageChangeObj = pageChangeArray.getJSONObject(i);
                docInfos.add(new ReplayDocInfo(pageChangeObj));
                // Each page change object feeds both lists, and every ReplayDocument built from a
                // page change gets the same true flag.
                timedItems.add(new ReplayDocument(pageChangeObj, true));
            }
            // Sorts page infos in ascending order, comparing their getTime values as Integers.
            Collections.sort(docInfos, new Comparator<ReplayDocInfo>() {
                @Override
                public int compare(ReplayDocInfo o1, ReplayDocInfo o2) {
                    return Integer.valueOf(o1.getTime()).compareTo(Integer.valueOf(o2.getTime()));
                }
            });
            docInfoResponse.setPages(docInfos);
        }

        if (o.has(TAG_ANIMATION)) {
            JSONArray animationArray = o.getJSONArray(TAG_ANIMATION);
            for (int i = 0; i < animationArray.length(); i++) {
                JSONObject animationObj = animationArray.getJSONObject(i);

                timedItems.add(new ReplayPageStep(animationObj));
            }
        }

        // Collections.sort is stable, so items with equal times keep insertion order: a page
        // change at time 5 stays ahead of an animation at time 5, because all page changes are
        // added first.
        Collections.sort(timedItems, new Comparator<TimedItem>() {
            @Override
            public int compare(TimedItem o1, TimedItem o2) {
                return Integer.valueOf(o1.getTime()).compareTo(Integer.valueOf(o2.getTime()));
            }
        });
        docInfoResponse.setTimedItems(timedItems);

        return docInfoResponse;
    }

    /**
     * Keys of the three meta arrays that parse reads.
     */
    private static final String TAG_BROADCAST = "broadcast";
    private static final String TAG_PAGE_CHANGE = "pageChange";
    private static final String TAG_ANIMATION = "animation";

}
