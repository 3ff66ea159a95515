/*
 * Downloads an m3u8 playlist as one segment file per track through okdownload tasks, and reports
 * them to TaskAdapterDispatcher as a single task. runTask schedules startTask, which leads to
 * loadM3u8Data: it asks the PrepareCallback for playlist data, checks storage, then
 * downloadLocalM3u8 parses a local copy and skips segments already on disk. downloadSegments
 * builds one okdownload task per missing segment, moves a few into a running list handed to
 * GdDownloadDispatcher, and pollNext feeds the rest as each ends. SegmentListener merges
 * per-segment progress into one figure and saves it as a breakpoint record; after the last segment
 * completes, rewriteM3u8File points the playlist at the local files and notifySuccess ends the
 * task. The canceled flag, the atomic counters and the pending and running lists under lock are
 * shared by executor jobs and listener callbacks; failures end in persistErrorState or
 * finishWithError and cancellations in notifyCanceled, each of which calls onTaskEnd.
 */
package com.belrefen.common.downloader.core.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.PrepareCallback;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.checker.DownloadFileUtils;
import com.belrefen.common.downloader.error.ErrorCodes;
import com.belrefen.common.downloader.exception.GdDownloadException;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.M3u8Data;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.commonlib.commonutil.mainutil.FileUtils;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.commonlib.log.Logger;
import com.liulishuo.okdownload.core.Util;

import com.belrefen.common.downloader.GdDownloadManager;

import com.iheartradio.m3u8.ParseException;
import com.iheartradio.m3u8.PlaylistException;
import com.iheartradio.m3u8.PlaylistParser;
import com.iheartradio.m3u8.PlaylistWriter;
import com.iheartradio.m3u8.data.TrackData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 二层适配m3u8下载任务
 */
class M3u8DownloadTask implements com.belrefen.common.downloader.core.adapter.DownloadTask {

    private final static String TAG = "M3u8DownloadTask";
    /**
     * Download status values written by buildBreakpoint: 1 while segments are still being fetched
     * and 3 when the record is marked complete; downloadLocalM3u8 also reads a stored status of 3
     * as "already finished".
     */
    private final static int STATUS_RUNNING = 1;
    private final static int STATUS_COMPLETED = 3;
    /**
     * Marker file created in the segment directory once the playlist is rewritten; on Android a
     * directory holding a file with this name is skipped by the media scanner.
     */
    private final static String NOMEDIA_FILE_NAME = ".nomedia";
    private final GdDownloadTask taskModel;
    private final String resourceId;
    private final String url;
    private final String groupKey;
    /**
     * Set only in onSuccess of loadM3u8Data, so it stays null before the first load; getCachedInfo
     * then returns null and buildBreakpoint writes a null file name.
     */
    private volatile M3u8Data m3u8Content;
    /**
     * Volatile because it is written by the cancel calls and finishWithError but read from
     * executor jobs and okdownload listener threads; isFailed returns it, and runTask resets it to
     * false.
     */
    private volatile boolean canceled;
    /**
     * True only on the cancelWithCode path: notifyCanceled is then sent as soon as no segment is
     * running. Internal cancels pass false because handleSegmentTaskEnd reports the error or the
     * cancel itself.
     */
    private boolean cancelWhenIdle;
    /**
     * Guards pendingSegments and runningSegments and every move of a task between them, in
     * downloadSegments, pollNext, cancelDownload and the retry append.
     */
    private final Object lock = new Object();
    /**
     * Built but not yet started segment tasks, taken from the front; retry tasks are appended at
     * the back.
     */
    private final LinkedList<com.liulishuo.okdownload.DownloadTask> pendingSegments = new LinkedList<>();
    /**
     * Segment tasks already handed to the dispatcher; pollNext removes each one as it ends, and
     * cancelDownload clears the list.
     */
    private final LinkedList<com.liulishuo.okdownload.DownloadTask> runningSegments = new LinkedList<>();
    /**
     * Number of tracks in the whole playlist, set from ParseResult; it is the denominator of every
     * progress figure.
     */
    private final AtomicInteger totalSegments = new AtomicInteger(0);
    /**
     * Counts taskEnd callbacks of any cause since the last downloadSegments; compared with
     * segmentCount to detect that every scheduled task has ended.
     */
    private final AtomicInteger endedCount = new AtomicInteger(0);
    /**
     * Tasks scheduled in the current pass: starts at the number of segments still to download and
     * grows by one for each retry task.
     */
    private final AtomicInteger segmentCount = new AtomicInteger(0);
    /**
     * Starts at the segments already on disk (total minus still needed) and grows by one per
     * COMPLETED end, so it equals totalSegments exactly when the last missing segment finishes.
     */
    private final AtomicInteger completedSegments = new AtomicInteger(0);
    /**
     * Starts at completedBytes from the parse and grows by each completed segment's length taken
     * from segmentTotalLength; used as the byte figure when contentSize is unknown.
     */
    private final AtomicLong downloadedBytes = new AtomicLong();
    /**
     * First total length seen for each segment id (putIfAbsent in fetchStart and progress); the
     * entry is removed and added to downloadedBytes when that segment completes, and a missing
     * entry adds 0.
     */
    private final ConcurrentHashMap<String, Long> segmentTotalLength = new ConcurrentHashMap<>();
    /**
     * Retries used per segment id; cleared at the start of every downloadSegments pass.
     */
    private final Map<String, Integer> retryCounts = new ConcurrentHashMap<>();
    private final String targetPath;

    //当前数据源
    private PrepareCallback m3u8Loader;

    //当前切片的下载进度比例
    private final Map<String, Float> segmentProgress = new ConcurrentHashMap<>();
    /**
     * Taken from data.getVideoPath() in onSuccess; parseM3u8 requires this file to exist when the
     * key URI is not http, and rewriteM3u8File writes it as the key URI.
     */
    private volatile String keyPath;
    /**
     * Taken from data.getVideoBytes(); when above 0, progress is reported in bytes scaled from it,
     * otherwise as completed and total segment counts.
     */
    private volatile long contentSize;
    private final String bizType;
    private final String ownerTag;
    /**
     * Allows one fresh playlist load when the first needed segment has no http(s) URI; it is never
     * reset, so a second such result errors with 31004.
     */
    private volatile boolean reloadedOnce;
    /**
     * Last offset per segment id, written in progress and removed when that segment completes.
     */
    private final Map<String, Long> segmentOffsets = new ConcurrentHashMap<>();
    /**
     * Code sent by notifyCanceled; defaults to CANCELED_ERROR and is replaced by cancelWithCode,
     * so a later internal cancel reports the last code given.
     */
    private volatile long cancelErrorCode = ErrorCodes.CANCELED_ERROR;

    //当前运行的切片数量
    private final AtomicInteger runningCount = new AtomicInteger(0);

