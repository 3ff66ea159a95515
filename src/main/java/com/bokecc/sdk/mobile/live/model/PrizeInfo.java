/*
 * Holds the name of a lottery prize.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeInfo {

    // 奖品名称
    private String name;

    /**
     * A null object, a missing "name" key or a failed read all leave name null. The JSONException
     * is printed, not thrown.
     */
    public PrizeInfo(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        if (jsonObject.has("name")) {
            try {
                name = jsonObject.getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getName() {
        return name;
    }
}
