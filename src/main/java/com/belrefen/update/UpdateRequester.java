package com.belrefen.update;

/**
 * The UpdateRequester is used to check the new version on server.
 */
public interface UpdateRequester {

    /**
     * Use service-specific way to check new version from server.
     *
     * @param listener the listener
     * @param checkUrl the api server
     */
    void checkVersion(UpdateListener listener, String checkUrl);
}