    /**
     * Copies the task model's values; fileName falls back to resourceId when the sub path is
     * empty, and targetPath is the directory baseDir/fileName that holds every segment file.
     * Example: baseDir "/d", empty sub path, resourceId "r1" gives "/d/r1".
     */
    M3u8DownloadTask(@NonNull GdDownloadTask taskModel) {
        this.taskModel = taskModel;
        this.resourceId = taskModel.getResourceId();
        this.url = taskModel.getUrl();
        this.groupKey = taskModel.getGroupId();
        this.m3u8Loader = taskModel.getListener();
        this.bizType = taskModel.getBizType();
        this.ownerTag = taskModel.getRawTag();
        this.baseDir = taskModel.getParentPath();
        this.fileName = !TextUtils.isEmpty(taskModel.getFileSubPath()) ? taskModel.getFileSubPath() : resourceId;
        this.targetPath = !TextUtils.isEmpty(fileName) ? new File(baseDir,fileName).getAbsolutePath() :  new File(baseDir,resourceId).getAbsolutePath();
    }

    /**
     * Declared after the constructor but assigned inside it, which Java allows for final fields.
     */
    private final String baseDir;
    private final String fileName;

    @Override
    public String getResourceId() {
        return resourceId;
    }

    @Override
    public void cancelWithCode(long errorCode) {
        // Stored before cancelling so notifyCanceled, whether sent now or after the last running
        // segment ends, reports this code; it is stored even when the task was already canceled.
        cancelErrorCode = errorCode;
        Util.i(TAG, "cancelTask " + this + " resourceId = " + resourceId);
        cancelDownload(true);
    }

