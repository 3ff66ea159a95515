/*
 * Holds one winner from a lottery result: user id, nickname and avatar, without the prize code
 * that PrizeUserInfo also carries.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class WinnerUserInfo {

    // 用户id
    private String userId;

    // 用户昵称
    private String userName;

    // 用户头像
    private String avatar;

    public WinnerUserInfo(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // The three reads share one try block, so a JSONException skips the rest and leaves those
        // fields null. The exception is printed, not thrown, and a null object leaves all fields
        // null.
        try {
            if (jsonObject.has("userAvatar")) {
                avatar = jsonObject.getString("userAvatar");
            }
            if (jsonObject.has("userName")) {
                userName = jsonObject.getString("userName");
            }
            if (jsonObject.has("userId")) {
                userId = jsonObject.getString("userId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

}
