package com.belrefen.update;

public interface UpdateObserver extends DownloadListener {

    /**
     * Get the update information.
     *
     * @return the update information, or null
     */
    UpdateInfo getUpdateInfo();

    /**
     * Handle errors that reported during update, such as network problems
     *
     */
    public void onError(UpdateError error);
}
