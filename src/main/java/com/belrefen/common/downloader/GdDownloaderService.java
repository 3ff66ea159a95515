package com.belrefen.common.downloader;

import com.garbenor.commonsdk.provider.DownloaderProvider;
import com.sankuai.waimai.router.annotation.RouterService;

import java.util.HashMap;

/**
 * The app's downloader settings for GdDownloaderInit: how many downloads run at once, each biz
 * type's network setting (the file biz's is set by the init itself), and what happens to the
 * downloads the last run of the app left behind.
 */
@RouterService(interfaces = DownloaderProvider.class, key = DownloaderProvider.PATH)
public class GdDownloaderService implements DownloaderProvider {

    @Override
    public int getMaxTasks() {
        return 3;
    }

    @Override
    public HashMap<String, Integer> getDownloadTasks() {
        return new HashMap<>();
    }

    /** Downloads that were waiting or running when the app went away are paused, to be resumed. */
    @Override
    public void startDownload() {
        GdDownloadManager.getInstance().restorePausedTasks();
    }
}
