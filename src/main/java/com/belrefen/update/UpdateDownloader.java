package com.belrefen.update;

import java.io.File;

/**
 * This interface is used to download the new version of application.
 */
public interface UpdateDownloader {

    /**
     * download the new version application.
     *
     * @param observer the update observer
     * @param downloadUrl the application url
     * @param targetFile the target file
     */
    void download(UpdateObserver observer, String downloadUrl, File targetFile);
}
