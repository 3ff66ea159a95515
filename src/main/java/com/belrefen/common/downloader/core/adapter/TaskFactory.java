package com.belrefen.common.downloader.core.adapter;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.GdDownloadTask;

public class TaskFactory {
    private static DownloadTask createNormalTask(GdDownloadTask downloadInfo) {
        return new NormalTask(downloadInfo);
    }

    private static DownloadTask createM3u8Task(GdDownloadTask downloadInfo) {
        return new M3u8DownloadTask(downloadInfo);
    }

    private static DownloadTask createAliyunTask(GdDownloadTask gdDownloadTask) {
        return new AliyunDownloadTask(gdDownloadTask);
    }

    /**
     * getDownloaderType() selects the implementation: 0 gives the normal task, 1 the m3u8 task,
     * and 2 the Aliyun task (as the task factories, the records' types and resumeTask number them).
     */
    public static DownloadTask create(@NonNull GdDownloadTask downloadInfo) {
        if (downloadInfo.getDownloaderType() == 0) {
            return createNormalTask(downloadInfo);
        }

        if (downloadInfo.getDownloaderType() == 1) {
            return createM3u8Task(downloadInfo);
        }

        if (downloadInfo.getDownloaderType() == 2) {
            return createAliyunTask(downloadInfo);
        }

        // Any other value throws an exception instead of falling back to a default task.
        throw new UnsupportedOperationException("unsupported downloader type :" + downloadInfo.getDownloaderType());
    }
}
