/*
 * Wraps one lazily created okdownload BreakpointStoreOnSQLite and offers record lookups, state
 * writes, migration and free-space queries for the download adapter. getStore(Context) must run
 * first, because it creates the store on the shared singleton. Until then the instance methods
 * fall back to a default: false, -1, null, an empty list or no action. Completed records (status
 * 3) read through this class get a local-file check. A failed check writes status 4 with error
 * 12005 to the store and also resets the returned record. The static space helpers move a path up
 * to its nearest existing ancestor and measure that with StatFs.
 */
package com.belrefen.common.downloader.core.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.checker.DownloadFileUtils;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.TaskInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:下载存储辅助类
 */
public class DownloadStoreHelper {
    private final static String TAG = "DownloadStoreHelper";
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes (500 MiB). The product stays under Integer.MAX_VALUE,
     * so the int arithmetic does not overflow before it is widened to long.
     */
    static final long STORAGE_RESERVE_BYTES = 500 * 1024 * 1024;

    /**
     * Eagerly created singleton. Its store field is filled in later by getStore.
     */
    private static DownloadStoreHelper INSTANCE = new DownloadStoreHelper();

    /**
     * Null until getStore(Context) runs. Every instance method that uses it checks it for null
     * first.
     */
    private BreakpointStoreOnSQLite store;

