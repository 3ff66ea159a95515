// Stand-in for Umeng push (com.umeng.message), written from the calls in this tree (see PushAgent).
package com.umeng.message.entity;

import org.json.JSONObject;

/** A pushed message: its title, text and ticker, read from its raw JSON body. */
public class UMessage {
    public String title;
    public String text;
    public String ticker;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            ticker = body.optString("ticker", null);
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
