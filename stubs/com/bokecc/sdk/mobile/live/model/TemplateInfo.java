// Stand-in for the CC live SDK's room template (no registry serves the SDK): written from the calls
// in this tree. Which parts the room has: chat, Q&A.
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONObject;

public class TemplateInfo {
    private final boolean chat;
    private final boolean qa;

    public TemplateInfo(JSONObject json) {
        chat = json.optBoolean("chat", true);
        qa = json.optBoolean("qa", true);
    }

    public boolean hasChat() {
        return chat;
    }

    public boolean hasQa() {
        return qa;
    }
}