    /**
     * Wraps each row in a BreakpointTask and re-checks the files of rows whose getDownloadStatus()
     * is 3. A failed check writes state 4 with code 12005 to the store. Null or empty input gives
     * an empty list.
     */
    private List<BreakpointTask> toTaskInfoList(List<com.liulishuo.okdownload.core.breakpoint.BreakpointInfo> breakpointInfos) {
        List<BreakpointTask> taskList = new LinkedList<>();
        if (breakpointInfos != null && !breakpointInfos.isEmpty()) {
            for (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info : breakpointInfos) {
                //已完成的任务需校验本地文件，校验失败则标记为错误状态
                if (info.getDownloadStatus() == 3) {
                    // An empty getFileSubPath() means the file is checked with verifyFile.
                    // Otherwise only rows whose getExt() JSON has downloader_type 1 are checked,
                    // with verifyOutputFile, and other rows pass unchecked.
                    if (TextUtils.isEmpty(info.getFileSubPath())) {
                        if (!DownloadFileUtils.verifyFile(new BreakpointTask(info))) {
                            //标记状态错误
                            updateErrorState(info.getResourceId(), info.getBizType(), 4, 12005L);
                            // Mirrors the stored change on the in-memory row, so the
                            // BreakpointTask built below reports the error state instead of the
                            // stale completed one.
                            info.setDownloadStatus(4);
                            info.setDownloadProgress(0f);
                            info.setFileCurrentSize(0L);
                            info.setErrorCode(12005L);
                        }
                    } else {
                        if (!TextUtils.isEmpty(info.getExt())) {
                            // Malformed getExt() JSON is only printed. The row is kept with its
                            // current state.
                            try {
                                if (new JSONObject(info.getExt()).optInt("downloader_type") == 1) {
                                    if (!DownloadFileUtils.verifyOutputFile(new BreakpointTask(info))) {
                                        //标记状态错误
                                        updateErrorState(info.getResourceId(), info.getBizType(), 4, 12005L);
                                        info.setDownloadStatus(4);
                                        info.setDownloadProgress(0f);
                                        info.setFileCurrentSize(0L);
                                        info.setErrorCode(12005L);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Every input row is added, whether it was checked or not, so the output has one
                // task per input row, in input order.
                taskList.add(new BreakpointTask(info));
            }
        }
        return taskList;
    }

    /**
     * Lazily creates the single store from the given Context. The method is synchronized so
     * concurrent first calls create only one store. Later calls ignore the context and return the
     * same store.
     */
    synchronized static DownloadStore getStore(Context context) {
        if (INSTANCE.store == null) {
            INSTANCE.store = new BreakpointStoreOnSQLite(context);
        }
        return INSTANCE.store;
    }

    /**
     * Returns -1 when external storage isn't mounted; otherwise returns the free bytes under its
     * root.
     */
    static long getExternalAvailableSpace() {
        if (!isExternalStorageMounted()) {
            return -1;
        }
        return getAvailableSpace(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    private static long getDataAvailableSpace() {
        return getAvailableSpace(Environment.getDataDirectory().getAbsolutePath());
    }

    /**
     * Measures the nearest existing ancestor of path, because StatFs needs an existing path. For
     * example, "/sdcard/app/cache/x" where only "/sdcard/app" exists is measured at "/sdcard/app".
     * Returns -1 for an empty path or when no ancestor exists.
     */
    static long getAvailableSpace(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        path = findExistingParentPath(path);
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        StatFs stats = new StatFs(path);
        // Free bytes are available blocks times block size: 1,000 blocks of 4,096 bytes give
        // 4,096,000. Before API 18 the int block count is cast to long before multiplying, so a
        // large volume doesn't overflow int.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stats.getAvailableBlocksLong() * stats.getBlockSizeLong()
                : (long) stats.getAvailableBlocks() * stats.getBlockSize();
    }

    /**
     * @param storagePath eg. Environment.getExternalStorageDirectory().getAbsolutePath()
     * @return The available space(bytes) of sd card or data cache. -1: error.
     */
    static long getAvailableSpaceForPath(String storagePath) {
        if (TextUtils.isEmpty(storagePath)) {
            return -1l;
        }
        // This is a substring match: any path containing the external storage root string counts
        // as external. Every other path reports the free space of the data directory, not of the
        // given path.
        if (storagePath.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            return getExternalAvailableSpace();
        }
        return getDataAvailableSpace();
    }

    /**
     * Walks up with getParentFile() until it finds a path that exists. Returns null when none
     * does, for example for a relative path "a/b" where neither part exists, since getParentFile()
     * of "a" is null.
     */
    static String findExistingParentPath(String parentPath) {
        File existFile = new File(parentPath);
        while (existFile != null && !existFile.exists()) {
            existFile = existFile.getParentFile();
        }
        return existFile != null ? existFile.getAbsolutePath() : null;
    }

    public static DownloadStoreHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Only MEDIA_MOUNTED counts, so a read-only mount gives false.
     */
    private static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState()
        );
    }

    /**
     * Does nothing before getStore has run. An IOException from the store's helper reaches the
     * caller.
     */
    void saveRecord(com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) throws IOException {
        if (store != null) {
            store.getHelper().saveRecord(info);
        }
    }

    /**
     * Maps the store's reference count for the resourceId/bizType pair. A count of 0 or 1 is
     * returned as is. Any other count, an empty id or a missing store gives -1.
     */
    public int getRecordState(@NonNull TaskInfo taskInfo) {
        if (store != null && !TextUtils.isEmpty(taskInfo.getBizType()) && !TextUtils.isEmpty(taskInfo.getResourceId())) {
            int state = store.getHelper().getReferenceCount(taskInfo.getResourceId(), taskInfo.getBizType());
            if (state == 0) {
                return 0;
            } else if (state == 1) {
                return 1;
            }
        }
        return -1;
    }

    @WorkerThread
    public void deleteTaskFiles(@NonNull final String bizType) {
        // Fetches the bizType's records in statuses 0 through 5. This goes through toTaskInfoList,
        // so a completed row whose file fails its check is also written back as an error here.
        List<BreakpointTask> tasks = queryTasksByTypes(bizType, 0, 1, 2, 3, 4, 5);
        if (tasks != null) {
            if (!tasks.isEmpty()) {
                for (BreakpointTask info : tasks) {
                    if (info != null && info.isValid()) {
                        // A task's file is deleted only when its reference count is exactly 1.
                        if (store.getHelper().getReferenceCount(info.getResourceId(), info.getBizType()) == 1) {
                            File file;
                            // The file path is parentPath joined with fileSubPath when one is set,
                            // and with filename otherwise.
                            if (!TextUtils.isEmpty(info.getFileSubPath())) {
                                file = new File(info.getParentPath(), info.getFileSubPath());
                                DownloadFileUtils.deleteFile(file);
                            } else {
                                file = new File(info.getParentPath(), info.getFilename());
                            }
                            DownloadFileUtils.deleteFile(file);
                        }
                    }
                }
            }
        }
    }

    public boolean removeRecord(@NonNull final String bizType, @NonNull final String resourceId) {
        if (store != null) {
            return store.getHelper().removeRecord(bizType, resourceId);
        }
        return false;
    }

    /**
     * An empty bizType or resourceId returns false without touching the store.
     */
    public boolean containsRecord(@NonNull String bizType, @NonNull String resourceId) {
        if (TextUtils.isEmpty(bizType) || TextUtils.isEmpty(resourceId)) {
            return false;
        }
        return store != null &&
                store.getHelper().findRecord(bizType, resourceId) != null;
    }

    /**
     * Returns true only when migrate returns a value of 0 or more. A null breakpoint info, a
     * missing store or a thrown exception gives false, and the exception is logged.
     */
    public boolean migrateLegacyM3u8Record(@NonNull BreakpointTask breakpointTask) {
        boolean isMigration = false;
        int result;
        if (store != null && store.getHelper() != null) {
            com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = breakpointTask.getInfo();
            if (info == null) {
                return isMigration;
            }
            try {
                result = store.getHelper().migrate(breakpointTask.getInfo());
                Util.i(TAG, "migrateLegacyM3u8Record   resourceId=" + breakpointTask.getResourceId() + " bizTyp=" + breakpointTask.getBizType() + " result=" + result);
                if (result >= 0) {
                    isMigration = true;
                }
            } catch (Exception e) {
                Util.e(TAG, "migrateLegacyM3u8Record failed  resourceId=" + breakpointTask.getResourceId() + " bizTyp=" + breakpointTask.getBizType(), e);
                return isMigration;
            }
        }
        return isMigration;
    }

    /**
     * Migrates the tasks one at a time on the calling thread and pairs each with its outcome,
     * keeping input order. An empty input gives an immutable empty list.
     */
    @WorkerThread
    public List<Pair<BreakpointTask, Boolean>> migrateRecords(@NonNull List<BreakpointTask> breakpoints) {
        if (breakpoints.isEmpty()) {
            return Collections.emptyList();
        }
        final List<Pair<BreakpointTask, Boolean>> results = new ArrayList<>(breakpoints.size());
        for (BreakpointTask breakpoint : breakpoints) {
            results.add(Pair.create(breakpoint, migrateLegacyM3u8Record(breakpoint)));
        }
        return results;
    }

    /**
     * Looks up one record by the task's resourceId and bizType. For a completed record,
     * taskInfo.getDownloaderType() picks the check: 0 uses verifyFile, 1 uses verifyType1File and
     * 2 uses verifyType2File. Any other value skips the check. Returns null for empty ids, a
     * missing store or no matching record.
     */
    @Nullable
    public BreakpointTask getTaskInfo(@NonNull TaskInfo taskInfo) {
        if (!TextUtils.isEmpty(taskInfo.getResourceId()) && !TextUtils.isEmpty(taskInfo.getBizType())) {
            if (store != null) {
                com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = store.getHelper().findRecord(taskInfo.getResourceId(), taskInfo.getBizType());
                if (info != null) {
                    if (info.getDownloadStatus() == 3) {
                        //已完成的任务还需检测本地文件，校验失败则标记为错误状态
                        if (taskInfo.getDownloaderType() == 0) {
                            if (!DownloadFileUtils.verifyFile(new BreakpointTask(info))) {
                                //标记状态错误
                                updateErrorState(taskInfo.getResourceId(), taskInfo.getBizType(), 4, 12005L);
                                info.setDownloadStatus(4);
                                info.setDownloadProgress(0f);
                                info.setFileCurrentSize(0L);
                                info.setErrorCode(12005L);
                            }
                        } else if (taskInfo.getDownloaderType() == 1) {
                            if (!DownloadFileUtils.verifyType1File(new BreakpointTask(info))) {
                                //标记状态错误
                                updateErrorState(taskInfo.getResourceId(), taskInfo.getBizType(), 4, 12005L);
                                info.setDownloadStatus(4);
                                info.setDownloadProgress(0f);
                                info.setFileCurrentSize(0L);
                                info.setErrorCode(12005L);
                            }
                        } else if (taskInfo.getDownloaderType() == 2) {
                            if (!DownloadFileUtils.verifyType2File(new BreakpointTask(info))) {
                                //标记状态错误
                                updateErrorState(taskInfo.getResourceId(), taskInfo.getBizType(), 4, 12005L);
                                info.setDownloadStatus(4);
                                info.setDownloadProgress(0f);
                                info.setFileCurrentSize(0L);
                                info.setErrorCode(12005L);
                            }
                        }
                    }
                    return new BreakpointTask(info);
                }
            }
        }
        return null;
    }

    /**
     * Passes the bizTypes to the helper's findGroupKeys. Before getStore runs it returns a new,
     * empty, mutable list.
     */
    public List<String> findResourceIds(@NonNull String... bizTypes) {
        if (store != null) {
            return store.getHelper().findGroupKeys(bizTypes);
        }
        return new ArrayList<>();
    }

    /**
     * Returns -1 before the store exists, which callers can tell apart from a real count of 0.
     */
    public int countRecords(String bizTypeExcept) {
        if (store != null && store.getHelper() != null) {
            return store.getHelper().countRecords(bizTypeExcept);
        }
        return -1;
    }

    /**
     * Rows go through toTaskInfoList, so completed rows are file-checked and may be written back
     * as errors. Without a store the result is an immutable empty list.
     */
    public List<BreakpointTask> queryTasks(int status, String bizTypeExcept, String... bizTypes) {
        if (store != null) {
            return toTaskInfoList(store.getHelper().queryRecords(status, bizTypeExcept, bizTypes));
        }
        return Collections.emptyList();
    }

    /**
     * Takes the same path as queryTasks but filters by one bizType and a set of statuses.
     */
    public List<BreakpointTask> queryTasksByTypes(String bizType, int... statuses) {
        if (store != null) {
            return toTaskInfoList(store.getHelper().queryRecordsByStatus(bizType, statuses));
        }
        return Collections.emptyList();
    }

    /**
     * Runs the store's restorePausedTasks on the dispatcher executor, so this call returns without
     * waiting on the database. Failures are logged, not rethrown.
     */
    public void restorePausedTasks() {
        if (store != null && store.getHelper() != null) {
            TaskAdapterDispatcher.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Util.i(TAG, "restorePauseState start");
                    try {
                        store.getHelper().restorePausedTasks();
                    } catch (Exception e) {
                        Util.e(TAG, "restorePauseState onError", e);
                    } finally {
                        Util.i(TAG, "restorePauseState end");
                    }
                }
            });
        }
    }

    /**
     * Writes the status and error code for the pair. toTaskInfoList and getTaskInfo call it with
     * status 4 and code 12005.
     */
    void updateErrorState(@NonNull String resourceId, @NonNull String bizType, int status, long errCode) {
        if (store != null) {
            store.getHelper().updateState(resourceId, bizType, status, errCode);
        }
    }

    /**
     * Passes bizType, resourceId and contentLength through unchanged. Does nothing without a
     * store.
     */
    void updateContentLength(String bizType, String resourceId, long contentLength) {
        if (store != null) {
            store.getHelper().updateContentLength(bizType, resourceId, contentLength);
        }
    }
}
