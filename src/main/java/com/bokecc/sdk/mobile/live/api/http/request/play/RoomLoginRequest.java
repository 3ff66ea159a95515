/*
 * Logs a viewer into a live room and delivers the room details as a LiveRoomInfo. The constructor
 * reads every login parameter from a LiveUrls object and sends them at once with fixed service,
 * client and version values. parse builds a LiveRoomInfo from the whole reply.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.LiveUrls;

import java.util.HashMap;

import org.json.JSONObject;

public class RoomLoginRequest extends ApiRequest<LiveRoomInfo> implements RequestListener {

    public RoomLoginRequest(LiveUrls liveUrls, ResultCallback<LiveRoomInfo> callback) {
        super(callback);
        HashMap<String, Object> params = new HashMap<>();
        // userid comes from getHlsUrl and roomid from getFlvUrl. Both are put unconditionally,
        // unlike the optional fields below.
        params.put("userid", liveUrls.getHlsUrl());
        params.put("roomid", liveUrls.getFlvUrl());
        // Each optional field is added only when its getter returns a non-empty string, so a null
        // or empty value leaves the key out. getRtmpUrl feeds viewername, getWebUrl feeds
        // viewertoken, getH5Url feeds viewercustomua, getMobileUrl feeds viewercustominfo and
        // getPcUrl feeds groupid.
        if (liveUrls.getRtmpUrl() != null && !liveUrls.getRtmpUrl().isEmpty()) {
            params.put("viewername", liveUrls.getRtmpUrl());
        }
        if (liveUrls.getWebUrl() != null && !liveUrls.getWebUrl().isEmpty()) {
            params.put("viewertoken", liveUrls.getWebUrl());
        }
        if (liveUrls.getH5Url() != null && !liveUrls.getH5Url().isEmpty()) {
            params.put("viewercustomua", liveUrls.getH5Url());
        }
        if (liveUrls.getMobileUrl() != null && !liveUrls.getMobileUrl().isEmpty()) {
            params.put("viewercustominfo", liveUrls.getMobileUrl());
        }
        if (liveUrls.getPcUrl() != null && !liveUrls.getPcUrl().isEmpty()) {
            params.put("groupid", liveUrls.getPcUrl());
        }
        params.put("service", "2");
        params.put("client", "2");
        params.put("version", "3.14.1");
        request("https://live-api.example/api/room/login",params,this);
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
        callback.onSuccess((LiveRoomInfo) result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        return new LiveRoomInfo(jsonObject);
    }
}
