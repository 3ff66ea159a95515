/*
 * Process-wide facade over the download layer: a lazily created singleton that configures the
 * downloader's logging and the dispatcher once, then forwards start, cancel and delete calls to
 * GdDownloadDispatcher, record queries to DownloadStoreHelper, status checks to TaskCheckerUtils
 * and listener registration to GdDownloadCallbackDispatcher. Tasks are keyed by resourceId,
 * bizType and downloaderType, packed into a TaskInfo; downloaderType 1 is handled as m3u8, while
 * types 0 and 2 are routed to the normal and the startAliTask starts. init, or getInstance with an
 * available Application, must run before any instance method, and methods marked WorkerThread read
 * the store and belong off the main thread.
 */
package com.belrefen.common.downloader;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.checker.DownloadFileUtils;
import com.belrefen.common.downloader.checker.TaskCheckerUtils;
import com.belrefen.common.downloader.core.adapter.DownloadStoreHelper;
import com.belrefen.common.downloader.core.adapter.GdDownloadCallbackDispatcher;
import com.belrefen.common.downloader.core.adapter.GdDownloadDispatcher;
import com.belrefen.common.downloader.core.adapter.DownloadTask;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.DownloadIntentInfo;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.commonlib.commonutil.mainutil.Utils;
import com.belrefen.commonlib.commonutil.mainutil.UserAgentUtils;
import com.belrefen.commonlib.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main util for download the files.
 */
public class GdDownloadManager {
    private static final String TAG = "GdDownloadManager";

    /**
     * Volatile so the double-checked locking in init publishes a fully built instance to other
     * threads.
     */
    private static volatile GdDownloadManager instance = null;
    /**
     * Taken from getApplicationContext in the constructor, so the singleton keeps the application
     * context rather than whatever context was passed in.
     */
    private Context applicationContext;
    /**
     * Built lazily by getUserAgent and cached for later headers.
     */
    private String userAgent;
    /**
     * Fixed at construction, also handed to the dispatcher, and reported back by
     * getAllowMobileData.
     */
    private final boolean allowMobileData;

    /**
     * Runs once per process through init: installs the logging bridge for okdownload, keeps the
     * application context, then initialises the dispatcher.
     */
    private GdDownloadManager(Context context, int maxParallelRunningCount, boolean allowMobileData) {
        this.allowMobileData = allowMobileData;
        // Forwards the downloader's d, i, w and a log calls to Logger under the same tag.
        com.liulishuo.okdownload.core.Util.setLogger(new com.liulishuo.okdownload.core.Util.Logger() {
            @Override
            public void d(String tag, String msg) {
                Logger.tag(tag).debug(msg);
            }

            @Override
            public void i(String tag, String msg) {
                Logger.tag(tag).info(msg);
            }

            @Override
            public void w(String tag, String msg) {
                Logger.tag(tag).warn(msg);
            }

            @Override
            public void e(String tag, String msg, Exception e) {
                Logger.tag(tag).errorWithThrowable(e, msg);
            }
        });
        this.applicationContext = context.getApplicationContext();
        // Math.max keeps at least one parallel download, so a count of 0 or -3 becomes 1 while 10
        // stays 10.
        GdDownloadDispatcher.init(context, Math.max(1, maxParallelRunningCount),allowMobileData);
        Log.d(TAG, "init instance :" + this);
    }

    /**
     * Only the first call takes effect; later calls, even with a different count or mobile-data
     * flag, leave the existing instance unchanged. The outer null check skips locking once set,
     * and the inner one stops two racing threads from both constructing.
     */
    public static void init(Context context, int maxParallelRunningCount, boolean allowMobileData) {
        if (null == instance) {
            synchronized (GdDownloadManager.class) {
                if (null == instance) {
                    instance = new GdDownloadManager(context, maxParallelRunningCount, allowMobileData);
                }
            }
        }
    }

