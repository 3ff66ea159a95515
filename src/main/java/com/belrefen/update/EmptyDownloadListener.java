package com.belrefen.update;

/**
 * This class is a empty implementation of download listener. It replace the
 * listener with nothing, so user can call progressListener without add null
 * check before another listener not initialize at any time.
 *
 */
public class EmptyDownloadListener implements DownloadListener {

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }

}
