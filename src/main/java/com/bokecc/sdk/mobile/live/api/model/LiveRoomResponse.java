/*
 * Builds a live room's login result from one JSON response: each nested section (room, template,
 * live, viewer, publish info) is wrapped in its model object only when present, so any getter may
 * return null. The room and viewer are parsed before the pusher node because both feed the primary
 * and backup pusher URLs built by SocketIoHelper. A last step gives the viewer a text marquee made
 * from their name when the room's marquee flag is on and the viewer has none yet.
 */
package com.bokecc.sdk.mobile.live.api.model;

import com.bokecc.sdk.mobile.live.model.DeviceInfo;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.LiveTimeInfo;
import com.bokecc.sdk.mobile.live.model.Marquee;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.room.event.SocketIoHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomResponse {

	private RoomConfig template;
	
	private GroupInfo viewer;
	
	private String pusherUrl;

	private String backupPusherUrl;
	
	private LiveTimeInfo live;

	private String fileProcess;

	private DeviceInfo publishInfo;

	private String announcement;

	private com.bokecc.sdk.mobile.live.model.LiveRoomInfo room;

	public LiveRoomResponse(JSONObject responseJson) throws JSONException{
		// The room must be parsed first: its encrypt id is the default namespace for the pusher
		// URLs below.
		JSONObject roomObj = responseJson.optJSONObject("room");
		if(roomObj != null) {
			room = new com.bokecc.sdk.mobile.live.model.LiveRoomInfo(roomObj);
		}

		JSONObject templateObj = responseJson.optJSONObject("template");
		if(templateObj != null) {
			template = new RoomConfig(templateObj);
		}

		JSONObject liveObj = responseJson.optJSONObject("live");
		if(liveObj != null) {
			live = new LiveTimeInfo(liveObj);
		}

		JSONObject viewerObj = responseJson.optJSONObject("viewer");
		if(viewerObj != null) {
			viewer = new GroupInfo(viewerObj);
		}

		// Without a pusherNode object both pusher URLs stay null.
		JSONObject pusherNodeObj = responseJson.optJSONObject("pusherNode");
		if(pusherNodeObj != null){
			String encryptId;
			if(room != null) {
				encryptId = room.getEncryptId();
			}else{
				// With no room the namespace falls back to an empty string, unless a pusher
				// section supplies one.
				encryptId = "";
			}
			// the pusher's namespace takes precedence over the room id
			if(responseJson.has("pusher")){
				JSONObject jsonObject = responseJson.getJSONObject("pusher");
				if(jsonObject != null){
					// getString throws JSONException when "pusher" has no "nsp", and that aborts
					// the whole constructor.
					encryptId = jsonObject.getString("nsp");
				}
			}
			// Both URLs share the node, viewer and namespace; only the "primary" or "backup"
			// selector differs.
			pusherUrl = SocketIoHelper.buildLiveUrl(pusherNodeObj, viewer, true, "primary", encryptId);
			backupPusherUrl = SocketIoHelper.buildLiveUrl(pusherNodeObj, viewer, true, "backup", encryptId);
		}

		if(responseJson.has("fileProcess")){
			fileProcess = responseJson.optString("fileProcess");
		}

		if(responseJson.has("publishInfo")){
			publishInfo = new DeviceInfo(responseJson.getJSONObject("publishInfo"));
		}

		if(responseJson.has("announcement")){
			announcement = responseJson.optString("announcement");
		}

		// Runs last so it sees the parsed room and viewer; it acts only when getOpenMarquee()
		// returns 1, and an existing marquee is never overwritten.
		if (room != null && viewer != null && room.getOpenMarquee() == 1){
			if (viewer.getMarquee() == null) {
				String text = Marquee.buildTextMarquee(viewer.getName());
				viewer.setMarquee(new Marquee(text));
			}
		}
	}

	public String getAnnouncement() {
		return announcement;
	}

	public String getBackupPusherUrl() {
		return backupPusherUrl;
	}

	public String getFileProcess() {
		return fileProcess;
	}

	public LiveTimeInfo getLive() {
		return live;
	}

	public DeviceInfo getPublishInfo() {
		return publishInfo;
	}

	public String getPusherUrl() {
		return pusherUrl;
	}

	public com.bokecc.sdk.mobile.live.model.LiveRoomInfo getRoom() {
		return room;
	}

	public RoomConfig getTemplate() {
		return template;
	}

	public GroupInfo getViewer() {
		return viewer;
	}

}
