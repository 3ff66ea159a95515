package com.bokecc.sdk.mobile.live.room.event;

import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper for the socket client options and the socket URLs.
 */
public final class SocketIoHelper {

    private static final String TAG = "SocketIOHelper";

    private static final long TIMEOUT = 5000L;

    public static final int RETRY_COUNT = 5;

    /**
     * Creates a configuration for the SocketIO client.
     *
     * @return Configuration for SocketIO
     */
    public static io.socket.client.IO.Options createOptions() {
        // A new options object is built on each call, so changing one does not affect others.
        // RETRY_COUNT gives 5 and TIMEOUT gives 5000.
        io.socket.client.IO.Options options = new io.socket.client.IO.Options();
        options.forceNew = true;
        options.reconnectionAttempts = RETRY_COUNT;
        options.reconnection = true;
        options.timeout = TIMEOUT;
        return options;
    }

    /**
     * Builds the URL for the live socket connection.
     *
     * @param confInfo Configuration information
     * @param session The group session info
     * @param aBoolean Whether to use HTTPS
     * @param socketChatUrl The socket chat URL key
     * @param roomId The path appended after the host
     * @return The formatted URL or null if the key is not found
     * @throws JSONException If JSON parsing fails
     */
    public static String buildLiveUrl(JSONObject confInfo, GroupInfo session, boolean aBoolean,
                                      String socketChatUrl, String roomId) throws JSONException {
        StringBuilder url = new StringBuilder();

        // Returns null rather than throwing when the key is absent, so callers must check the
        // result.
        if (!confInfo.has(socketChatUrl)) {
            return null;
        }

        String chatUrl = confInfo.getString(socketChatUrl);

        if (aBoolean) {
            url.append("https://").append(chatUrl);
        } else {
            url.append("http://").append(chatUrl);
        }

        url.append("/").append(roomId).append("?");

        // Create parameters for URL
        Map<String, String> params = new HashMap<>();
        // A null session still sends sessionid, as an empty string, instead of leaving it out.
        params.put("sessionid", session == null ? "" : session.getKey());
        params.put("platform", "2");
        params.put("terminal", "1");

        // HashMap keeps no fixed order, so the three parameters may follow "?" in any order.
        url.append(UrlUtil.buildQuery(params));
        return url.toString();
    }

    /**
     * Builds the URL for the replay socket connection.
     *
     * @param confInfo Configuration information
     * @param replyId The session ID
     * @param aBoolean Whether to use HTTPS
     * @param socketChatUrl The socket chat URL key
     * @param roomId The room ID
     * @return The formatted URL or null if the key is not found
     * @throws JSONException If JSON parsing fails
     */
    public static String buildReplayUrl(JSONObject confInfo, String replyId, boolean aBoolean,
                                        String socketChatUrl, String roomId) throws JSONException {
        StringBuilder url = new StringBuilder();

        if (!confInfo.has(socketChatUrl)) {
            return null;
        }

        String chatUrl = confInfo.getString(socketChatUrl);

        if (aBoolean) {
            url.append("https://").append(chatUrl);
        } else {
            url.append("http://").append(chatUrl);
        }

        // roomid is appended directly rather than through buildQuery, and ends with "&" so the
        // other parameters follow, giving .../replay?roomid=R&sessionid=....
        url.append("/").append("replay?").append("roomid=").append(roomId).append("&");

        // Create parameters for URL
        Map<String, String> params = new HashMap<>();
        params.put("sessionid", replyId);
        params.put("platform", "2");
        params.put("terminal", "1");

        url.append(UrlUtil.buildQuery(params));
        return url.toString();
    }
}
