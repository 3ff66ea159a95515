// Stand-in for the CC live SDK's room information (no registry serves the SDK): written from the
// calls in this tree. Filled from the room login's answer.
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONObject;

public class RoomInfo {
    private final String name;

    public RoomInfo(JSONObject json) {
        name = json.optString("name");
    }

    public String getName() {
        return name;
    }
}
