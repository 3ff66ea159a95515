/*
 * Holds the current user's lottery entry: user id, prize code, nickname and avatar, read from a
 * JSON object without throwing.
 */
package com.bokecc.sdk.mobile.live.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeUserInfo {

    // 用户观看时的id
    private String userId;

    // 抽奖码
    private String prizeCode;

    // 用户昵称
    private String userName;

    // 用户头像
    private String avatar;

    public PrizeUserInfo(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // All four reads share one try block, so a JSONException stops the remaining reads: fields
        // read before it keep their values and the later ones stay null. The "userAvatar" key
        // fills the avatar field.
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

            if (jsonObject.has("prizeCode")) {
                prizeCode = jsonObject.getString("prizeCode");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getPrizeCode() {
        return prizeCode;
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
