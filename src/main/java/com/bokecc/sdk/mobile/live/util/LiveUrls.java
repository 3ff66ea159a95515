/*
 * Builds live and record page URLs from the base URL, the room's document display mode, a
 * timestamp and optional watermark parameters.
 */
package com.bokecc.sdk.mobile.live.util;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.LiveConstants;
import com.bokecc.sdk.mobile.live.model.LiveRoomInfo;

public class LiveUrls {
    public static String buildLiveUrl(LiveRoomInfo liveRoomInfo, String userId, String roomId, String roomKey, String watermark) {
        // The timestamp makes each URL distinct; an empty or "0" watermark appends only
        // &waterMark=0, otherwise the watermark is appended with user, room and key parameters and
        // type=1.
        return LiveConstants.BASE_URL + liveRoomInfo.getDocumentDisplayMode() + "&t=" + System.currentTimeMillis() + (
                TextUtils.isEmpty(watermark) || watermark.equals("0") ? "&waterMark=0" : ("&waterMark=" + watermark + "&token=" + userId + "&type=1&roomId=" + roomId + "&acountId=" + roomKey));
    }

    public static String buildRecordUrl(LiveRoomInfo liveRoomInfo, String userId, String roomId, String roomKey, String recordId, String watermark) {
        // Same layout as buildLiveUrl, but the watermark branch uses type=2 and ends with
        // recordId.
        return LiveConstants.BASE_URL + liveRoomInfo.getDocumentDisplayMode() + "&t=" + System.currentTimeMillis() + (
                TextUtils.isEmpty(watermark) || watermark.equals("0") ? "&waterMark=0" : ("&waterMark=" + watermark + "&token=" + userId + "&type=2&roomId=" + roomId + "&acountId=" + roomKey + "&recordId=" + recordId));
    }
}