    /**
     * 按任务的存储类型检查本地文件是否可用，无记录时视为可用。
     */
    private boolean isFileReady(@NonNull TaskInfo taskInfo) {
        // A missing record counts as ready, while an invalid record falls through to false.
        BreakpointTask breakpointTask = getTaskInfo(taskInfo);
        if (breakpointTask == null) {
            return true;
        }
        if (breakpointTask.isValid()) {
            // Record state 0 counts as ready without touching the disk; state 1 checks the local
            // data by downloader type; any other state, or state 1 with a type other than 0, 1 or
            // 2, ends in false.
            int recordStatus = DownloadStoreHelper.getInstance().getRecordState(taskInfo);
            if (recordStatus == 0) {
                return true;
            }
            if (recordStatus == 1) {
                if (taskInfo.getDownloaderType() == 0) {
                    // Type 0 checks the single downloaded file, type 2 the parent directory, and
                    // type 1 the m3u8 data described by the record.
                    return DownloadFileUtils.isFileIntact(breakpointTask.getFile());
                }
                if (taskInfo.getDownloaderType() == 2) {
                    return DownloadFileUtils.isFileIntact(breakpointTask.getParentFile());
                }
                if (taskInfo.getDownloaderType() == 1) {
                    return DownloadFileUtils.isM3u8Intact(breakpointTask);
                }
            }
        }
        return false;
    }

    /**
     * Falls back to init with 10 parallel downloads and mobile data off when no instance exists
     * yet, which needs Utils.getApp to return an Application; otherwise throws
     * IllegalStateException.
     */
    public static GdDownloadManager getInstance() {
        if (instance == null) {
            Application application = Utils.getApp();
            if (application == null) {
                throw new IllegalStateException("Please call GdDownloadManager.init(Context context, ,int maxParallelRunningCount) method first");
            } else {
                //默认最大10个并发,禁用移动数据
                init(application.getApplicationContext(), 10,false);
            }
        }
        return instance;
    }

    /**
     * @return 是否允许流量下载
     */
    public boolean getAllowMobileData(){
        return allowMobileData;
    }

    /**
     * 确定缓存是否可用并且可用于给定的url和文件路径(绝对)。
     *
     * @param task the task
     * @return {@code true} available
     */
    @WorkerThread
    public boolean isDownloaded(@NonNull final GdDownloadTask task) {
        return TaskCheckerUtils.isTaskFinished(task);
    }

    @WorkerThread
    public boolean isDownloaded(@NonNull TaskInfo taskInfo) {
        // An empty bizType or resourceId answers false without consulting the checker.
        if (TextUtils.isEmpty(taskInfo.getBizType())||TextUtils.isEmpty(taskInfo.getResourceId())){
            return false;
        }
        return TaskCheckerUtils.isTaskInfoFinished(taskInfo);
    }
    /**
     * 确定是否创建并持久化了缓存存储。
     *
     * @param bizType    the task's biz type
     * @param resourceId the task's resource id
     * @return {@code true} download store exist
     */
    @WorkerThread
    public boolean containsTask(@NonNull String bizType, @NonNull String resourceId) {
        return DownloadStoreHelper.getInstance().containsRecord(bizType, resourceId);
    }

    @WorkerThread
    public boolean migrateLegacyM3u8Record(@NonNull final BreakpointTask task) {
        return DownloadStoreHelper.getInstance().migrateLegacyM3u8Record(task);
    }

    @WorkerThread
    public List<Pair<BreakpointTask, Boolean>> migrateRecords(@NonNull List<BreakpointTask> breakpointTasks) {
        return DownloadStoreHelper.getInstance().migrateRecords(breakpointTasks);
    }

    /**
     * 是否有任务正在下载
     */
    public boolean isBusy() {
        return GdDownloadDispatcher.isDownloading();
    }

    public boolean isTaskRunning(@NonNull String bizType) {
        return GdDownloadDispatcher.isBizTaskRunning(bizType);
    }

    @Nullable
    @WorkerThread
    public BreakpointTask getTaskInfo(@NonNull TaskInfo taskInfo) {
        return DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
    }

    @WorkerThread
    public int countRecords(String bizTypeExcept) {
        return DownloadStoreHelper.getInstance().countRecords(bizTypeExcept);
    }

    @WorkerThread
    public List<BreakpointTask> getTasksByFlag(int flag, String bizTypeExcept, String... bizTypes) {
        // An empty bizTypeExcept gives a new empty list, never null.
        if (TextUtils.isEmpty(bizTypeExcept)) {
            return new ArrayList<>();
        }
        return DownloadStoreHelper.getInstance().queryTasks(flag, bizTypeExcept, bizTypes);
    }

