/*
 * Holds a replay viewer's identity as strings: id, name, avatar, role, token, agent and mark. All
 * seven fields start null and change only through their setters; nothing here checks, derives or
 * links them, so each getter returns exactly what was last set, or null if its setter was never
 * called.
 */
package com.bokecc.sdk.mobile.live.replay.data;

@SuppressWarnings("all")
public class ReplayUserInfo {

    private String userId;
    private String userName;
    private String userAvatar;
    private String userRole;
    private String userToken;
    private String userAgent;
    private String userMark;

    public String getUserMark() {
        return userMark;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserMark(String userMark) {
        this.userMark = userMark;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
