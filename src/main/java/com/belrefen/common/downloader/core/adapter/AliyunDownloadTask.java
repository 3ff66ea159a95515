/*
 * Adapts the Aliyun media downloader to the DownloadTask contract for one VOD download keyed by
 * resourceId and bizType, mirroring its state into DownloadStoreHelper records and
 * TaskAdapterDispatcher events. runTask clears the canceled flag and queues startTask on the
 * dispatcher executor, which either completes at once from a cached m3u8 record whose files are
 * ready, or checks the network, resolves credentials through the task's ResolveCallback and calls
 * startDownload. startDownload wires SDK listeners that pick a track, check storage and report
 * through updateProgress, notifyError or finishTask. The volatile canceled flag, set by
 * cancelWithCode and finishTask, makes pending callbacks return early.
 */
package com.belrefen.common.downloader.core.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.belrefen.common.downloader.GdDownloadManager;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.ResolveCallback;
import com.belrefen.common.downloader.checker.DownloadFileUtils;
import com.belrefen.common.downloader.exception.GdDownloadException;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.common.downloader.model.TaskParams;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.common.downloader.error.ErrorCodes;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

class AliyunDownloadTask implements DownloadTask {

    private final static String TAG = "AliDownloadTask";

    /**
     * Replaced by a new SDK instance on every startDownload call; releaseDownloader stops and
     * releases it but leaves the reference set, so cancelAndDelete can still call deleteFile on
     * it.
     */
    private volatile com.aliyun.downloader.AliMediaDownloader downloader;
    /**
     * Cleared only by runTask; set by cancelWithCode and finishTask. The SDK and resolve callbacks
     * check it so late results after a cancel or a terminal failure do nothing, and isFailed
     * reports it.
     */
    private volatile boolean canceled;
    // 总大小
    private AtomicLong totalSize = new AtomicLong();
    /**
     * Empty until the first progress or completion callback copies the SDK's file path;
     * createBreakpoint and getTargetFile use it only when it ends in .m3u8.
     */
    private volatile String downloadPath;
    /**
     * Set from the chosen track in onPrepared and stored as the URL of every breakpoint record
     * createBreakpoint builds.
     */
    private volatile String playUrl;

    private final ResolveCallback vidAuthLoader;

    private final GdDownloadTask taskModel;
    /**
     * Reported by notifyStopped; cancelWithCode overwrites it before its canceled check, and
     * notifyStopped reads it when its runnable runs, so it carries the latest code given.
     */
    private volatile long errorCode = ErrorCodes.CANCELED_ERROR;
    private final String resourceId;
    private final String taskId;
    private final String bizType;
    private final String saveDir;
    private final String fileName;
    private final String absolutePath;

    AliyunDownloadTask(@NonNull GdDownloadTask taskModel) {
        this.taskModel = taskModel;
        // taskId always equals resourceId.
        this.resourceId = taskModel.getResourceId();
        this.taskId = resourceId;
        this.bizType = taskModel.getBizType();
        this.saveDir = taskModel.getParentPath();
        // Falls back to taskId when the model has no sub path, so files go under
        // saveDir/resourceId; absolutePath is the same directory and is what the SDK is told to
        // save into.
        this.fileName = !TextUtils.isEmpty(taskModel.getFileSubPath()) ? taskModel.getFileSubPath() : taskId;
        this.absolutePath = !TextUtils.isEmpty(fileName) ? new File(saveDir, fileName).getAbsolutePath() : new File(saveDir, taskId).getAbsolutePath();
        this.vidAuthLoader = taskModel.getResolveCallback();
    }

    /**
     * Every store write and dispatcher notification from this class is queued on this shared
     * executor rather than run on the SDK callback thread.
     */
    private Executor executor() {
        return TaskAdapterDispatcher.getInstance().getExecutor();
    }

    /**
     * Stops before releasing; safe to call when startDownload never ran because the null check
     * skips both calls.
     */
    private void releaseDownloader() {
        if (downloader != null) {
            downloader.stop();
            downloader.release();
        }
    }