    /**
     * 有两种取消的情况
     *
     */
    private void cancelDownload(boolean cancelWhenIdle) {
        // A second cancel returns here, so the cancelWhenIdle value of the first call stays in
        // force.
        if (canceled) {
            Util.i(TAG, "cancelTask " + this + " resourceId = " + resourceId + " has been canceled already");
            return;
        }
        this.cancelWhenIdle = cancelWhenIdle;
        // Set before taking the lock so listener callbacks and pollNext already see the cancel and
        // stop scheduling segments.
        canceled = true;
        synchronized (lock) {
            if (!pendingSegments.isEmpty()) {
                pendingSegments.clear();
            }
            // With segments running, the cancel notice is deferred: handleSegmentTaskEnd sends
            // notifyCanceled when runningCount reaches 0 and cancelWhenIdle is set. With none
            // running, an external cancel is reported immediately.
            if (!runningSegments.isEmpty()) {
                //关闭当前正在执行的切片下载
                GdDownloadDispatcher.enqueueTasks(bizType, runningSegments.toArray(new com.liulishuo.okdownload.DownloadTask[0]));
                Util.i(TAG, "cancelTask " + this + " resourceId = " + resourceId + "  by inner downloader");
                runningSegments.clear();
            } else {
                if (cancelWhenIdle) {
                    Util.i(TAG, "cancelTask " + this + " resourceId = " + resourceId + "  in pending mode");
                    notifyCanceled(null);
                }
            }
        }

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
    public int compareTo(com.belrefen.common.downloader.core.adapter.DownloadTask adapterDownloadTask) {
        // Higher priority sorts first: with this task at 5 and the other at 2 the result is -3,
        // placing this task before the other.
        return adapterDownloadTask.getPriority() - getPriority();
    }

    @Override
    public boolean isFailed() {
        // True after any cancel and after finishWithError, since both set canceled;
        // persistErrorState does not set it.
        return canceled;
    }

    @Override
    public void runTask() {
        // Clears the flag before scheduling so a task canceled earlier can run again; startTask
        // checks it once more on the executor, so a cancel in between stops the run.
        canceled = false;
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                startTask();
            }
        });
    }


    @Override
    @WorkerThread
    public BreakpointTask getCachedInfo() {
        // No playlist has been loaded yet, so there is nothing to describe.
        if (m3u8Content == null || TextUtils.isEmpty(m3u8Content.getOriginM3u8FilePath())) {
            return null;
        }
        try {
            File m3u8Local = new File(m3u8Content.getOriginM3u8FilePath());
            // parseM3u8 closes the stream and may delete segment files it judges dirty, so this
            // call has file side effects; its result code is not checked, and a failed parse
            // yields zero counts and sizes.
            ParseResult parseResult = parseM3u8(new FileInputStream(m3u8Local));
            // The record is named after the local playlist file, with segment count, sizes, status
            // and progress taken from the parse.
            com.liulishuo.okdownload.core.breakpoint.BreakpointInfo breakpointInfo = new com.liulishuo.okdownload.core.breakpoint.BreakpointInfo(resourceId, url, new File(targetPath), m3u8Local.getName());
            breakpointInfo.setGroupBytes(parseResult.totalBytes);
            breakpointInfo.setGroupCount(parseResult.totalSegments);
            breakpointInfo.setFileTotalSize(parseResult.totalBytes);
            breakpointInfo.setFileCurrentSize(parseResult.completedBytes);
            breakpointInfo.setDownloadStatus(parseResult.status);
            breakpointInfo.setDownloadProgress(parseResult.progress);
            breakpointInfo.setExt(ownerTag);
            breakpointInfo.setFileSubPath(fileName);
            breakpointInfo.setFileSavedDir(baseDir);
            return new BreakpointTask(breakpointInfo);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    @WorkerThread
    public void cancelAndDelete() {
        Util.i(TAG, "deleteFile resourceId = " + resourceId);
        cancelWithCode(ErrorCodes.CANCELED_ERROR);
        // The directory is deleted only when the stored record state equals 1, the value startTask
        // writes through updateErrorState when a run begins.
        if (DownloadStoreHelper.getInstance().getRecordState(new TaskInfo(resourceId, bizType, getDownloaderType())) == 1) {
            if (!TextUtils.isEmpty(targetPath)) {
                DownloadFileUtils.delete(new File(targetPath));
            }
        }
    }

    @Override
    public File getTargetFile() {
        return new File(targetPath);
    }

    @Override
    public GdDownloadTask getDownloadInfo() {
        return taskModel;
    }

    @Override
    public int getDownloaderType() {
        // Every lookup for this task type uses downloader type 1.
        return 1;
    }

    private Executor getExecutor() {
        // Every background step of this task runs on the shared dispatcher executor, not on the
        // caller's thread.
        return TaskAdapterDispatcher.getInstance().getExecutor();
    }

    //解析结果
    private static class ParseResult {

        /**
         * Outcome codes of parseM3u8; downloadLocalM3u8 maps NO_FILE to 31002, EMPTY and
         * PARSE_ERROR to 31003, and KEY_MISSING to 31005.
         */
        static final int RESULT_OK = 0;
        static final int RESULT_NO_FILE = 1;
        static final int RESULT_EMPTY = 2;
        static final int RESULT_PARSE_ERROR = 3;
        static final int RESULT_KEY_MISSING = 4;

        private final int resultCode;
        /**
         * totalSegments counts every track while segments holds only those still to download; both
         * are 0 or empty for any code other than RESULT_OK.
         */
        private final int totalSegments;
        private final List<M3u8Segment> segments;
        /**
         * Filled only when a stored record exists for this task; otherwise they stay 0, which
         * downloadLocalM3u8 treats as "not yet finished".
         */
        private long completedBytes;
        private long totalBytes;
        private float progress;
        private int status;

        ParseResult(int resultCode, int totalSegments, List<M3u8Segment> segments) {
            this.resultCode = resultCode;
            this.totalSegments = totalSegments;
            this.segments = segments;
        }
    }

    /**
     * One playlist track: taskId is resourceId_bizType_fileName, url is absolute when
     * parseSegments could resolve it, fileName is the last path part of the URI used as the local
     * file name, and keyUrl is the first track's key URI.
     */
    private static class M3u8Segment {
        private final String taskId;
        private final String url;
        private final String fileName;
        private String keyUrl;

        M3u8Segment(String taskId, String url, String fileName) {
            this.taskId = taskId;
            this.url = url;
            this.fileName = fileName;
        }

        void setKeyUrl(String value) {
            this.keyUrl = value;
        }
    }

    /**
     * Outcome of rewriteM3u8File; error is null on success.
     */
    private static final class SaveResult {
        final boolean success;
        final Exception error;

        private SaveResult(boolean success, Exception error) {
            this.success = success;
            this.error = error;
        }
    }

    //#####初始化流程,创建任务流程

    private ParseResult parseM3u8(InputStream m3u8Stream) {
        // Parses the playlist and splits its tracks into done and still needed by checking the
        // segment directory against the ids from findResourceIds, then checks the key and merges
        // in the stored record. A null stream gives RESULT_NO_FILE, and any parse or IO error
        // gives RESULT_PARSE_ERROR.
        ParseResult result;
        if (m3u8Stream != null) {
            try {
                List<M3u8Segment> newSegments = parseSegments(m3u8Stream);
                if (!newSegments.isEmpty()) {
                    List<M3u8Segment> allNeedDownload = new LinkedList<>();
                    long localFileDownloadedSize = 0;
                    // Ids listed here for the group mark segments that must be fetched again even
                    // if a file is on disk.
                    List<String> dbDownloadedSegments = DownloadStoreHelper.getInstance().findResourceIds(groupKey);
                    for (M3u8Segment segment : newSegments) {
                        // The key is taskId plus "_" plus bizType; with taskId "r1_s1_0.ts" and
                        // bizType "s1" it is "r1_s1_0.ts_s1".
                        String key = segment.taskId + "_" + bizType;
                        // A segment counts as done only when its file exists and its key is not
                        // listed; its length then adds to localFileDownloadedSize. A listed key
                        // with an existing file deletes that file and queues the segment, and a
                        // missing file always queues it.
                        File file = new File(targetPath, segment.fileName);
                        if (file.exists() && !dbDownloadedSegments.contains(key)) {
                            localFileDownloadedSize += file.length();
                        }
                        if (!file.exists() || dbDownloadedSegments.contains(key)) {
                            allNeedDownload.add(segment);
                        }
                        //脏数据
                        if (file.exists() && dbDownloadedSegments.contains(key)) {
                            boolean deleted = file.delete();
                            Util.i(TAG,"delete dirty file "+ segment.fileName +" "+ deleted);
                        }
                    }
                    // With 10 tracks of which 6 are queued, the log shows total=10;unfinished=6.
                    int totalSegments = newSegments.size();
                    Util.i(TAG, "total=" + totalSegments + ";unfinished=" + allNeedDownload.size());
                    M3u8Segment firstSegment = newSegments.get(0);
                    // The key is missing when the first track has a key URI and either keyPath is
                    // empty, or the URI is not http and the keyPath file does not exist; && binds
                    // before ||, so the two cases are separate.
                    if (!TextUtils.isEmpty(firstSegment.keyUrl) && TextUtils.isEmpty(keyPath) || !TextUtils.isEmpty(firstSegment.keyUrl) && !TextUtils.isEmpty(keyPath) && firstSegment.keyUrl.startsWith("http") == false && !new File(keyPath).exists()) {
                        result = new ParseResult(ParseResult.RESULT_KEY_MISSING, 0, new ArrayList<>());
                        Util.i(TAG, " invalid key url");
                    } else {
                        result = new ParseResult(ParseResult.RESULT_OK, totalSegments, allNeedDownload);
                        TaskInfo task = new TaskInfo(getResourceId(), getBizType(), getDownloaderType());
                        BreakpointTask dbInfo = DownloadStoreHelper.getInstance().getTaskInfo(task);
                        if (dbInfo != null) {
                            result.status = dbInfo.getStatus();
                            result.totalBytes = dbInfo.getGroupBytes();
                            long dbFileDownloadedSize = dbInfo.getCurrentBytes();
                            Util.i(TAG, "localFileDownloadedSize=" + localFileDownloadedSize + ";dbFileDownloadedSize=" + dbFileDownloadedSize);
                            // The smaller of the on-disk and stored byte counts is used, so
                            // neither source can overstate what is kept.
                            result.completedBytes = Math.min(localFileDownloadedSize, dbFileDownloadedSize);
                            // Example: 10 tracks with 6 queued gives 0.4; with a stored progress
                            // of 0.45 the result is 0.4. A queued list of 0 gives 1.0.
                            float progressForDb = (totalSegments - allNeedDownload.size()) * 1.0f / totalSegments;
                            result.progress = Math.min(dbInfo.computeProgress(), progressForDb);
                            Util.i(TAG, "progress=" + result.progress);
                        }
                    }
                } else {
                    result = new ParseResult(ParseResult.RESULT_EMPTY, 0, new ArrayList<>());
                    Util.i(TAG, "无切片");
                }
            } catch (ParseException | PlaylistException | IOException e) {
                Util.e(TAG, "m3u8解析出错", e);
                result = new ParseResult(ParseResult.RESULT_PARSE_ERROR, 0, new ArrayList<>());
            }
        } else {
            result = new ParseResult(ParseResult.RESULT_NO_FILE, 0, new ArrayList<>());
            Util.i(TAG, "m3u8不存在");
        }
        return result;
    }

    /**
     * Returns false after ending the task through finishWithError when there is no connection
     * (final failure), when mobile data is in use and Wi-Fi is required, or when mobile data is
     * not allowed for this biz type and retry is off (both of the latter as retryable 11003).
     */
    private boolean checkNetwork() {
        //网络检测
        if (!NetworkUtils.isConnected()) {
            GdDownloadException download = new GdDownloadException(ErrorCodes.CONNECTION_ERROR, "The M3u8 task-> " + resourceId + " network is not available");
            finishWithError(ErrorCodes.CONNECTION_ERROR, false, download);
            Util.i(TAG, "checkNetwork: the M3u8 task-> " + resourceId + " network is not available");
            return false;
        } else if (NetworkUtils.isMobileData() && taskModel.isWifiRequired()) {
            //非wifi不允许下载
            GdDownloadException download = new GdDownloadException(11003L, "The M3u8 task-> " + resourceId + " do not allow to  download in 4G network ");
            finishWithError(11003L, true, download);
            Util.i(TAG, "checkNetwork: the M3u8 task-> " + resourceId + " do not allow to  download in 4G network ");
            return false;
        } else if (NetworkUtils.isMobileData() && !taskModel.isWifiRequired() && !GdDownloadDispatcher.isMobileAllowed(getBizType()) && !taskModel.isRetryEnabled()) {
            //非wifi 而且用户没有允许使用流量
            GdDownloadException download = new GdDownloadException(11003L, "settings do not allow to  download in 4G network for M3u8 task -> " + resourceId);
            finishWithError(11003L, true, download);
            Util.i(TAG, "checkNetwork: settings do not allow to  download in 4G network for M3u8 task -> " + resourceId);
            return false;
        }
        return true;
    }

    private void finishWithError(long errorCode, boolean needRetry, Exception e) {
        // Setting canceled makes later listener callbacks and pollNext skip work for this task.
        canceled = true;
        // A retryable error stores state 2 and notifies a retry error; any other stores state 4
        // and reports a failure, and both then end the task.
        if (needRetry) {
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 2, errorCode);
            TaskAdapterDispatcher.getInstance().notifyRetryError(this, errorCode, e);
        } else {
            //需要告知下载内核下载失败
            DownloadStoreHelper.getInstance().updateErrorState(getResourceId(), getBizType(), 4, errorCode);
            TaskAdapterDispatcher.getInstance().notifyTaskFailed(this, errorCode, e);
        }

        Util.i(TAG, "M3u8 task ->" + getResourceId() + " cancelByInner ");
        TaskAdapterDispatcher.getInstance().onTaskEnd(this, errorCode, e);
        Util.i(TAG, "M3u8 task ->" + getResourceId() + " end ,errorCode =" + errorCode);
    }

    /**
     * updateProgress passes (progress, total tracks, completed tracks, content size, downloaded
     * bytes, completed) into these parameters in that order. Example: content size 1,000,000 and
     * 400,000 downloaded give a current size of 400,000 and total bytes of 1,000,000.
     */
    private com.liulishuo.okdownload.core.breakpoint.BreakpointInfo buildBreakpoint(float progress, int totalLength, int totalCount, long completedLength, long fileSize, boolean completed) {
        String newFileName = m3u8Content == null || TextUtils.isEmpty(m3u8Content.getOriginM3u8FilePath()) ? null : new File(m3u8Content.getOriginM3u8FilePath()).getName();
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = new com.liulishuo.okdownload.core.breakpoint.BreakpointInfo(resourceId, url, new File(targetPath), newFileName);
        info.setGroupId(groupKey);
        info.setBizType(bizType);
        // With no downloaded byte count, the completed track count is stored as the current size,
        // matching the count-based progress used when contentSize is unknown.
        info.setFileCurrentSize(fileSize > 0 ? fileSize : totalCount);
        // Group bytes and total size fall back to the downloaded figure when the content size is
        // 0.
        info.setGroupBytes(completedLength > 0 ? completedLength : fileSize);
        info.setFileTotalSize(completedLength > 0 ? completedLength : fileSize);
        info.setGroupCount(totalLength);
        info.setExt(DownloadFileUtils.buildTag(m3u8Content,ownerTag));
        info.setFileSavedDir(baseDir);
        info.setFileSubPath(fileName);

        info.setDownloadProgress(progress);
        if (completed) {
            info.setDownloadStatus(STATUS_COMPLETED);
        } else {
            info.setDownloadStatus(STATUS_RUNNING);
        }
        // Keeps the reference count of the record already stored for this resource; a new record
        // starts at 1.
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo oldInfo = GdDownloadDispatcher.getBreakpointInfo(resourceId, bizType);
        if(oldInfo!= null){
            info.setReferenceCount(oldInfo.getReferenceCount());
        }else {
            info.setReferenceCount(1);
        }
        return info;
    }

    /**
     * Runs on the executor: stores state 2 with cancelErrorCode for a valid stored record, sends a
     * retry error and the task end, then removes the breakpoint info.
     */
    private void notifyCanceled(final Exception e) {

        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Util.i(TAG, "doCancelCallback start resourceId = " + resourceId);
                TaskInfo task = new TaskInfo(getResourceId(), getBizType(), getDownloaderType());
                BreakpointTask taskInfo = DownloadStoreHelper.getInstance().getTaskInfo(task);
                if (taskInfo != null && taskInfo.isValid()) {
                    if (taskInfo.getStatus() == 3 || taskInfo.getStatus() == 2) {
                        DownloadStoreHelper.getInstance().updateErrorState(resourceId, bizType, 2, cancelErrorCode);
                    } else {
                        DownloadStoreHelper.getInstance().updateErrorState(resourceId, bizType, 2, cancelErrorCode);
                    }
                }
                TaskAdapterDispatcher.getInstance().notifyRetryError(M3u8DownloadTask.this, cancelErrorCode, e);
                TaskAdapterDispatcher.getInstance().onTaskEnd(M3u8DownloadTask.this, cancelErrorCode, e);
                GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(),getBizType());
                Util.i(TAG, "doCancelCallback end resourceId = " + resourceId);
            }
        });
    }

    /**
     * isSync runs persistErrorState on the current thread, which is already an executor job in
     * downloadLocalM3u8 and finishDownload; callbacks from the loader or okdownload pass false to
     * move it onto the executor.
     */
    private void saveErrorState(final long errorCode, final Exception e, final boolean isSync) {
        if (isSync) {
            Util.i(TAG, "sync saveErrorState start resourceId = " + resourceId + ";exception=" + e);
            persistErrorState(errorCode, e);
        } else {
            Util.i(TAG, "async saveErrorState start resourceId = " + resourceId + ";exception=" + e);
            getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    persistErrorState(errorCode, e);
                }
            });
        }
    }


    /**
     * On the executor: parses the local playlist, then finishes at once when nothing is missing,
     * or starts the missing segments, or reloads the playlist once when segment URIs are not
     * http(s); each non-OK parse result ends the task with its own error code.
     */
    private void downloadLocalM3u8() {
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File m3u8Local = new File(m3u8Content.getOriginM3u8FilePath());
                    // rewriteM3u8File later overwrites the original with local file paths, so a
                    // copy named origin_backup.m3u8 next to it keeps the original URIs. It is made
                    // once and reused, and the original is parsed only if the copy fails.
                    File originBackup = new File(m3u8Local.getParentFile(), "origin_backup.m3u8");
                    boolean copySuccess = originBackup.exists() ? true : FileUtils.copy(m3u8Local.getAbsoluteFile(), originBackup.getAbsoluteFile());
                    ParseResult result = parseM3u8(new FileInputStream(copySuccess ? originBackup : m3u8Local));
                    Util.i(TAG, "doRealDownload task " + resourceId + " canceled:" + canceled);
                    //如果判断是否可以下载过程中用户取消了,则不要开始
                    if (canceled) {
                        Util.i(TAG, "M3u8 task " + resourceId + " checkDownload finished but canceled");
                        return;
                    }
                    switch (result.resultCode) {
                        case ParseResult.RESULT_OK:
                            // The whole playlist's track count drives every later progress figure
                            // and the completion check.
                            totalSegments.set(result.totalSegments);
                            // Nothing left to download: every track is already on disk.
                            if (result.segments == null || result.segments.isEmpty()) {
                                completedSegments.set(result.totalSegments);
                                // Size fallback: contentSize, else the stored completed bytes,
                                // else the track count. Example: contentSize 0, completedBytes 0
                                // and 10 tracks give 10.
                                long finalSize = contentSize > 0 ? contentSize : result.completedBytes > 0 ? result.completedBytes : result.totalSegments;
                                // A stored record with bytes and status 3 means the playlist was
                                // already finished, so only success is reported; otherwise the
                                // record is written as complete and the playlist is rewritten.
                                if (result.totalBytes > 0 && result.status == 3) {
                                    Util.i(TAG, "the m3u8 file " + m3u8Content.getOriginM3u8FilePath() + " had downloaded");
                                    TaskAdapterDispatcher.getInstance().onTaskProgress(M3u8DownloadTask.this, 1f, finalSize, finalSize);
                                    notifySuccess();
                                } else {
                                    Util.i(TAG, " add completed record into database resourceId= " + resourceId);
                                    //此处理论上进入不了, 若进入这里,可能数据库被清空,试着将数据补上,继续进入合成流程
                                    updateProgress(1f, result.totalSegments, result.totalSegments, finalSize, finalSize, true);
                                    finishDownload(finalSize);
                                }
                            } else {
                                // Example: 10 tracks with 6 still needed start completedSegments
                                // at 4, and progress is reported before any segment runs.
                                int initialCompletedCount = result.totalSegments - result.segments.size();
                                completedSegments.set(initialCompletedCount);
                                downloadedBytes.set(result.completedBytes);
                                float progress = result.progress;
                                int completedCount = initialCompletedCount;
                                Util.i(TAG, "start download m3u8 file resourceId = " + resourceId + "  progress = " + progress + "  completedCount=" + completedSegments + " totalCount=" + result.totalSegments + ";canceled:" + canceled);
                                if (contentSize > 0) {
                                    updateProgress(progress, result.totalSegments, completedCount, contentSize, result.completedBytes, false);
                                    TaskAdapterDispatcher.getInstance().onTaskProgress(M3u8DownloadTask.this, progress, (long) (contentSize * progress), contentSize);
                                } else {
                                    updateProgress(progress, result.totalSegments, completedCount, result.completedBytes, result.completedBytes, false);
                                    TaskAdapterDispatcher.getInstance().onTaskProgress(M3u8DownloadTask.this, progress, completedCount, result.totalSegments);
                                }

                                //切片地址不是http(s)时重新加载一次m3u8数据
                                M3u8Segment findSegment = result.segments.get(0);
                                // Only the first needed segment is checked; an http(s) URI means
                                // parseSegments could resolve them against an http base.
                                if (findSegment != null && !TextUtils.isEmpty(findSegment.url) && (findSegment.url.startsWith("http://") || findSegment.url.startsWith("https://"))) {
                                    downloadSegments(result.segments);
                                } else {
                                    // Both local playlists are deleted so the reload parses fresh
                                    // data; a second unresolvable result ends with 31004.
                                    DownloadFileUtils.delete(m3u8Local);
                                    DownloadFileUtils.delete(originBackup);
                                    if (!reloadedOnce) {
                                        reloadedOnce = true;
                                        loadM3u8Data();
                                    } else {
                                        saveErrorState(31004L, new GdDownloadException(31004L, "ERROR_CODE_M3U8_SEGMENT_URL_INVALID"), true);
                                    }
                                }
                            }
                            break;
                        case ParseResult.RESULT_NO_FILE:
                            saveErrorState(31002L, new GdDownloadException(31002L, "m3u8 file not exit " + m3u8Content.getOriginM3u8FilePath()), true);
                            break;
                        case ParseResult.RESULT_EMPTY:
                            saveErrorState(31003L, new GdDownloadException(31003L, "segments are empty in  m3u8 content " + m3u8Content), true);
                            break;
                        case ParseResult.RESULT_PARSE_ERROR:
                            saveErrorState(31003L, new GdDownloadException(31003L, "failed to parse m3u8 content " + m3u8Content), true);
                            break;
                        case ParseResult.RESULT_KEY_MISSING:
                            saveErrorState(31005L, new GdDownloadException(31005L, "failed to find m3u8 key " + m3u8Content), true);
                            break;
                    }
                } catch (FileNotFoundException e) {
                    saveErrorState(31002L, new GdDownloadException(31002L, e), true);
                }
            }
        });
    }

    private void notifySuccess() {
        Util.i(TAG, "doSuccessCallback start resourceId = " + resourceId);
        // Order matters: the connected and end callbacks go out before the breakpoint info is
        // removed.
        TaskAdapterDispatcher.getInstance().onTaskConnected(this);
        TaskAdapterDispatcher.getInstance().onTaskEnd(this, 0L, null);
        GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(),getBizType());
        Util.i(TAG, "doSuccessCallback start end = " + resourceId);
    }

    private void downloadSegments(@NonNull List<M3u8Segment> needSegments) {
        synchronized (lock) {
            // Tasks left in runningSegments by an earlier pass go to enqueueTasks, the same call
            // cancelDownload uses for running segments; then all per-pass state is reset so
            // endedCount, segmentCount and retries count only this pass.
            GdDownloadDispatcher.enqueueTasks(bizType, runningSegments.toArray(new com.liulishuo.okdownload.DownloadTask[0]));
            pendingSegments.clear();
            runningSegments.clear();
            segmentOffsets.clear();
            segmentProgress.clear();
            endedCount.set(0);
            runningCount.set(0);
            retryCounts.clear();
            segmentCount.set(needSegments.size());
            for (M3u8Segment segment : needSegments) {
                // Segment files are written into targetPath under their own file names with the
                // manager's headers, and each task's listener feeds handleSegmentTaskEnd.
                com.liulishuo.okdownload.DownloadTask task = new com.liulishuo.okdownload.DownloadTask.Builder(segment.url, targetPath, segment.taskId, bizType, segment.fileName)
                        .setGroupId(groupKey)
                        .setGroupCount(1)
                        .setPreAllocate(false)
                        .setHeaderMapFields(GdDownloadManager.getInstance().getHeaders())
                        .setPassIfAlreadyCompleted(true)
                        .build();
                task.setListener(new SegmentListener());
                pendingSegments.add(task);
            }
            int unusedParallelCount = GdDownloadDispatcher.getMaxParallelRunning(bizType);
            Util.i(TAG, "downloadSegments   unusedParallelCount=" + unusedParallelCount + ";canceled:" + canceled);
            // At least 3 segments go into the running list even when little parallel room is left.
            // Example: a room of 5 gives 3 and a room of 8 gives 6.
            int poolParallelCount = Math.max(3, unusedParallelCount - 2);
            for (int index = 0; index < poolParallelCount; index++) {
                if (!pendingSegments.isEmpty()) {
                    runningSegments.addLast(pendingSegments.removeFirst());
                }
            }

            //初始保存的下载数量
            runningCount.set(runningSegments.size());
            // Only the tasks moved into runningSegments are handed on here; the rest wait in
            // pendingSegments for pollNext.
            GdDownloadDispatcher.stopTasks(bizType, runningSegments.toArray(new com.liulishuo.okdownload.DownloadTask[0]));
        }
    }

    /**
     * On a successful rewrite, stores state 3, reports full progress with expectSize and signals
     * success; otherwise ends with 31007, using a generic exception when no cause was captured.
     */
    private void finishDownload(long expectSize) {
        SaveResult saveResult = rewriteM3u8File();
        if (saveResult.success) {
            DownloadStoreHelper.getInstance().updateErrorState(resourceId, bizType, 3, 0L);
            TaskAdapterDispatcher.getInstance().onTaskProgress(this, 1f, expectSize, expectSize);
            notifySuccess();
        } else {
            Exception et = saveResult.error;
            if (et == null) {
                et = new Exception("fail to save m3u8 file");
            }
            saveErrorState(31007L, new GdDownloadException(31007L, et), true);
        }
    }

    private void loadM3u8Data() {
        // checkNetwork ends the task itself on failure, so nothing else is needed when it returns
        // false.
        if (checkNetwork()) {
            m3u8Loader.prepare(new PrepareCallback.PrepareResultListener() {
                @Override
                public void onError(Exception e) {
                    if (canceled) {
                        Util.i(TAG, "task " + resourceId + " loadM3u8Data onError but canceled");
                        return;
                    }
                    // Loader failures end the task with 31001 on the executor; results arriving
                    // after a cancel are dropped.
                    saveErrorState(31001L, new GdDownloadException(31001L, e), false);
                }

                @Override
                public void onSuccess(@NonNull M3u8Data data) {
                    if (canceled) {
                        Util.i(TAG, "task " + resourceId + " loadM3u8Data onSuccess but canceled");
                        return;
                    }
                    // Fields are stored before the checks below, so later steps and getCachedInfo
                    // see this data even if a check fails.
                    m3u8Content = data;
                    contentSize = data.getVideoBytes();
                    keyPath = data.getVideoPath();
                    //判断当前的存储是否足够
                    long availableStorageSize = DownloadStoreHelper.getAvailableSpace(targetPath);
                    Util.i(TAG, "loadM3u8Data onSuccess availableStorageSize=" + availableStorageSize + ";m3u8FileSize=" +contentSize);

                    // Fails with 12003 when free space is below
                    // DownloadStoreHelper.STORAGE_RESERVE_BYTES, whatever the playlist size.
                    if (availableStorageSize < DownloadStoreHelper.STORAGE_RESERVE_BYTES) {
                        saveErrorState(12003L, new GdDownloadException(12003L, "the available storage size " + availableStorageSize + " is smaller than 524288000 for m3u8 task " + resourceId), false);
                        return;
                    }

                    // A known total is pushed to the stored record only when it is larger than the
                    // stored total, and the dispatcher is told the content length before any
                    // segment starts.
                    if (contentSize > 0) {
                        //如果服务端返回了资源总大小, 就先通知content-length
                        TaskInfo task = new TaskInfo(resourceId, bizType, 1);
                        //更新数据库如果存在数据库 且小于预期
                        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(task);
                        if (breakpointTask != null && breakpointTask.getTotalBytes() < contentSize) {
                            DownloadStoreHelper.getInstance().updateContentLength(bizType, resourceId, contentSize);
                        }
                        TaskAdapterDispatcher.getInstance().notifyRetry(M3u8DownloadTask.this, contentSize);
                    }
                    // The loader must supply an existing local playlist file, otherwise the task
                    // ends with 31002.
                    if (TextUtils.isEmpty(data.getOriginM3u8FilePath()) || !new File(data.getOriginM3u8FilePath()).exists()) {
                        saveErrorState(31002L, new GdDownloadException(31002L, "m3u8 content is empty " + data), false);
                    } else {
                        // A known size larger than the free space also fails with 12003.
                        if (contentSize > 0 && availableStorageSize < contentSize) {
                            //存储空间不足
                            saveErrorState(12003L, new GdDownloadException(12003L, "not enough storage for " + data), false);
                        } else {
                            downloadLocalM3u8();
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads the media playlist as EXT_M3U in UTF-8 and turns each track into an M3u8Segment,
     * resolving relative URIs against a base; the stream is always closed in finally, which
     * parseM3u8 relies on.
     */
    private List<M3u8Segment> parseSegments(InputStream m3u8Stream) throws IOException, ParseException, PlaylistException {
        List<M3u8Segment> newSegments = new ArrayList<>();
        if (m3u8Stream != null) {
            try {
                PlaylistParser parser = new PlaylistParser(m3u8Stream, com.iheartradio.m3u8.Format.EXT_M3U, com.iheartradio.m3u8.Encoding.UTF_8);
                com.iheartradio.m3u8.data.Playlist playlist = parser.parse();
                com.iheartradio.m3u8.data.MediaPlaylist mediaPlaylist = playlist.getMediaPlaylist();
                List<TrackData> segments = mediaPlaylist.getTracks();
                M3u8Segment segment;
                // The base is the key file path from the loaded data when present, else the task
                // URL.
                String baseUrl = m3u8Content != null && !TextUtils.isEmpty(m3u8Content.getKeyFilePath()) ? m3u8Content.getKeyFilePath() : url;
                // The prefix is the base up to and including its last "/", and empty when the base
                // is not http. Example: a base ending in /v/index.m3u8 gives a prefix ending in
                // /v/, so "seg0.ts" becomes that prefix plus "seg0.ts".
                String baseUrlPrefix = TextUtils.isEmpty(baseUrl) || !baseUrl.startsWith("http") ? "" : baseUrl.substring(0, baseUrl.lastIndexOf("/") + 1);
                if (segments != null && segments.size() > 0) {
                    for (int i = 0; i < segments.size(); i++) {
                        String url = segments.get(i).getUri();
                        // lastIndexOf returns -1 for a URI without "/", so the whole URI becomes
                        // the name.
                        String taskName = !TextUtils.isEmpty(url) ?
                                url.substring(url.lastIndexOf("/") + 1)
                                : "";
                        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                            url = baseUrlPrefix + url;
                        }
                        String taskId = resourceId + "_" + bizType + "_" + taskName;
                        TrackData firstSegment = segments.get(0);
                        // Every segment gets the first track's key URI, resolved against the same
                        // prefix when relative.
                        String keyUrl = firstSegment != null && firstSegment.getEncryptionData() != null && firstSegment.getEncryptionData().getUri() != null ? firstSegment.getEncryptionData().getUri() : "";
                        if (!TextUtils.isEmpty(keyUrl) && !keyUrl.startsWith("http")) {
                            keyUrl = baseUrlPrefix + keyUrl;
                        }
                        segment = new M3u8Segment(taskId, url, taskName);
                        segment.setKeyUrl(keyUrl);
                        newSegments.add(segment);
                    }
                }
            } finally {
                m3u8Stream.close();
            }
        }
        return newSegments;
    }

    /**
     * Removes the ended task from the running list and, unless canceled, starts more from the
     * front of pendingSegments: a batch when the dispatcher reports room for 2 or more and 2 or
     * more segments have ended in this pass, else exactly one.
     */
    private void pollNext(com.liulishuo.okdownload.DownloadTask poll) {
        synchronized (lock) {
            runningSegments.remove(poll);
            if (!canceled && !pendingSegments.isEmpty()) {
                int unusedParallelCount = GdDownloadDispatcher.getMaxParallelRunning(bizType);
                Util.i(TAG, "pollNext  resourceId= " + resourceId + " unusedParallelCount " + unusedParallelCount);
                // Example: a room of 4 after the second end starts up to 4 pending tasks; a room
                // of 1 starts just one.
                if (unusedParallelCount >= 2 && endedCount.get() >= 2) {
                    //启动任务
                    int count = 0;
                    while (count < unusedParallelCount) {
                        if (pendingSegments.isEmpty()) {
                            break;
                        }
                        com.liulishuo.okdownload.DownloadTask next = pendingSegments.removeFirst();
                        runningCount.incrementAndGet();
                        runningSegments.addLast(next);
                        GdDownloadDispatcher.stopTaskInBiz(bizType, next);
                        count++;
                        Util.i(TAG, "pollNext in loop resourceId= " + resourceId + " count=" + count + " task ->" + next.getUrl());
                    }

                } else {
                    com.liulishuo.okdownload.DownloadTask next = pendingSegments.removeFirst();
                    runningCount.incrementAndGet();
                    runningSegments.addLast(next);
                    GdDownloadDispatcher.stopTaskInBiz(bizType, next);
                    Util.i(TAG, "pollNext resourceId= " + resourceId + " task ->" + next.getUrl());
                }
            }

        }
    }

    /**
     * Routes okdownload callbacks of each segment task into progress tracking and
     * handleSegmentTaskEnd.
     */
    private class SegmentListener extends com.belrefen.common.downloader.core.adapter.EmptyDownloadListener {

        @Override
        public void taskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
            super.taskEnd(task, cause, realCause, model);
            handleSegmentTaskEnd(task, cause, realCause);
        }

        @Override
        public void progress(@NonNull com.liulishuo.okdownload.DownloadTask task, long currentOffset, long taskTotalLength) {
            super.progress(task, currentOffset, taskTotalLength);
            Util.i(TAG, "progress resourceId=" + resourceId + " subTask=" + task.getUrl() + " currentOffset=" + currentOffset + ";totalLength=" + taskTotalLength);
            // Progress with an unknown length is ignored, which also keeps the division below from
            // using 0.
            if (taskTotalLength > 0) {
                segmentTotalLength.putIfAbsent(task.getResourceId(), taskTotalLength);
                segmentOffsets.put(task.getResourceId(), currentOffset);
                int totalCount = totalSegments.get();
                int completeCount = completedSegments.get();
                // Example: offset 500 of 1000 with 10 tracks gives 0.05; with 4 tracks completed
                // the total is 0.4 + 0.05 = 0.45, and with contentSize 1,000,000 the current size
                // is 450,000.
                float segmentProgressValue = currentOffset * 1.0f / taskTotalLength / totalCount;
                segmentProgress.put(task.getResourceId(), segmentProgressValue);
                float totalProgress = completeCount * 1.0f / totalCount;
                for (Float precent : segmentProgress.values()) {
                    totalProgress += precent;
                }
                if (contentSize > 0) {
                    long currentSize = (long) (contentSize * totalProgress);
                    updateProgress(totalProgress, totalSegments.get(),completedSegments.get(), contentSize, currentSize, false);
                    // A total of 1 or more is not forwarded here; handleSegmentTaskEnd reports
                    // full progress when the last segment completes.
                    if (totalProgress < 1f) {
                        TaskAdapterDispatcher.getInstance().onTaskProgress(M3u8DownloadTask.this, totalProgress, currentSize, contentSize);
                    }
                } else {
                    updateProgress(totalProgress, totalCount, completeCount, downloadedBytes.get(), downloadedBytes.get(), false);
                    if (totalProgress < 1f) {
                        TaskAdapterDispatcher.getInstance().onTaskProgress(M3u8DownloadTask.this, totalProgress, completeCount, totalCount);
                    }
                }
                Util.i(TAG, "progress taskId =" + task.getResourceId() + " segmentPercent=" + segmentProgressValue + " totalPercent=" + String.format("%.2f", totalProgress * 100));
            }
        }

        @Override
        public void fetchStart(@NonNull com.liulishuo.okdownload.DownloadTask task, int offset, long fetchLength) {
            super.fetchStart(task, offset, fetchLength);
            Util.i(TAG, "fetchStart resourceId=" + resourceId + " subTask=" + task.getUrl() + " ;totalLength=" + fetchLength);
            // Records the fetch length first so a completed segment still adds its size when no
            // progress callback arrived.
            segmentTotalLength.putIfAbsent(task.getResourceId(), fetchLength);
        }
    }

    /**
     * Handles each segment end: counts it, finishes the task when all tracks are complete, retries
     * a failed segment once, ends the task when every scheduled task has ended short of
     * completion, and handles network loss and external cancels.
     */
    private void handleSegmentTaskEnd(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause) {
        Util.i(TAG, M3u8DownloadTask.this + " handleSegmentTaskEnd task ->" + task.getUrl() + " ,cause:" + cause + " ;realCause:" + realCause + " canceled：" + canceled);
        int endCount = endedCount.incrementAndGet();
        runningCount.decrementAndGet();
        if (cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
            int completedCount = completedSegments.incrementAndGet();
            Long cachedBytes = segmentTotalLength.remove(task.getResourceId());
            if (cachedBytes == null) {
                cachedBytes = 0L;
            }
            long newTotal = downloadedBytes.addAndGet(cachedBytes);
            segmentOffsets.remove(task.getResourceId());
            segmentProgress.remove(task.getResourceId());
            int totalCount = totalSegments.get();
            // completedCount includes segments done before this run. Example: 10 tracks with 4
            // already on disk finish after 6 completions, with full progress saved before the
            // playlist rewrite.
            if (completedCount == totalCount) {
                if (contentSize > 0) {
                    newTotal = contentSize;
                }
                updateProgress(1f, totalCount, totalCount, newTotal, newTotal, false);
                finishDownload(contentSize > 0 ? contentSize : totalCount);
            } else if (!canceled && endCount >= segmentCount.get()) {
                Exception failCause = new IOException("failed to download all segments of " + resourceId);
                long errorCode = ErrorCodes.toErrorCode(com.liulishuo.okdownload.core.cause.EndCause.ERROR, failCause);
                saveErrorState(errorCode, new GdDownloadException(errorCode, failCause), false);
            }
        } else if (!isFailed()) {
            // Later segment ends after a cancel or finishWithError are ignored here.
            if (cause == com.liulishuo.okdownload.core.cause.EndCause.ERROR || cause == com.liulishuo.okdownload.core.cause.EndCause.PRE_ALLOCATE_FAILED) {
                // Each failed segment id is retried once through a new task at the back of
                // pendingSegments; raising segmentCount delays the error check until that retry
                // has also ended.
                if (NetworkUtils.isConnected()) {
                    Integer retryCount = retryCounts.get(task.getResourceId());
                    // A retry is scheduled only when no count is stored for task.getResourceId(). The first
                    // failure stores 1, and a second failure for the same key is not retried.
                    if (retryCount == null || retryCount < 1) {
                        if (retryCount == null) {
                            retryCount = 1;
                        } else {
                            retryCount += 1;
                        }
                        retryCounts.put(task.getResourceId(), retryCount);
                        com.liulishuo.okdownload.DownloadTask retryTask = new com.liulishuo.okdownload.DownloadTask.Builder(task.getUrl(), targetPath, task.getResourceId(), bizType, task.getFilename())
                                .setGroupId(groupKey)
                                .setGroupCount(1)
                                .setPreAllocate(false)
                                .setHeaderMapFields(GdDownloadManager.getInstance().getHeaders())
                                .setPassIfAlreadyCompleted(true)
                                .build();
                        retryTask.setListener(new SegmentListener());
                        synchronized (lock) {
                            pendingSegments.addLast(retryTask);
                        }
                        segmentCount.incrementAndGet();
                        Util.i(TAG, "retry task " + task.getUrl() + " the " + retryCount + " times");
                    } else {
                        Util.i(TAG, "retry task " + task.getUrl() + " more than 1 times");
                    }
                    // Example: 6 scheduled and one fails, so segmentCount becomes 7; the error is
                    // sent only when a 7th end arrives as a failure, such as the retry failing
                    // again.
                    if (endCount >= segmentCount.get()) {
                        if (realCause == null) {
                            realCause = new IOException("failed to download segment from " + task.getUrl());
                        }
                        long errorCode = ErrorCodes.toErrorCode(cause, realCause);
                        saveErrorState(errorCode, new GdDownloadException(errorCode, realCause), false);
                        Util.e(TAG, "error task ->" + task.getUrl(), realCause);
                    }
                } else if (!canceled) {
                    // With no network the rest is canceled without an idle notice, since the
                    // connection error is reported right here.
                    cancelDownload(false);
                    if (realCause == null) {
                        realCause = new Exception("network not available");
                    }
                    saveErrorState(ErrorCodes.CONNECTION_ERROR, new GdDownloadException(ErrorCodes.CONNECTION_ERROR, realCause), false);
                    Util.e(TAG, "network not available error task ->" + task.getUrl(), realCause);
                }
            } else if (cause == com.liulishuo.okdownload.core.cause.EndCause.CANCELED) {
                // A cancel that did not come from this task stops the rest and reports
                // immediately; cancelWhenIdle is false, so the block below does not notify again.
                if (!canceled) {
                    cancelDownload(false);
                    notifyCanceled(realCause);
                    Util.i(TAG, "cancel  task ->" + task.getUrl());
                }
            }
        }
        // Each end frees a running slot, so pollNext removes this task and may start more while
        // ends have not outnumbered scheduled tasks.
        if (endCount <= segmentCount.get()) {
            pollNext(task);
        }

        // On the cancelWithCode path, the deferred cancel notice goes out when the last running
        // segment has reported its end.
        if (canceled) {
            int runningCount = M3u8DownloadTask.this.runningCount.get();
            Util.i(TAG, "handleSegmentTaskEnd task " + M3u8DownloadTask.this + "  runningCounter =" + runningCount);
            if (runningCount == 0 && cancelWhenIdle) {
                notifyCanceled(null);
            }
        }

    }


    /**
     * Stores state 4 with the code, reports the failure and the task end, then removes the
     * breakpoint info.
     */
    private void persistErrorState(final long errorCode, final Exception exception) {
        Util.i(TAG, "saveErrorState start resourceId = " + resourceId + ";exception=" + exception);
        DownloadStoreHelper.getInstance().updateErrorState(resourceId, bizType, 4, errorCode);
        TaskAdapterDispatcher.getInstance().notifyTaskFailed(M3u8DownloadTask.this, errorCode, exception);
        TaskAdapterDispatcher.getInstance().onTaskEnd(M3u8DownloadTask.this, errorCode, exception);
        GdDownloadDispatcher.deleteBreakpointInfo(getResourceId(),getBizType());
        Util.i(TAG, "saveErrorState end resourceId = " + resourceId + ";exception=" + exception);
    }

    /**
     * Rewrites the original playlist so each track URI is the absolute path of its file in
     * targetPath and, when keyPath is set, each key URI is keyPath; then creates the .nomedia
     * file. Any parse or IO error returns a failed SaveResult, and both streams are closed in
     * finally.
     */
    private SaveResult rewriteM3u8File() {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(new File(m3u8Content.getOriginM3u8FilePath()));
            output = null;
            PlaylistParser parser = new PlaylistParser(input, com.iheartradio.m3u8.Format.EXT_M3U, com.iheartradio.m3u8.Encoding.UTF_8);
            com.iheartradio.m3u8.data.Playlist playlist = parser.parse();
            com.iheartradio.m3u8.data.MediaPlaylist mediaPlaylist = playlist.getMediaPlaylist();
            List<TrackData> origin = mediaPlaylist.getTracks();
            List<TrackData> segments = new ArrayList<>();
            if (origin != null && !origin.isEmpty()) {
                for (TrackData segment : origin) {
                    String segUrl = segment.getUri();
                    if (!TextUtils.isEmpty(segUrl)) {
                        String fileName = TextUtils.isEmpty(segUrl) ? "" : segUrl.substring(segUrl.lastIndexOf("/") + 1);
                        // The same last-path-part naming as parseSegments, so the path points at
                        // the file the segment task wrote.
                        segUrl = new File(targetPath, fileName).getAbsolutePath();
                    }
                    TrackData.Builder builder = segment
                            .buildUpon()
                            .withUri(segUrl);

                    if (segment.getEncryptionData() != null && !TextUtils.isEmpty(segment.getEncryptionData().getUri()) && !TextUtils.isEmpty(keyPath)) {
                        builder.withEncryptionData(segment
                                .getEncryptionData()
                                .buildUpon()
                                .withUri(keyPath)
                                .build());
                    }
                    segments.add(builder.build());
                }
            }
            com.iheartradio.m3u8.data.MediaPlaylist newMediaPlayList = mediaPlaylist.buildUpon()
                    .withTracks(segments)
                    .build();

            com.iheartradio.m3u8.data.Playlist newPlayList = playlist.buildUpon()
                    .withMediaPlaylist(newMediaPlayList)
                    .build();
            // The playlist is written back over the original path, which is why downloadLocalM3u8
            // keeps a backup with the original URIs.
            File newFile = new File(m3u8Content.getOriginM3u8FilePath());
            newFile.delete();
            output = new FileOutputStream(newFile);
            new PlaylistWriter.Builder()
                    .withOutputStream(output)
                    .withFormat(com.iheartradio.m3u8.Format.EXT_M3U)
                    .withEncoding(com.iheartradio.m3u8.Encoding.UTF_8)
                    .build()
                    .write(newPlayList);
            Logger.tag(TAG).log("update origin m3u8 file " + newFile);

            File nomediaFile = new File(targetPath, NOMEDIA_FILE_NAME);
            if (!nomediaFile.exists()) {
                boolean success = nomediaFile.createNewFile();
                Logger.tag(TAG).log("create nomedia file " + nomediaFile + " result=" + success);
            }
        } catch (PlaylistException | ParseException | IOException e) {
            return new SaveResult(false, e);
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new SaveResult(true, null);
    }

    private void updateProgress(float progress,
                                int totalLength,
                                int completedLength,
                                long contentSize,
                                long downloadedSize,
                                boolean completed) {
        // Progress is persisted only as a breakpoint record; listeners are informed separately
        // through onTaskProgress.
        saveBreakpoint(progress, totalLength, completedLength, contentSize, downloadedSize, completed);
    }

    private void saveBreakpoint(float progress,
                                int totalLength,
                                int completedLength,
                                long contentSize,
                                long downloadedSize,
                                boolean completed) {
        // A failed save is only logged, so the download carries on without an up-to-date record.
        try {
            com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = buildBreakpoint(progress, totalLength, completedLength, contentSize, downloadedSize, completed);
            DownloadStoreHelper.getInstance().saveRecord(info);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the executor; marks the record as running with code 0 and reports the start before
     * the playlist is loaded, and returns without either when a cancel came first.
     */
    private void startTask() {
        if (canceled) {
            Util.i(TAG, "start task " + resourceId + " not work , canceled");
            return;
        }
        DownloadStoreHelper.getInstance().updateErrorState(resourceId, bizType, 1, 0L);
        //开始消息要转发,走到这里也就是任务真的开始下载了
        TaskAdapterDispatcher.getInstance().onTaskStart(this);
        Util.i(TAG, "M3u8 task ->" + getResourceId() + " onTaskStart");
        loadM3u8Data();
    }

}
