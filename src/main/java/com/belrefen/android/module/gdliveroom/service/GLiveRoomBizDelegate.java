package com.belrefen.android.module.gdliveroom.service;

/**
 * What the live room module asks of the app ("/liveroom/biz/delegate", gkapp's LiveRoomBizImpl):
 * the signed-in user, the texts of the common failures and the login-out handling.
 */
public interface GLiveRoomBizDelegate {

    String getUserId();

    String getUserName();

    String getLogoutMsg();

    String getUnknownErrorMsg();

    String getNotFoundMsg();

    String getServiceErrorMsg();

    String getNoDataMsg();

    /** The session ended (status -200004): the app asks the user to sign in again. */
    void onLoginOutEvent();

    String getLiveRoomBaseUrl(int netStatus);
}