    /**
     * Percent is 0 to 100 and is turned into a 0..1 fraction for the dispatcher, so 37 becomes
     * 0.37. An IOException from building or saving the record skips only the progress event; the
     * end handling below still runs when isEnd is true.
     */
    private void updateProgress(final int percent, final long currentLength, final long totalLength, final boolean isEnd) {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // create break point info
                    com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = createBreakpoint(percent, totalLength, currentLength);
                    DownloadStoreHelper.getInstance().saveRecord(info);
                    TaskAdapterDispatcher.getInstance().onTaskProgress(AliyunDownloadTask.this, percent * 1.0F / 100, currentLength, totalLength);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Completion sends connected and then end with code 0, and then drops the
                // dispatcher's breakpoint info, the same order startTask uses for a cached
                // finished download.
                if (isEnd) {
                    TaskAdapterDispatcher.getInstance().onTaskConnected(AliyunDownloadTask.this);
                    TaskAdapterDispatcher.getInstance().onTaskEnd(AliyunDownloadTask.this, 0, null);
                    GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
                }
            }
        });
    }

    /**
     * Asks the task model's ResolveCallback for play credentials; success continues into
     * startDownload, while a missing loader, an error or a null result all fail the task with
     * 41001 through notifyError. Results that arrive after a cancel are ignored.
     */
    private void loadVidAuth() {
        if (vidAuthLoader != null) {
            vidAuthLoader.resolve(new ResolveCallback.ResolveResultListener() {
                @Override
                public void onError(Exception e) {
                    if (canceled) {
                        return;
                    }
                    notifyError(41001L, e);
                }

                @Override
                public void onSuccess(@NonNull TaskParams aliyunVidAuth) {
                    if (canceled) {
                        return;
                    }
                    if (aliyunVidAuth != null) {
                        startDownload(aliyunVidAuth);
                    } else {
                        notifyError(41001L,
                                new Exception("AliVidAuth is null"));
                    }
                }
            });
        } else {
            notifyError(41001L,
                    new Exception("You have to implement the VidAuthLoader !"));
        }
    }

    /**
     * Builds a new downloader per attempt and resets totalSize and downloadPath so stale values
     * from a previous attempt are not reported. All listeners are registered before prepare is
     * called at the end, because prepare triggers onPrepared, which starts the transfer.
     */
    private void startDownload(@NonNull final TaskParams params) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(params.getPlayAuth());
        vidAuth.setVid(params.getVid());
        totalSize.set(0);
        downloadPath = "";
        downloader = com.aliyun.downloader.AliDownloaderFactory.create(GdDownloadManager.getInstance().getContext());
        com.aliyun.downloader.DownloaderConfig config = new com.aliyun.downloader.DownloaderConfig();
        config.mUserAgent = GdDownloadManager.getInstance().getUserAgent();
        downloader.setDownloaderConfig(config);
        downloader.setSaveDir(absolutePath);
        downloader.setOnPreparedListener(new com.aliyun.downloader.AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                com.liulishuo.okdownload.core.Util.i(TAG, "onPrepared vidAuth=" + vidAuth.getVid() + " canceled:" + canceled);
                if (canceled) {
                    com.liulishuo.okdownload.core.Util.i(TAG, "onPrepared vidAuth=" + vidAuth.getVid() + " but canceled ");
                    return;
                }
                // A null MediaInfo or a null or empty track list fails with 41002 and releases the
                // downloader, since there is no track to select.
                TrackInfo trackInfo = null;
                List<TrackInfo> list = mediaInfo == null ? null : mediaInfo.getTrackInfos();
                if (mediaInfo == null || null == list || list.isEmpty()) {
                    String msg = mediaInfo == null ? "aliyun sdk MediaInfo is null" : (null == list ? "aliyun sdk TrackInfo list is null" : "aliyun sdk TrackInfo list is empty");
                    notifyError(41002L,
                            new Exception(msg));
                    releaseDownloader();
                } else {
                    int trackIndex = params.getTrackIndex();
                    // Out-of-range indexes are clamped rather than rejected: with three tracks, -1
                    // selects track 0 and 5 selects track 2.
                    if (trackIndex < 0 || trackIndex >= list.size()) {
                        trackIndex = trackIndex < 0 ? 0 : list.size() - 1;
                    }
                    trackInfo = list.get(trackIndex);
                    long availableBlock = DownloadStoreHelper.getAvailableSpace(absolutePath);
                    long vodFileSize = trackInfo.getVodFileSize();
                    com.liulishuo.okdownload.core.Util.i(TAG, "vidAuth=" + vidAuth.getVid() + " onPrepared availableStorageSize=" + availableBlock + ";vodFileSize=" + vodFileSize);
                    // A known file size is pushed to the stored record when the stored total is
                    // smaller, and announced to the dispatcher through notifyRetry; a size of 0 or
                    // less skips both.
                    if (vodFileSize > 0) {
                        TaskInfo taskInfo = new TaskInfo(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 2);
                        BreakpointTask breakpointInfo = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
                        if (breakpointInfo != null && breakpointInfo.getTotalBytes() < vodFileSize) {
                            DownloadStoreHelper.getInstance().updateContentLength(AliyunDownloadTask.this.bizType,
                                    AliyunDownloadTask.this.resourceId, vodFileSize);
                        }
                        TaskAdapterDispatcher.getInstance().notifyRetry(AliyunDownloadTask.this, vodFileSize);
                    }
                    // Fails with 12003 when free space is below the reserve or below the file
                    // size; with a size of 0 only the reserve decides. The downloader is released
                    // because start is never called.
                    if (availableBlock < DownloadStoreHelper.STORAGE_RESERVE_BYTES || availableBlock < vodFileSize) {
                        // 存储空间不足
                        notifyError(12003L, new Exception("not enough storage for aliyun download file ,availableStorageSize =" +
                                availableBlock + ",vodFileSize=" + vodFileSize + ",maxThresholdStorageSize=524288000" +
                                ",resourceId=" + resourceId + ",vidAuth=" + vidAuth.getVid()));
                        releaseDownloader();
                    } else {
                        // Track selection, totalSize and playUrl are set before start so progress
                        // callbacks compute byte counts from the chosen track's size.
                        downloader.selectItem(trackInfo.getIndex());
                        totalSize.set(trackInfo.getVodFileSize());
                        playUrl = trackInfo.getVodPlayUrl();
                        downloader.updateSource(vidAuth);
                        downloader.start();
                    }
                }
            }
        });
        downloader.setOnProgressListener(new com.aliyun.downloader.AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int i) {
                com.liulishuo.okdownload.core.Util.i(TAG, "onDownloadingProgress vidAuth=" + vidAuth.getVid() + ";percent=" + i);
                // The path is read while the downloader is live; later callbacks keep the first
                // value.
                if (TextUtils.isEmpty(downloadPath)) {
                    downloadPath = downloader.getFilePath();
                }
                long total = totalSize.get();
                // Bytes are derived from percent because the SDK reports only a percentage; i *
                // total is computed in long, so 37 percent of 1,000,000 gives 370,000.
                long current = i * total / 100;
                updateProgress(i, current, total, false);
            }

            @Override
            public void onProcessingProgress(int i) {

            }
        });
        downloader.setOnErrorListener(new com.aliyun.downloader.AliMediaDownloader.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                com.liulishuo.okdownload.core.Util.i(TAG, "onError vidAuth=" + vidAuth.getVid() + ";errorInfo=" + errorInfo);
                // Without ErrorInfo the task fails with 21999 and a message naming the vid and
                // playAuth; otherwise the SDK's own code and message are passed on.
                long errorCode = errorInfo == null ? 21999L : errorInfo.getCode().getValue();
                Exception throwable = errorInfo != null ? new Exception(errorInfo.getMsg()) : new Exception("failed to download vid : " + vidAuth.getVid() + " ; " +
                        "playAuth : " + vidAuth.getPlayAuth());
                notifyError(errorCode, throwable);
                releaseDownloader();
            }
        });
        downloader.setOnCompletionListener(new com.aliyun.downloader.AliMediaDownloader.OnCompletionListener() {
            @Override
            public void onCompletion() {
                com.liulishuo.okdownload.core.Util.i(TAG, "onCompletion vidAuth=" + vidAuth.getVid() + " filepath = " + downloader.getFilePath());
                // The path is captured before releaseDownloader runs below, since after release
                // the downloader can no longer supply it.
                if (TextUtils.isEmpty(downloadPath)) {
                    downloadPath = downloader.getFilePath();
                }
                long total = totalSize.get();
                // Reports 100 percent with current equal to total, which makes createBreakpoint
                // write the completed status and sends the end events.
                updateProgress(100, total, total, true);
                releaseDownloader();
            }
        });
        downloader.prepare(vidAuth);
    }

    /**
     * Sets canceled first so pending SDK and resolve callbacks stop. needRetry chooses the stored
     * state and event: state 2 with notifyRetryError, or state 4 with notifyTaskFailed; both then
     * end the task and drop the dispatcher's breakpoint info. Runs on the caller's thread, unlike
     * notifyError.
     */
    private void finishTask(final long code, final boolean needRetry, final Exception e) {
        canceled = true;
        if (needRetry) {
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, code);
            TaskAdapterDispatcher.getInstance().notifyRetryError(this,code, e);
        } else {
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, code);
            TaskAdapterDispatcher.getInstance().notifyTaskFailed(this, code, e);
        }
        TaskAdapterDispatcher.getInstance().onTaskEnd(this, code, e);
        GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
    }

    /**
     * Returns early if canceled before the runnable runs. After writing state 1 and onTaskStart it
     * reuses the cached download only when the record is valid, names an .m3u8 file and
     * DownloadFileUtils confirms the files are ready; any other case downloads again.
     */
    private void startTask() {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    return;
                }
                DownloadStoreHelper.getInstance().updateErrorState(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 1, 0L);
                TaskAdapterDispatcher.getInstance().onTaskStart(AliyunDownloadTask.this);
                TaskInfo taskInfo = new TaskInfo(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, getDownloaderType());
                BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
                if (null == breakpointTask || !breakpointTask.isValid() || TextUtils.isEmpty(breakpointTask.getFilename()) || !breakpointTask.getFilename().endsWith(".m3u8") || !DownloadFileUtils.isFileReady(breakpointTask)) {
                    if (!checkNetwork()) {
                        // 检查网络状态是否可以进行下载工作
                        return;
                    }
                    // loadVidAuth is posted to the callback dispatcher's handler instead of
                    // running on the executor thread.
                    GdDownloadCallbackDispatcher.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            loadVidAuth();
                        }
                    });
                } else {
                    // A stored total of 0 or less is rebuilt by measuring the files under
                    // saveDir/fileName and saved as a 100 percent record, so the next run finds a
                    // nonzero size.
                    long currentLength = breakpointTask.getTotalBytes();
                    Exception exception = null;
                    if (currentLength <= 0) {
                        File dir = new File(AliyunDownloadTask.this.saveDir, AliyunDownloadTask.this.fileName);
                        File m3u8File = new File(dir, breakpointTask.getFilename());
                        currentLength = DownloadFileUtils.calculateDownloadedLength(dir, m3u8File);
                        if (currentLength > 0) {
                            try {
                                com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = createBreakpoint(100, currentLength, currentLength);
                                DownloadStoreHelper.getInstance().saveRecord(info);
                            } catch (IOException e) {
                                exception = e;
                            }
                        }
                    }
                    if (currentLength > 0) {
                        TaskAdapterDispatcher.getInstance().notifyRetry(AliyunDownloadTask.this, currentLength);
                    }
                    // Progress 1 is the full 0..1 fraction, with current and total both set to the
                    // measured length.
                    TaskAdapterDispatcher.getInstance().onTaskProgress(AliyunDownloadTask.this, 1,
                            currentLength, currentLength);
                    // A failed record save turns the cached completion into a 21999 failure;
                    // otherwise the record gets status 3, the same value createBreakpoint writes
                    // at 100 percent, and the task ends with code 0.
                    if (exception != null) {
                        notifyError(21999L, exception);
                    } else {
                        DownloadStoreHelper.getInstance().updateErrorState(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 3, 0L);
                        TaskAdapterDispatcher.getInstance().onTaskConnected(AliyunDownloadTask.this);
                        TaskAdapterDispatcher.getInstance().onTaskEnd(AliyunDownloadTask.this, 0, null);
                        GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
                    }
                }
            }
        });
    }

    /**
     * Returns true only when downloading may go ahead; every false return has already ended the
     * task through finishTask, so the caller just returns.
     */
    private boolean checkNetwork() {
        // 检查网络情况
        if (!NetworkUtils.isConnected()) {
            // 终止任务：网络不可用
            finishTask(ErrorCodes.CONNECTION_ERROR, false,
                    new GdDownloadException(ErrorCodes.CONNECTION_ERROR,
                            "The aliyun task-> " + resourceId + " network is not available"));
            com.liulishuo.okdownload.core.Util.i(TAG, "checkNetwork: the aliyun task-> " + resourceId + " network is not available");
            return false;
        }
        // Mobile data with a Wi-Fi-only task ends with 11003 on the retry path (needRetry true),
        // so it is stored as state 2 rather than failed.
        if (NetworkUtils.isMobileData() && taskModel.isWifiRequired()) {
            finishTask(11003L, true,
                    new GdDownloadException(11003L,
                            "The aliyun  task-> " + resourceId + " do not allow to  download in 4G network "));
            com.liulishuo.okdownload.core.Util.i(TAG, "checkNetwork:The aliyun  task-> " + resourceId + " do not allow to  download in 4G network ");
            return false;
        }
        // All four conditions must hold: mobile data, task not Wi-Fi-only, bizType not allowed on
        // mobile by GdDownloadDispatcher, and retry disabled on the task.
        if (NetworkUtils.isMobileData() && !taskModel.isWifiRequired() && !GdDownloadDispatcher.isMobileAllowed(getBizType()) && !taskModel.isRetryEnabled()) {
            canceled = true;
            finishTask(11003L, true,
                    new GdDownloadException(11003L,
                            "settings do not allow to  download in 4G network for aliyun task -> " + resourceId));
            com.liulishuo.okdownload.core.Util.i(TAG, "checkNetwork: settings do not allow to  download in 4G network for aliyun task -> " + resourceId);
            return false;
        }
        return true;
    }

    /**
     * The record's filename is the last path segment of downloadPath only for an .m3u8 path, so
     * /a/b/x.m3u8 gives x.m3u8 and any other path gives null. Status is 3 at exactly 100 percent
     * and 1 otherwise.
     */
    private com.liulishuo.okdownload.core.breakpoint.BreakpointInfo createBreakpoint(int percent, long totalSize, long currentSize) throws IOException {
        final String filename = !TextUtils.isEmpty(downloadPath) && downloadPath.endsWith(".m3u8") ? downloadPath.substring(downloadPath.lastIndexOf("/") + 1) : null;
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo breakpointInfo = new com.liulishuo.okdownload.core.breakpoint.BreakpointInfo(resourceId, playUrl, new File(absolutePath), filename);
        breakpointInfo.setGroupId(taskId);
        breakpointInfo.setBizType(bizType);
        breakpointInfo.setFileSavedDir(saveDir);
        breakpointInfo.setFileSubPath(fileName);
        breakpointInfo.setFileCurrentSize(currentSize);
        breakpointInfo.setGroupBytes(totalSize);
        breakpointInfo.setFileTotalSize(totalSize);
        breakpointInfo.setGroupCount(1);
        breakpointInfo.setDownloadProgress(percent * 1.0F / 100);
        if (percent == 100) {
            breakpointInfo.setDownloadStatus(3);
        } else {
            breakpointInfo.setDownloadStatus(1);
        }
        // The reference count is kept from the breakpoint info GdDownloadDispatcher already holds
        // for this resource and bizType, defaulting to 1 when none exists.
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo bpInfo = GdDownloadDispatcher.getBreakpointInfo(getResourceId(), getBizType());
        if (bpInfo != null) {
            breakpointInfo.setReferenceCount(bpInfo.getReferenceCount());
        } else {
            breakpointInfo.setReferenceCount(1);
        }
        return breakpointInfo;
    }

    /**
     * Runs on the executor after a cancel; a valid stored record is set to state 2 with the
     * current errorCode, and the stop is reported through notifyRetryError and onTaskEnd rather
     * than as a failure.
     */
    private void notifyStopped() {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                TaskInfo taskInfo = new TaskInfo(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, AliyunDownloadTask.this.getDownloaderType());
                final BreakpointTask valueInfo = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
                if (valueInfo != null && valueInfo.isValid()) {
                    if (valueInfo.getStatus() != 3 && valueInfo.getStatus() != 2) {
                        // 标识为暂停
                        DownloadStoreHelper.getInstance().updateErrorState(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 2, errorCode);
                    } else {
                        DownloadStoreHelper.getInstance().updateErrorState(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 2, errorCode);
                    }
                }

                final GdDownloadException exception = new GdDownloadException(errorCode);
                TaskAdapterDispatcher.getInstance().notifyRetryError(AliyunDownloadTask.this, errorCode, exception);
                TaskAdapterDispatcher.getInstance().onTaskEnd(AliyunDownloadTask.this, errorCode, exception);
                GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            }
        });

    }

    /**
     * Queued on the executor, so callers on SDK or handler threads return at once; the record gets
     * state 4 and the dispatcher gets notifyTaskFailed, then onTaskEnd, then the breakpoint info
     * is dropped.
     */
    private void notifyError(final long code, @NonNull final Exception e) {
        executor().execute(new Runnable() {
            @Override
            public void run() {
                DownloadStoreHelper.getInstance().updateErrorState(AliyunDownloadTask.this.resourceId, AliyunDownloadTask.this.bizType, 4, code);
                final GdDownloadException exception = new GdDownloadException(code, e);
                TaskAdapterDispatcher.getInstance().notifyTaskFailed(AliyunDownloadTask.this, code, exception);
                TaskAdapterDispatcher.getInstance().onTaskEnd(AliyunDownloadTask.this, code, exception);
                GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(), getBizType());
            }
        });
    }

    /**
     * A repeated call only updates errorCode; the downloader is released and the stop reported
     * only on the first call after runTask.
     */
    @Override
    public void cancelWithCode(long errorCode) {
        this.errorCode = errorCode;
        if (canceled) {
            return;
        }
        canceled = true;
        releaseDownloader();
        notifyStopped();
    }

    @Override
    public String getResourceId() {
        return resourceId;
    }

    @Override
    public String getBizType() {
        return bizType;
    }

    @Override
    public int getPriority() {
        return taskModel.getPriority();
    }

    @Override
    public boolean isFailed() {
        return canceled;
    }

    @Override
    public void runTask() {
        canceled = false;
        startTask();
    }

    @Override
    public int getDownloaderType() {
        return 2;
    }

    @WorkerThread
    @Override
    public BreakpointTask getCachedInfo() {
        TaskInfo taskInfo = new TaskInfo(this.resourceId, this.bizType, getDownloaderType());
        return DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
    }

    /**
     * Cancels first, then deletes the SDK's files and the save directory only when the stored
     * record state is 1; other states keep the files.
     */
    @WorkerThread
    @Override
    public void cancelAndDelete() {
        cancelWithCode(ErrorCodes.CANCELED_ERROR);
        TaskInfo info = new TaskInfo(resourceId, bizType, getDownloaderType());
        int state = DownloadStoreHelper.getInstance().getRecordState(info);
        if (state == 1) {
            if (downloader != null) {
                downloader.deleteFile();
            }
            if (!TextUtils.isEmpty(absolutePath)) {
                DownloadFileUtils.deleteFile(new File(absolutePath));
            }
        }
    }

    @Override
    public GdDownloadTask getDownloadInfo() {
        return taskModel;
    }

    /**
     * Orders higher priority first: this at 5 against o at 3 gives 3 - 5 = -2, so this sorts
     * ahead.
     */
    @Override
    public int compareTo(DownloadTask o) {
        return o.getPriority() - getPriority();
    }

    /**
     * Returns the .m3u8 file once the SDK has reported a path ending in .m3u8, otherwise the save
     * directory given to the SDK.
     */
    @Override
    public File getTargetFile() {
        if (!TextUtils.isEmpty(downloadPath) && downloadPath.endsWith(".m3u8")) {
            return new File(downloadPath);
        } else {
            return new File(absolutePath);
        }
    }
}
