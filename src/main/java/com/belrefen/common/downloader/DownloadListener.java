package com.belrefen.common.downloader;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * onFinished follows every ending (paused, canceled, failed or completed), so shared cleanup
 * belongs there. percent stays within 0 to 1.0. The exception may be null, even in onError.
 */
public interface DownloadListener {

    /**
     * 下载开始
     *
     * @param task the task
     */
    void onStarted(@NonNull GdDownloadTask task);

    /**
     * 下载停止
     *
     * @param task the task
     */
    void onPaused(@NonNull GdDownloadTask task);

    /**
     * 下载被取消了
     *
     * @param task the task
     */
    void onCanceled(@NonNull GdDownloadTask task);

    /**
     * 更新文件下载的完成进度
     *
     * @param task     the task
     * @param percent  下载进度，范围从[0， 1.0]
     * @param currSize 当前完成的文件容量
     * @param totalSize The total size of the target file.
     */
    void onProgress(@NonNull GdDownloadTask task, @FloatRange(from = 0, to = 1.0) float percent, @IntRange(from = 0) long currSize, @IntRange(from = 0) long totalSize);

    /**
     * 文件已经下载好
     *
     * @param task the task
     */
    void onCompleted(@NonNull GdDownloadTask task, long type, @Nullable Exception e);

    /**
     * 下载出错了
     *
     * @param task the task
     * @param e    异常
     */
    void onError(@NonNull GdDownloadTask task, long type, @Nullable Exception e);

    /**
     * 本次下载已结束，下载失败，下载取消，下载暂停，下载成功都会调用
     *
     * @param task 下载的任务
     */
    void onFinished(@NonNull GdDownloadTask task, long type, @Nullable Exception e);

    /**
     * 文件已打开并已连接到资源。
     *
     * @param totalLength 文件总长度
     */
    void onConnected(@NonNull GdDownloadTask task, long totalLength);
}