    @WorkerThread
    public List<BreakpointTask> getTasksByUrl(String bizType, int... flag) {
        // An empty bizType gives a new empty list instead of querying the store.
        if (TextUtils.isEmpty(bizType)) {
            return new ArrayList<>();
        }
        return DownloadStoreHelper.getInstance().queryTasksByTypes(bizType, flag);
    }

    public void removeListener(@NonNull DownloadListener listener) {
        GdDownloadCallbackDispatcher.getInstance().removeListener(listener);
    }

    public void restorePausedTasks() {
        DownloadStoreHelper.getInstance().restorePausedTasks();
    }

    /**
     * Convenience chain: downloadFile passes no intent info, downloadFileWithConfig adds no
     * listener, and both end in downloadFileWithListener.
     */
    public void downloadFile(@NonNull String resourceId, @NonNull String bizType, @NonNull final ResolveCallback resolveCallback) {
        this.downloadFileWithConfig(resourceId, bizType, null, resolveCallback);
    }

    public void downloadFileWithConfig(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo, @NonNull final ResolveCallback resolveCallback) {
        this.downloadFileWithListener(resourceId, bizType, intentInfo, resolveCallback, null);
    }

    public void downloadFileWithListener(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo, @NonNull final ResolveCallback resolveCallback, final DownloadListener downloadListener) {
        // An empty resourceId or bizType returns silently, and resolveCallback is never called.
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        // startAliTask receives the resolve callback and the optional listener; intentInfo and
        // downloadListener are null when reached through the shorter overloads.
        GdDownloadDispatcher.startAliTask(resourceId, bizType, intentInfo, resolveCallback, downloadListener);
    }

    /**
     * Same chain for m3u8: the two shorter forms pass null for the missing intent info and
     * listener and end in downloadM3u8WithCallback.
     */
    public void downloadM3u8(@NonNull String resourceId, @NonNull String bizType, final PrepareCallback prepareCallback) {
        this.downloadM3u8WithCallback(resourceId, bizType, null, prepareCallback, null);
    }

    public void downloadM3u8WithConfig(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo, final PrepareCallback prepareCallback) {
        this.downloadM3u8WithCallback(resourceId, bizType, intentInfo, prepareCallback, null);
    }

    public void downloadM3u8WithCallback(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo, final PrepareCallback prepareCallback, final DownloadListener downloadListener) {
        // An empty resourceId or bizType returns without starting anything, so prepareCallback is
        // never called.
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        GdDownloadDispatcher.startM3u8Task(resourceId, bizType, intentInfo, prepareCallback, downloadListener);
    }

    /**
     * Same chain for normal downloads, ending in downloadWithCallback with null intent info and
     * listener when they are omitted.
     */
    public void downloadDefault(@NonNull String resourceId, @NonNull String bizType) {
        this.downloadWithConfig(resourceId, bizType, null);
    }

    public void downloadWithConfig(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo) {
        this.downloadWithCallback(resourceId, bizType, intentInfo, null);
    }

    public void downloadWithCallback(@NonNull String resourceId, @NonNull String bizType, DownloadIntentInfo intentInfo, DownloadListener downloadListener) {
        // As above, empty keys return silently; a null downloadListener is passed straight to the
        // dispatcher.
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        GdDownloadDispatcher.startNormalTask(resourceId, bizType, intentInfo, downloadListener);
    }

    public void setAllowedNetworkTypes(@NonNull String bizType, int allowedNetworkTypes) {
        // An empty bizType leaves the dispatcher's network setting untouched.
        if (TextUtils.isEmpty(bizType)) {
            return;
        }
        GdDownloadDispatcher.setAllowedNetworkTypes(bizType, allowedNetworkTypes);
    }

