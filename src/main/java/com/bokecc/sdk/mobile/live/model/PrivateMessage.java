/*
 * Represents a private message between two users, parsed from JSON and written back by toJson
 * under the same key constants, so both sides use one layout. The JSON constructor catches
 * JSONException and only logs it, so a payload missing a required key still yields an object:
 * fields read before the failure are set and the rest are null. Most setters return this for
 * chaining, but setFromUserAvatar returns void.
 */
package com.bokecc.sdk.mobile.live.model;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateMessage {
    private static final String FROM_USER_ID_KEY = "fromuserid";

    private static final String FROM_USER_NAME_KEY = "fromusername";

    private static final String FROM_USER_ROLE_KEY = "fromuserrole";

    private static final String FROM_USER_AVATAR_KEY = "fromuseravatar";

    private static final String TO_USER_ID_KEY = "touserid";

    private static final String TO_USER_NAME_KEY = "tousername";

    private static final String MSG_KEY = "msg";

    private static final String TIME_KEY = "time";

    /**
     * Tag shared by both Log.e calls, taken from the class's simple name.
     */
    String TAG = PrivateMessage.class.getSimpleName();

    private String fromUserId;

    private String fromUserName;

    private String fromUserRole;

    private String toUserId;

    private String msg;

    private String toUserName;

    private String fromUserAvatar;

    private String time;

    public PrivateMessage(){

    }

    /**
     * Required keys in read order are fromuserid, fromusername, touserid, msg and time. For
     * example, a payload without touserid keeps fromUserId, fromUserName and fromUserRole but
     * leaves toUserId, msg, toUserName, fromUserAvatar and time null.
     */
    public PrivateMessage(JSONObject json) {
        try {
            this.fromUserId = json.getString(FROM_USER_ID_KEY);
            this.fromUserName = json.getString(FROM_USER_NAME_KEY);
            // optString makes the role optional and gives "" rather than null when it is absent.
            this.fromUserRole = json.optString(FROM_USER_ROLE_KEY);
            this.toUserId = json.getString(TO_USER_ID_KEY);
            this.msg = json.getString(MSG_KEY);
            if(json.has(TO_USER_NAME_KEY)){
                this.toUserName = json.getString(TO_USER_NAME_KEY);
            }
            if(json.has(FROM_USER_AVATAR_KEY)){
                this.fromUserAvatar = json.getString(FROM_USER_AVATAR_KEY);
            }
            time = json.getString(TIME_KEY);

        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserRole() {
        return fromUserRole;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Builds a fresh JSONObject from the current fields; put with a null value removes that key,
     * so unset fields are simply missing from the output. If a put throws, the method logs the
     * error and returns null.
     */
    public String toJson(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(FROM_USER_ID_KEY,fromUserId);
            jsonObject.put(FROM_USER_NAME_KEY,fromUserName);
            jsonObject.put(FROM_USER_ROLE_KEY,fromUserRole);
            jsonObject.put(FROM_USER_AVATAR_KEY,fromUserAvatar);
            jsonObject.put(TO_USER_ID_KEY,toUserId);
            jsonObject.put(TO_USER_NAME_KEY,toUserName);
            jsonObject.put(MSG_KEY,msg);
            jsonObject.put(TIME_KEY,time);

            return jsonObject.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        return null;
    }


    public String getTime() {
        return time;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    /**
     * The returned this allows chains such as new
     * PrivateMessage().setFromUserId(a).setToUserId(b).setMsg(text).
     */
    public PrivateMessage setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
        return this;
    }

    public PrivateMessage setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
        return this;
    }

    public PrivateMessage setFromUserRole(String fromUserRole) {
        this.fromUserRole = fromUserRole;
        return this;
    }

    public PrivateMessage setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public PrivateMessage setTime(String time) {
        this.time = time;
        return this;
    }

    public PrivateMessage setToUserId(String toUserId) {
        this.toUserId = toUserId;
        return this;
    }

    public PrivateMessage setToUserName(String toUserName) {
        this.toUserName = toUserName;
        return this;
    }
}
