/*
 * Runs one plain download on top of an OkDownload delegate and turns its events into
 * TaskAdapterDispatcher callbacks and store state. runTask resets the per-run flags and records
 * the start. It then rejects the run on no network, disallowed mobile data, low storage or a
 * non-http URL, and each rejection writes an error state, reports, and removes the breakpoint
 * entry. Otherwise it installs a listener that tracks start, length and progress and maps the end
 * cause to completion, a retryable error or a failure, and finally queues the delegate.
 * cancelWithCode can interrupt at any point from another thread.
 */
package com.belrefen.common.downloader.core.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.error.ErrorCodes;
import com.belrefen.common.downloader.exception.GdDownloadException;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.liulishuo.okdownload.core.Util;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Adapts a GdDownloadTask to the DownloadTask contract. The flags are volatile because listener
 * callbacks and cancel calls touch them from different threads.
 */
class NormalTask implements DownloadTask {

    private static final String TAG = "NormalTask";

    private final GdDownloadTask info;

    /**
     * Set by any failed check or by cancelWithCode, and cleared at the top of runTask; read
     * through isFailed.
     */
    private volatile boolean failed;

    /**
     * Becomes true on the first taskStart or progress callback. While it is false, cancelWithCode
     * reports the cancellation itself on the adapter executor; once it is true, the listener's
     * CANCELED branch reports it.
     */
    private volatile boolean started;

    /**
     * Guards notifyRetry with the total length so it fires once per run: either on the first
     * progress with a positive total, or at completion from the file length.
     */
    private volatile boolean lengthKnown;

    /**
     * When completion arrives and no progress callback was seen, taskEnd reports full progress and
     * writes store state 3 itself.
     */
    private volatile boolean progressReported;

    /**
     * Code reported when the delegate ends CANCELED. cancelWithCode overwrites it, and runTask
     * does not reset it.
     */
    private volatile long errorCode = ErrorCodes.CANCELED_ERROR;

    NormalTask(@NonNull GdDownloadTask info) {
        this.info = info;
    }