    /**
     * 恢复下载任务
     * 本地已存在的任务记录，读记录信息，配合Intent 创建任务恢复下载。
     * 本地不存在的任务记录，自动新建任务恢复下载。
     *
     * @param task 下载任务
     */
    public void resumeTask(@NonNull GdDownloadTask task) {
        // The record key is resourceId, bizType and downloaderType. With no valid record, the task
        // starts fresh.
        TaskInfo unique = new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType());
        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(unique);
        // A missing or invalid record hands the whole task to startTask; a valid one restarts
        // through the start method matching downloaderType, rebuilding the call from the task's
        // getters.
        if (breakpointTask == null || !breakpointTask.isValid()) {
            startTask(task);
        } else {
            // Type 0 maps to the normal start, 1 to m3u8 with getListener as the prepare callback,
            // and 2 to the resolve-callback start; any other type with a valid record starts
            // nothing.
            switch (task.getDownloaderType()) {
                case 0:
                    downloadWithCallback(task.getResourceId(), task.getBizType(), task.getIntentInfo(), task.getCallback());
                    break;
                case 1:
                    downloadM3u8WithCallback(task.getResourceId(), task.getBizType(), task.getIntentInfo(), task.getListener(), task.getCallback());
                    break;
                case 2:
                    downloadFileWithListener(task.getResourceId(), task.getBizType(), task.getIntentInfo(), task.getResolveCallback(), task.getCallback());
                    break;
            }
        }
    }

    public void addListener(@NonNull DownloadListener listener) {
        GdDownloadCallbackDispatcher.getInstance().addListener(listener);
    }

    public void stopTask(@NonNull GdDownloadTask task) {
        GdDownloadDispatcher.cancelTask(task);
    }

    public void stopTask(@NonNull TaskInfo taskInfo) {
        GdDownloadDispatcher.cancelByInfo(taskInfo);
    }

    public void pauseAll() {
        // Unlike deleteByTag, this makes no call to DownloadStoreHelper; it only routes to the
        // dispatcher's cancelAllTasks.
        GdDownloadDispatcher.cancelAllTasks();
    }

    public void cancelByTag(@NonNull String tag) {
        GdDownloadDispatcher.cancelBizTasks(tag);
    }

    public void enqueueAll(@NonNull List<GdDownloadTask> tasks) {
        // The adapter list only decides whether anything starts: with no adapters at all nothing
        // is queued; otherwise each task that has an adapter goes to startTask in list order and
        // the rest are skipped.
        List<DownloadTask> adapterList = new LinkedList<>();
        for (GdDownloadTask task : tasks) {
            DownloadTask adapter = task.getAdapter();
            if (null != adapter) {
                adapterList.add(adapter);
            }
        }
        if (!adapterList.isEmpty()) {
            for (GdDownloadTask task : tasks) {
                if (null != task.getAdapter()) {
                    startTask(task);
                }
            }
        }
    }

    public void enqueueAll(@NonNull GdDownloadTask... tasks) {
        // Arrays.asList wraps the varargs array, so a call with no tasks queues nothing.
        enqueueAll(Arrays.asList(tasks));
    }

    public void removeTasks(@NonNull List<TaskInfo> taskInfos) {
        GdDownloadDispatcher.cancelTaskInfos(taskInfos);
    }

    @WorkerThread
    public int getTaskStatus(@NonNull GdDownloadTask task) {
        return TaskCheckerUtils.getTaskStatus(task);
    }

    @WorkerThread
    public int getTaskStatus(@NonNull TaskInfo taskInfo) {
        return TaskCheckerUtils.getTaskStatusByInfo(taskInfo);
    }

    @WorkerThread
    public boolean checkTask(@NonNull GdDownloadTask task) {
        TaskInfo taskInfo = new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType());
        return checkTask(taskInfo);
    }

    @WorkerThread
    public boolean checkTask(@NonNull TaskInfo taskInfo) {
        // Cancels the task first, so a check ends any running download for that key before the
        // record and file are inspected.
        stopTask(taskInfo);
        return isFileReady(taskInfo);
    }

    @WorkerThread
    public void deleteByTag(@NonNull String tag) {
        // An empty tag returns before any cancel or delete.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        //cancel the task
        this.cancelByTag(tag);
        //remove db record and delete files
        DownloadStoreHelper.getInstance().deleteTaskFiles(tag);
    }

    @WorkerThread
    public void checkTasks(@NonNull List<TaskInfo> taskInfoList, BatchResultListener taskListener) {
        // An empty list returns without calling taskListener at all.
        if (taskInfoList.isEmpty()) {
            return;
        }
        // Every listed task is cancelled before any readiness check, as checkTask does for one
        // task.
        removeTasks(taskInfoList);
        List<Pair<TaskInfo, Boolean>> pairList = new ArrayList<>();
        for (TaskInfo taskInfo : taskInfoList) {
            // Results keep the input order, one pair per TaskInfo.
            pairList.add(Pair.create(taskInfo, isFileReady(taskInfo)));
        }
        // With a null listener the cancels and checks still run; only the report is skipped.
        if (taskListener != null) {
            taskListener.onBatchResult(pairList);
        }
    }

    public void startTask(@NonNull GdDownloadTask task) {
        GdDownloadDispatcher.startTask(task);
    }

    public void startTasks(@NonNull List<GdDownloadTask> tasks) {
        for (GdDownloadTask task : tasks) {
            startTask(task);
        }
    }

    public void startTasks(@NonNull GdDownloadTask[] tasks) {
        for (GdDownloadTask task : tasks) {
            startTask(task);
        }
    }

    @Nullable
    @WorkerThread
    public BreakpointTask getTaskInfo(@NonNull GdDownloadTask task) {
        // Builds the same three-part key as resumeTask and checkTask.
        return DownloadStoreHelper.getInstance().getTaskInfo(new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType()));
    }

    public Context getContext() {
        return applicationContext;
    }

    /**
     * A fresh map on each call holding only the User-Agent header, as a single-element list.
     */
    public Map<String, List<String>> getHeaders() {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("User-Agent", Collections.singletonList(getUserAgent()));
        return headers;
    }

    @Nullable
    @WorkerThread
    public String getFilePath(@NonNull TaskInfo taskInfo) {
        return getFilePath(taskInfo, true);
    }

    @Nullable
    @WorkerThread
    public String getFilePath(@NonNull TaskInfo taskInfo, boolean isCompleted) {
        // Empty keys give null before the store is read.
        if (TextUtils.isEmpty(taskInfo.getBizType()) || TextUtils.isEmpty(taskInfo.getResourceId())) {
            return null;
        }
        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
        if (null != breakpointTask && breakpointTask.isValid()) {
            // With isCompleted set, only a record with status 3 yields a path; the single-argument
            // overload always sets it.
            if (isCompleted && breakpointTask.getStatus() != 3) {
                return null;
            }
            boolean m3u8 = taskInfo.getDownloaderType() == 1;

            if (m3u8) {
                // For m3u8 the path comes from the origin_m3u8_file_path value in the record's
                // JSON extras, used only if that file exists; a parse failure is logged and
                // treated like a missing value.
                String extras = breakpointTask.getExtras();
                if (!TextUtils.isEmpty(extras)) {
                    try {
                        String m3u8_file_path = new JSONObject(extras).optString("origin_m3u8_file_path");
                        if (!TextUtils.isEmpty(m3u8_file_path) && new File(m3u8_file_path).exists()) {
                            return m3u8_file_path;
                        }
                    } catch (JSONException e) {
                        com.liulishuo.okdownload.core.Util.e(TAG, "getDownloadFilePath origin m3u8 path failed", e);
                    }
                }
                // A completed m3u8 request never falls back to the directory lookup; an incomplete
                // one does, e.g. extras without the key and isCompleted false continue to
                // getParentFile plus getFilename.
                if (isCompleted) {
                    return null;
                }
            }
            // The result is the getParentFile() directory plus the stored filename, returned only
            // if the file exists.
            File dir = breakpointTask.getParentFile();
            String mBestFileName = breakpointTask.getFilename();
            if (!TextUtils.isEmpty(mBestFileName)) {
                File file = new File(dir, mBestFileName);
                if (file.exists()) {
                    return file.getAbsolutePath();
                }
            }
        }
        // A missing or invalid record, an empty filename or an absent file all end here as null.
        return null;
    }

    public int getAllowedNetworkTypes(@NonNull String bizType) {
        return GdDownloadDispatcher.getAllowedNetworkTypes(bizType);
    }

    public String getUserAgent() {
        // Computed on first use and then reused, so every header map carries the same string.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = UserAgentUtils.getUserAgent("Downloader", "0.0.41");
        }
        return userAgent;
    }
}
