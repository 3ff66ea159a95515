/*
 * Base for OkDownload's DownloadListener1 in which every callback does nothing, so a subclass
 * overrides only the events it needs. NormalTask's listener overrides taskStart, progress and
 * taskEnd and calls super first, which has no effect here.
 */
package com.belrefen.common.downloader.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


class EmptyDownloadListener extends com.liulishuo.okdownload.core.listener.DownloadListener1 {

    @Override
    public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {

    }

    /**
     * NormalTask's subclass leaves retry and connected empty, so these events are dropped for
     * normal tasks.
     */
    @Override
    public void retry(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.ResumeFailedCause cause) {

    }

    @Override
    public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {

    }

    @Override
    public void connected(@NonNull com.liulishuo.okdownload.DownloadTask task, int blockIndex, long currentOffset, long totalLength) {

    }

    @Override
    public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentOffset, long totalLength) {

    }
}
