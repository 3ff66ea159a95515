/*
 * Requests RTMP playback details for a room and turns the JSON reply into an RtmpPlayInfo for the
 * caller's callback. The constructor builds the query and sends it at once with this object as
 * listener, so a failure reaches callback.onError and a parsed result reaches callback.onSuccess.
 */
package com.bokecc.sdk.mobile.live.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.RtmpPlayInfo;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.model.PlayInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RtmpPlayRequest extends ApiRequest<RtmpPlayInfo> implements RequestListener {
  public RtmpPlayRequest(String userid, String roomId, boolean lowLatency, ResultCallback<RtmpPlayInfo> callback) {
    super(callback);
    Map<String, Object> params = new HashMap<>();
    params.put("userid", userid);
    params.put("roomid", roomId);
    // The lowlatency key is sent only when requested; otherwise it is left out entirely rather
    // than sent with another value.
    if (lowLatency) {
      params.put("lowlatency", "1");
    }
    sendRequest("https://zeus.live-service.example/api/rtmp/play", params, this);
  }

  @Override
  public void onRequestFailed(int i, String s) {
    callback.onError(i, s);
  }

  @Override
  public void onRequestSuccess(Object o) {
    callback.onSuccess((RtmpPlayInfo) o);
  }

  @Override
  public void onRequestCancel() {

  }

  @Override
  public boolean onRequestCodeError(int i, String s, Object o) {
    return false;
  }

  @Override
  public Object parse(JSONObject data) throws Exception {
    RtmpPlayInfo playInfo = new RtmpPlayInfo();
    playInfo.setUpid(data.optString("upid"));
    // A reply without a "live" object still parses, leaving the live info unset; optString also
    // means a missing upid does not throw.
    JSONObject liveData = data.optJSONObject("live");
    if (liveData != null) {
      PlayInfo info = new PlayInfo();
      info.readFromJson(liveData);
      playInfo.setLive(info);
    }
    return playInfo;
  }
}
