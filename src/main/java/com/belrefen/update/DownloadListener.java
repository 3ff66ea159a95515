package com.belrefen.update;

public interface DownloadListener {

    /**
     * Distribute update progress to observer
     *
     * @param progress update progress
     */
    void onProgress(int progress);

    /**
     * Called when the download finished.
     */
    void onFinish();

    // before onProgress method call will call onStart
    void onStart();
}
