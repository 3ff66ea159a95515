// Stand-in for the CC live SDK's viewer of a room (no registry serves the SDK): written from the
// calls in this tree. Filled from the room login's answer.
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONObject;

public class Viewer {
    private final String id;
    private final String name;
    private final String groupId;

    public Viewer(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        groupId = json.optString("groupId");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The class (group) the viewer belongs to; empty when none. */
    public String getGroupId() {
        return groupId;
    }
}
