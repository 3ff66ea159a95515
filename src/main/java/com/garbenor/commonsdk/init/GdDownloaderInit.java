/*
 * Starts the download manager with a thread count from the DownloaderProvider at
 * "/commonsdk/gdDownloader" when that count is positive, and 10 otherwise. After init it sets
 * allowed network types for the "gd_common_file_biz" key and then for each task key the provider
 * lists. It then lets the provider start its downloads.
 */
package com.garbenor.commonsdk.init;

import android.content.Context;

import com.belrefen.commonlib.log.Logger;
import com.belrefen.common.downloader.GdDownloadManager;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.provider.DownloaderProvider;

import java.util.HashMap;
import java.util.Map;

public class GdDownloaderInit {
    private static String TAG = "GdDownloaderConfig";
    private static final int defaultThreadCount = 10; // 默认线程数

    /**
     * Each map entry pairs a task key with the value passed to setAllowedNetworkTypes; a null map
     * is skipped.
     */
    private static void applyConfig(HashMap<String, Integer> downloadTasks) {
        if (downloadTasks != null) {
            for (Map.Entry<String, Integer> entry : downloadTasks.entrySet()) {
                GdDownloadManager.getInstance().setAllowedNetworkTypes(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void init(Context context, boolean debug) {
        final int threadCount;
        DownloaderProvider downloaderProvider = Router.getService(DownloaderProvider.class, "/commonsdk/gdDownloader");
        // A provider that returns 0 or a negative count falls back to the default; for example,
        // getMaxTasks() = 0 gives 10 threads.
        if (downloaderProvider != null && downloaderProvider.getMaxTasks() > 0) {
            threadCount = downloaderProvider.getMaxTasks();
        } else {
            threadCount = defaultThreadCount;
        }

        // The manager is initialized before getInstance is used on it below.
        GdDownloadManager.init(context.getApplicationContext(), threadCount, debug);
        GdDownloadManager.getInstance().setAllowedNetworkTypes("gd_common_file_biz", 1);
        if (downloaderProvider != null) {
            applyConfig(downloaderProvider.getDownloadTasks());
            downloaderProvider.startDownload();
            Logger.tag(TAG).info("GdDownloaderConfig init Completed");
        } else {
            Logger.tag(TAG).info("GdDownloaderConfig init Completed, delegate is null !!");
        }
    }
}
