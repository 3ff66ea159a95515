// Stand-in for the CC live SDK's login parameters (no registry serves the SDK): written from the
// calls in this tree. The room, the live account it belongs to and the viewer who enters it.
package com.bokecc.sdk.mobile.live.model;

public class LoginInfo {
    private String roomId;
    private String accountId;
    private String viewerId;
    private String viewerName;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }
}
