/*
 * Works out a download task's integer status from two sources: a stored breakpoint record from
 * DownloadStoreHelper first, and failing that the live state in TaskAdapterDispatcher. The
 * downloader type 0, 1 or 2 picks one of three lookups, which differ only in the order of the
 * queue checks and in whether the stored record must pass isValid(). Running or canceling gives 1,
 * pending gives 0, and nothing found gives 5, while a status of 3 counts as finished. The public
 * methods are marked for worker threads, since they query the store.
 */
package com.belrefen.common.downloader.checker;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.core.adapter.DownloadStoreHelper;
import com.belrefen.common.downloader.core.adapter.TaskAdapterDispatcher;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.TaskInfo;

public class TaskCheckerUtils {

    private static final String TAG = "TaskCheckerUtils";

    /**
     * Only static helpers are offered, so the private constructor stops anyone from creating an
     * instance.
     */
    private TaskCheckerUtils() {
    }

    /**
     * This is the type 2 lookup. A stored record wins outright, and running or canceling is
     * checked before pending, so a task seen in both states reports 1.
     */
    private static int resolveStatus(@NonNull TaskInfo taskInfo) {
        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
        if (null != breakpointTask) {
            return breakpointTask.getStatus();
        } else {
            boolean isRunning = TaskAdapterDispatcher.getInstance().isRunning(taskInfo) || TaskAdapterDispatcher.getInstance().isCanceling(taskInfo);
            if (isRunning) {
                return 1;
            }
            boolean isPending = TaskAdapterDispatcher.getInstance().isPending(taskInfo);
            if (isPending) {
                return 0;
            }
        }
        return 5;
    }

    @WorkerThread
    public static int getTaskStatus(@NonNull GdDownloadTask task) {
        if (task.getDownloaderType() == 0) {
            // The TaskInfo is built from the task's own fields, so this path skips the empty-id
            // check that getTaskStatusByInfo makes.
            return getStatusForNormal(new TaskInfo(task.getResourceId(), task.getBizType(), 0));
        } else if (task.getDownloaderType() == 1) {
            return getStatusForM3u8(new TaskInfo(task.getResourceId(), task.getBizType(), 1));
        } else if (task.getDownloaderType() == 2) {
            return resolveStatus(new TaskInfo(task.getResourceId(), task.getBizType(), 2));
        }
        // Any other downloader type is reported as 5 without querying the store.
        return 5;
    }

    /**
     * Either string empty gives 5. Otherwise the int from getDownloaderType() selects the
     * lookup, and values other than 0, 1 or 2 give 5.
     */
    @WorkerThread
    public static int getTaskStatusByInfo(@NonNull TaskInfo taskInfo) {
        if (TextUtils.isEmpty(taskInfo.getResourceId()) || TextUtils.isEmpty(taskInfo.getBizType())) {
            return 5;
        }
        if (taskInfo.getDownloaderType() == 0) {
            return getStatusForNormal(taskInfo);
        } else if (taskInfo.getDownloaderType() == 1) {
            return getStatusForM3u8(taskInfo);
        } else if (taskInfo.getDownloaderType() == 2) {
            return resolveStatus(taskInfo);
        }
        return 5;
    }

    /**
     * This is the type 1 lookup. Pending is checked before running, the reverse of resolveStatus,
     * so a task seen in both states reports 0 here.
     */
    private static int getStatusForM3u8(@NonNull TaskInfo taskInfo) {
        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
        if (null != breakpointTask) {
            return breakpointTask.getStatus();
        } else {
            boolean isPending = TaskAdapterDispatcher.getInstance().isPending(taskInfo);
            if (isPending)
                return 0;
            boolean isRunning = TaskAdapterDispatcher.getInstance().isRunning(taskInfo) || TaskAdapterDispatcher.getInstance().isCanceling(taskInfo);
            if (isRunning)
                return 1;
        }
        return 5;
    }

    private static int getStatusForNormal(@NonNull TaskInfo taskInfo) {
        BreakpointTask breakpointTask = DownloadStoreHelper.getInstance().getTaskInfo(taskInfo);
        // Only the type 0 lookup also demands isValid(), meaning the record must wrap a
        // BreakpointInfo. Otherwise it falls back to the dispatcher queues, as the other lookups
        // do.
        if (null != breakpointTask && breakpointTask.isValid()) {
            return breakpointTask.getStatus();
        } else {
            boolean isPending = TaskAdapterDispatcher.getInstance().isPending(taskInfo);
            if (isPending)
                return 0;
            boolean isRunning = TaskAdapterDispatcher.getInstance().isRunning(taskInfo) || TaskAdapterDispatcher.getInstance().isCanceling(taskInfo);
            if (isRunning)
                return 1;
        }
        return 5;
    }

    @WorkerThread
    public static boolean isTaskFinished(@NonNull GdDownloadTask task) {
        // Finished means status exactly 3. For example, a stored status of 2 gives false.
        return getTaskStatus(task) == 3;
    }

    @WorkerThread
    public static boolean isTaskInfoFinished(@NonNull TaskInfo taskInfo) {
        return getTaskStatusByInfo(taskInfo) == 3;
    }

}
