/*
 * Builds a replay record from a JSON response: ids read with optString, optional room, template,
 * time range and viewer objects, a draw request time and one pusher URL. Missing sections leave
 * their fields null, while the optString ids fall back to an empty string and drawRequestTime
 * falls back to 1. The pusher URL tries the primary node first and the backup only when that
 * result is empty. A viewer without a marquee gets a text one from their name when the room's
 * marquee flag is 1.
 */
package com.bokecc.sdk.mobile.live.api.model;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.replay.data.ReplayTimeRange;
import com.bokecc.sdk.mobile.live.replay.data.Viewer;
import com.bokecc.sdk.mobile.live.room.event.SocketIoHelper;
import com.bokecc.sdk.mobile.live.model.Marquee;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayRecord {

    private String encryptRecordId;
    private String sessionId;
    private LiveRoomInfo room;
    private RoomConfig template;
    private ReplayTimeRange live;
    private String encryptVideoId;
    private Viewer viewer;
    private String pusherUrl;
    private String fileProcess;
    private int drawRequestTime;

    public ReplayRecord(JSONObject json) throws JSONException{

        encryptRecordId = json.optString("encryptRecordId");
        sessionId = json.optString("sessionId");
        JSONObject roomObj = json.optJSONObject("room");
        if(roomObj != null) {
            room = new LiveRoomInfo(roomObj);
        }

        JSONObject templateObj = json.optJSONObject("template");
        if(templateObj != null) {
            template = new RoomConfig(templateObj);
        }

        JSONObject liveObj = json.optJSONObject("live");
        if(liveObj != null) {
            // The video id is read only inside the live section, so without "live" it stays null.
            encryptVideoId = liveObj.optString("encryptRecordvideoId");
            live = new ReplayTimeRange(liveObj);
        }

        JSONObject viewerObj = json.optJSONObject("viewer");
        if(viewerObj != null) {
            viewer = new Viewer(viewerObj);
        }

        // has() keeps an explicit value such as 0; only an absent key gets 1, and a non-numeric
        // value gives optInt's 0.
        if(json.has("drawRequestTime")){
            drawRequestTime = json.optInt("drawRequestTime");
        }else{
            drawRequestTime = 1;
        }

        JSONObject pusherNodeObj = json.optJSONObject("pusherNode");
        if(pusherNodeObj != null) {
            // Empty string when "encryptRoomId" is absent.
            String encryptRoomId = json.optString("encryptRoomId");
            pusherUrl = SocketIoHelper.buildReplayUrl(pusherNodeObj, sessionId, true, "primary", encryptRoomId);
            // TextUtils.isEmpty covers both null and "", so either triggers the backup attempt;
            // the backup result is kept even if it is also empty.
            if (TextUtils.isEmpty(pusherUrl)) {
                pusherUrl = SocketIoHelper.buildReplayUrl(pusherNodeObj, sessionId, true, "backup", encryptRoomId);
            }
        }

        // fileProcess stays null when the key is absent.
        if(json.has("fileProcess")){
            fileProcess = json.optString("fileProcess");
        }

        // Runs after room and viewer are parsed; an existing marquee is kept.
        if (room != null && room.getOpenMarquee() == 1 && viewer != null){
            if (viewer.getMarquee() == null) {
                String text = Marquee.buildTextMarquee(viewer.getName());
                viewer.setMarquee(new Marquee(text));
            }
        }
    }

    public int getDrawRequestTime() {
        return drawRequestTime;
    }

    public String getEncryptRecordId() {
        return encryptRecordId;
    }

    public String getFileProcess() {
        return fileProcess;
    }

    public ReplayTimeRange getLive() {
        return live;
    }

    public LiveRoomInfo getRoom() {
        return room;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPusherUrl() {
        return pusherUrl;
    }

    public RoomConfig getTemplate() {
        return template;
    }

    public String getEncryptVideoId() {
        return encryptVideoId;
    }

    public Viewer getViewer() {
        return viewer;
    }
}
