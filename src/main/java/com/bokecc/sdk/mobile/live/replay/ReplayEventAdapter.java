/*
 * Base class for replay events. Only onError must be implemented; the viewer, marquee and
 * room-config callbacks default to empty bodies and receive the RoomConfig along with their data.
 */
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.model.Marquee;
import com.bokecc.sdk.mobile.live.model.RoomConfig;
import com.bokecc.sdk.mobile.live.replay.data.Viewer;

public abstract class ReplayEventAdapter {

    public abstract void onError(LiveException error);

    public void onViewer(RoomConfig config, Viewer viewer) {

    }

    public void onMarquee(RoomConfig config, Marquee marquee) {

    }

    public void onRoomConfig(RoomConfig config) {

    }

}