    /**
     * The checks run in order and stop at the first hit. No network fails with CONNECTION_ERROR
     * through the failure path. Mobile data fails with 11003 through the retry-error path when
     * isWifiRequired is true, or when the biz type's setting is not 1 and retry is disabled. For
     * example, on mobile data with Wi-Fi not required, a biz setting of 0 and retry enabled
     * passes.
     */
    private boolean checkNetwork() {
        if (!NetworkUtils.isAvailable()) {
            failed = true;
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, ErrorCodes.CONNECTION_ERROR);
            reportFailure(ErrorCodes.CONNECTION_ERROR, new GdDownloadException(ErrorCodes.CONNECTION_ERROR, "The normal task-> " + getResourceId() + " network is not available"));
            GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            Util.i(TAG, "checkNetwork: network is not available ");
            return false;
        }
        // 移动网络下不允许下载任务
        if (NetworkUtils.isMobileData() && info.isWifiRequired()) {
            failed = true;
            // 必须在有网络的情况下检测失败。
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, 11003L);
            reportError(11003L, new GdDownloadException(11003L, "The normal task-> " + getResourceId() + " do not allow to  download in 4G network "));
            GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            Util.i(TAG, "checkNetwork: the normal task-> " + getResourceId() + " do not allow to  download in 4G network ");
            return false;
        }
        // 设置不允许在移动网络下载任务

        if (NetworkUtils.isMobileData() && !info.isWifiRequired() && !GdDownloadDispatcher.isMobileAllowed(getBizType()) && !info.isRetryEnabled()) {
            failed = true;
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, 11003L);
            reportError(11003L, new GdDownloadException(11003L, "settings do not allow to  download in 4G network for normal task -> " + getResourceId()));
            GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            Util.i(TAG, "checkNetwork: settings do not allow to download in 4G network for normal task -> " + getResourceId());
            return false;
        }
        return true;
    }

    /**
     * Fails with 12003 through the failure path when the free space under the parent path is below
     * DownloadStoreHelper.STORAGE_RESERVE_BYTES.
     */
    private boolean checkStorage() {
        final long size = DownloadStoreHelper.getAvailableSpace(info.getParentPath());
        if (size < DownloadStoreHelper.STORAGE_RESERVE_BYTES) {
            failed = true;
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, 12003L);
            reportFailure(12003L, new GdDownloadException(12003L, "available storage size " + size + " is smaller than 524288000 for normal task->" + info.getUrl()));
            GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            return false;
        }
        return true;
    }

    /**
     * Retryable outcome: notifies a retry error first, then ends the task. reportFailure below
     * differs only in sending notifyTaskFailed instead.
     */
    private void reportError(long errorCode, Exception cause) {
        TaskAdapterDispatcher.getInstance().notifyRetryError(this, errorCode, cause);
        TaskAdapterDispatcher.getInstance().onTaskEnd(this, errorCode, cause);
    }

    private void reportFailure(long errorCode, Exception exception) {
        TaskAdapterDispatcher.getInstance().notifyTaskFailed(this, errorCode, exception);
        TaskAdapterDispatcher.getInstance().onTaskEnd(this, errorCode, exception);
    }

    private void reportProgress(long currentOffset, long totalLength) {
        // The 1.0f factor forces float division, so 25 of 100 bytes gives 0.25, while an unknown
        // total of 0 or less reports 0.
        final float percent = totalLength > 0 ? 1.0f * currentOffset / totalLength : 0;
        TaskAdapterDispatcher.getInstance().onTaskProgress(this, percent, currentOffset, totalLength);
    }

    /**
     * Runs before any check, so even a run rejected by checkNetwork emits onTaskStart before its
     * onTaskEnd.
     */
    private void markStarted() {
        DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 1, 0L);
        TaskAdapterDispatcher.getInstance().onTaskStart(this);
    }

    private Executor getExecutor() {
        return TaskAdapterDispatcher.getInstance().getExecutor();
    }

    @Override
    public String getResourceId() {
        return info.getResourceId();
    }

    @Override
    public void cancelWithCode(final long code) {
        // failed and errorCode are set before the delegate is cancelled, so the listener's
        // CANCELED branch reports this code.
        failed = true;
        errorCode = code;
        // enqueueTask cancels the delegate on its biz type's OkDownload dispatcher.
        GdDownloadDispatcher.enqueueTask(getBizType(), info.getDelegate());
        if (!started) {
            getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, code);
                    reportError(code, null);
                }
            });
        }
    }

    @Override
    public String getBizType() {
        return info.getBizType();
    }

    @Override
    public int getPriority() {
        return info.getPriority();
    }

    @Override
    public int getDownloaderType() {
        return 0;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    @Override
    public void runTask() {
        // Clears state left over from an earlier run of the same adapter.
        started = false;
        lengthKnown = false;
        progressReported = false;
        failed = false;
        markStarted();
        if (!checkNetwork()) {
            return;
        }
        if (!checkStorage()) {
            return;
        }
        final com.liulishuo.okdownload.DownloadTask delegate = info.getDelegate();
        if (TextUtils.isEmpty(delegate.getUrl()) || (!delegate.getUrl().startsWith("http://") && !delegate.getUrl().startsWith("https://"))) {
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, 12001L);
            reportError(12001L, new GdDownloadException(12001L, "The normal task-> " + getResourceId() + "  url-> " + delegate.getUrl() + " is not valid"));
            GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            return;
        }
        // A fresh listener on each run replaces any earlier one on the delegate.
        delegate.setListener(new EmptyDownloadListener() {

            @Override
            public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentOffset, long totalLength) {
                super.progress(task, currentOffset, totalLength);
                if (!started) {
                    started = true;
                }
                if (totalLength > 0 && !lengthKnown) {
                    lengthKnown = true;
                    TaskAdapterDispatcher.getInstance().notifyRetry(NormalTask.this, totalLength);
                }
                progressReported = true;
                reportProgress(currentOffset, totalLength);
            }

            @Override
            public void taskStart(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
                super.taskStart(task, model);
                started = true;
                Util.i(TAG, "taskStart called  resourceId:" + getResourceId() + "; url:" + task.getUrl());
            }

            @Override
            public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
                super.taskEnd(task, cause, realCause, model);
                if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                    // Completion counts only if the file exists. Its length then stands in for the
                    // total when no length or progress was reported.
                    if (task.getFile() != null && task.getFile().exists()) {
                        final long total = task.getFile().length();
                        if (!lengthKnown && total > 0) {
                            TaskAdapterDispatcher.getInstance().notifyRetry(NormalTask.this, total);
                        }
                        if (!progressReported) {
                            reportProgress(total, total);
                            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 3, 0L);
                        }
                        TaskAdapterDispatcher.getInstance().onTaskConnected(NormalTask.this);
                        TaskAdapterDispatcher.getInstance().onTaskEnd(NormalTask.this, 0L, null);
                    } else {
                        DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, 12002L);
                        reportFailure(12002L, new GdDownloadException(12002L, "Failed to save file " + task.getFilename() + " url =" + task.getUrl()));
                    }
                } else if (cause == com.liulishuo.okdownload.core.cause.EndCause.CANCELED) {
                    // The default cancel code leaves the store state as it is; any other code from
                    // cancelWithCode is written with state 2.
                    if (errorCode != ErrorCodes.CANCELED_ERROR) {
                        DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, errorCode);
                    }
                    reportError(errorCode, new GdDownloadException(errorCode));
                } else {
                    // Any other end cause is mapped by ErrorCodes.toErrorCode and reported as a
                    // failure, and no store state is written here.
                    long code = ErrorCodes.toErrorCode(cause, realCause);
                    reportFailure(code, new GdDownloadException(code, realCause));
                }
            }
        });
        // Queues the delegate on its biz type's OkDownload dispatcher; progress and the end event
        // then arrive through the listener above.
        GdDownloadDispatcher.stopDownloadTask(delegate);
    }

    @Override
    @Nullable
    public BreakpointTask getCachedInfo() {
        return DownloadStoreHelper.getInstance().getTaskInfo(new TaskInfo(getResourceId(), getBizType(), getDownloaderType()));
    }

    @Override
    @WorkerThread
    public void cancelAndDelete() {
        cancelWithCode(ErrorCodes.CANCELED_ERROR);
        // The file is deleted only when the stored record state is 1, the value that markStarted
        // writes.
        if (DownloadStoreHelper.getInstance().getRecordState(new TaskInfo(getResourceId(), getBizType(), getDownloaderType())) == 1) {
            File file = info.getResolvedFile();
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public File getTargetFile() {
        return info.getDelegate().getFile();
    }

    @Override
    public GdDownloadTask getDownloadInfo() {
        return info;
    }

    @Override
    public int compareTo(DownloadTask another) {
        // Higher priority sorts first: this task at 5 against another at 3 gives -2.
        return another.getPriority() - this.getPriority();
    }
}
