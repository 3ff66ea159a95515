// Stand-in for the CC live SDK's publishing state of a room (no registry serves the SDK): written
// from the calls in this tree. Whether the teacher is live.
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONObject;

public class PublishInfo {
    private final boolean live;

    public PublishInfo(JSONObject json) {
        live = json.optInt("status") == 1;
    }

    public boolean isLive() {
        return live;
    }
}
