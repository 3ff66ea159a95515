/*
 * Plain mutable holder for a chat user's banned and muted flags plus avatar and nickname; every
 * field keeps its Java default (false or null) until the matching setter is called.
 */
package com.bokecc.sdk.mobile.live.model;

public class ChatStatus {
    private boolean banned;
    private boolean muted;
    private String avatar;
    private String nickname;

    public boolean isBanned() {
        return banned;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
