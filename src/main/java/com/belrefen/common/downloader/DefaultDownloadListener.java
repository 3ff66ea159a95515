/*
 * Gives each of the eight download callbacks an empty body, so receiving any event has no effect.
 * A caller can subclass it and override only the events it cares about, such as progress or
 * completion, instead of implementing every DownloadListener method. Passing an instance to
 * execute or enqueue gives the task a non-null listener that ignores everything.
 */
package com.belrefen.common.downloader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultDownloadListener implements DownloadListener {

    @Override
    public void onStarted(@NonNull GdDownloadTask task) {
        // 开始
    }

    @Override
    public void onConnected(@NonNull GdDownloadTask task, long totalLength) {
        // 连接成功
    }

    @Override
    public void onProgress(@NonNull GdDownloadTask task, float percent, long currentOffset,
                           long totalLength) {
        // 进度
    }

    @Override
    public void onError(@NonNull GdDownloadTask task, long currentOffset, @Nullable Exception exception) {
        // 错误
    }

    @Override
    public void onPaused(@NonNull GdDownloadTask task) {
        // 暂停
    }

    @Override
    public void onCanceled(@NonNull GdDownloadTask task) {
        // 取消
    }

    @Override
    public void onCompleted(@NonNull GdDownloadTask task, long totalLength, @Nullable Exception exception) {
        // 完成
    }

    @Override
    public void onFinished(@NonNull GdDownloadTask task, long totalLength, @Nullable Exception exception) {
        // 结束
    }
}
