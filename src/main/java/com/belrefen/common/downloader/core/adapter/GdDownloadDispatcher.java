/*
 * Static entry point that turns resource requests into queued adapters and routes cancellations.
 * The start-by-id methods read a stored record on a single-thread executor, rebuild a
 * GdDownloadTask from it, wrap it through TaskFactory and hand it straight to
 * TaskAdapterDispatcher. startTask instead first makes sure that the biz type's OkDownload
 * breakpoint store holds an entry for the delegate. Most cancel calls are queued on the same
 * executor and forwarded to TaskAdapterDispatcher. Package-private helpers reach the OkDownload
 * obtained with the biz type string, and the per-biz network setting lives in HostInfo under a
 * shared lock.
 */
package com.belrefen.common.downloader.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.DownloadListener;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.PrepareCallback;
import com.belrefen.common.downloader.ResolveCallback;
import com.belrefen.common.downloader.model.BreakpointTask;
import com.belrefen.common.downloader.model.DownloadIntentInfo;
import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.commonlib.commonutil.mainutil.HostInfo;
import com.belrefen.commonlib.commonutil.mainutil.NetworkUtils;
import com.belrefen.common.downloader.error.ErrorCodes;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GdDownloadDispatcher {
    private static final String TAG = "GdDownloadDispatcher";
    /**
     * Names the HostInfo instance that holds each biz type's network setting. The same constant is
     * also the monitor for every read and write of that setting.
     */
    private static final String NETWORK_TYPE_CONFIG_KEY = "GD_DOWNLOADER_NETWORK_TYPE_CONFIG";
    // 用于执行耗时的非下载相关的操作，如查询 DownloadstoreHelper
    private static Executor executor;

    static {
        executor = Executors.newSingleThreadExecutor();
    }

    private GdDownloadDispatcher() {

    }

    /**
     * Rebuilds a task from the record stored under downloader type 2 and dispatches it without
     * touching the breakpoint store. Empty ids return at once. A missing or invalid record only
     * logs, so in that case neither callback is called from here.
     */
    public static void startAliTask(@NonNull final String resourceId, @NonNull final String bizType, final DownloadIntentInfo intentInfo, @NonNull final ResolveCallback resolveCallback, final DownloadListener listener) {
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final BreakpointTask info = DownloadStoreHelper.getInstance().getTaskInfo(new TaskInfo(resourceId, bizType, 2));
                if (info == null || !info.isValid()) {
                    Util.i(TAG, "ali task resourceId " + resourceId + " bizType " + bizType + " not exist");
                    return;
                }
                String parentDir = info.getParentPath();
                String extras = info.getExtras();
                GdDownloadTask task = GdDownloadTask.createTaskWithInfoAndTag(resourceId, bizType, parentDir, intentInfo, resolveCallback, extras);
                task.setCallback(listener);
                startAndDispatch(task);
            }
        });
    }

    /**
     * Same lookup-and-dispatch flow as startAliTask, for records stored under downloader type 1.
     */
    public static void startM3u8Task(@NonNull final String resourceId, @NonNull final String bizType, final DownloadIntentInfo intentInfo, @NonNull final PrepareCallback prepareCallback, final DownloadListener listener) {
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The m3u8 record keeps its URL, so the stored record must already hold it.
                final BreakpointTask info = DownloadStoreHelper.getInstance().getTaskInfo(new TaskInfo(resourceId, bizType, 1));
                if (info == null || !info.isValid()) {
                    Util.i(TAG, "m3u8 task resourceId " + resourceId + " bizType " + bizType + " not exist");
                    return;
                }
                String url = info.getUrl();
                String parentDir = info.getParentPath();
                String fileSubPath = info.getFileSubPath();
                String extras = info.getExtras();
                GdDownloadTask task = GdDownloadTask.createTaskWithFileNameAndExt(url, resourceId, parentDir, fileSubPath, bizType, intentInfo, prepareCallback, extras, true);
                task.setCallback(listener);
                startAndDispatch(task);
            }
        });
    }

    /**
     * Same lookup-and-dispatch flow, rebuilding the task from the stored URL, parent path and
     * filename.
     */
    public static void startNormalTask(@NonNull final String resourceId, @NonNull final String bizType, final DownloadIntentInfo intentInfo, final DownloadListener listener) {
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Type 0 matches NormalTask.getDownloaderType(), so getCachedInfo() reads this same
                // record.
                final BreakpointTask info = DownloadStoreHelper.getInstance().getTaskInfo(new TaskInfo(resourceId, bizType, 0));
                if (info == null || !info.isValid()) {
                    Util.i(TAG, "normal task resourceId " + resourceId + " bizType " + bizType + " not exist");
                    return;
                }
                String url = info.getUrl();
                String parentDir = info.getParentPath();
                String filename = info.getFilename();
                String extras = info.getExtras();
                GdDownloadTask task = GdDownloadTask.createFromUrlWithInfoAndTag(url, parentDir, resourceId, bizType, filename, intentInfo, extras);
                task.setCallback(listener);
                startAndDispatch(task);
            }
        });
    }


    /**
     * Stores networkType for the biz type. When the new value is 0 and the device is on 2G, 3G or
     * 4G, it also cancels that biz type's tasks with code 11003. For example, setting 0 while on
     * 4G cancels them at once, while setting 0 in any other network state only records the value.
     */
    public static void setAllowedNetworkTypes(@NonNull String bizType, int networkType) {
        if (TextUtils.isEmpty(bizType)) {
            return;
        }
        // Holding the lock across the write and the cancel keeps isMobileAllowed and
        // getAllowedNetworkTypes from reading between them.
        synchronized (GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY) {
            Util.i(TAG, "setAllowedNetworkTypes networkType=" + networkType);
            final HostInfo hostInfo = HostInfo.getInstance(GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY);
            hostInfo.put(bizType, networkType);
            final NetworkUtils.NetworkState networkState = NetworkUtils.getNetworkType();
            if (networkType == 0 && (networkState == NetworkUtils.NetworkState.NETWORK_4G || networkState == NetworkUtils.NetworkState.NETWORK_3G || networkState == NetworkUtils.NetworkState.NETWORK_2G)) {
                Util.i(TAG, "cancel all tasks in bizType=" + bizType + " networkType =" + networkState);
                TaskAdapterDispatcher.getInstance().cancelBizType(bizType, 11003L);
            }
        }
    }

    /**
     * Only a stored value of exactly 1 counts as allowing mobile data, and an empty biz type gives
     * false. NormalTask's checkNetwork consults this.
     */
    static boolean isMobileAllowed(@NonNull String bizType) {
        if (TextUtils.isEmpty(bizType)) {
            return false;
        }
        synchronized (GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY) {
            final HostInfo hostInfo = HostInfo.getInstance(GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY);
            final int type = hostInfo.getInt(bizType);
            return type == 1;
        }
    }

    /**
     * With an adapter, cancellation goes through TaskAdapterDispatcher on the executor, keyed by
     * resource id, biz type and downloader type. Without one, the raw delegate is cancelled
     * directly on the calling thread via enqueueTask. With neither, nothing happens.
     */
    public static void cancelTask(@NonNull final GdDownloadTask task) {
        if (task.getAdapter() != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    TaskAdapterDispatcher.getInstance().cancelTask(new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType()), ErrorCodes.CANCELED_ERROR);
                }
            });
        } else if (task.getDelegate() != null) {
            enqueueTask(task.getBizType(), task.getDelegate());
        }
    }

    public static void cancelByInfo(@NonNull final TaskInfo info) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskAdapterDispatcher.getInstance().cancelTask(info, ErrorCodes.CANCELED_ERROR);
            }
        });
    }

    /**
     * Cancels the delegate on the download dispatcher of the OkDownload obtained for this biz
     * type. An empty type does nothing.
     */
    static void enqueueTask(@NonNull String type, @NonNull com.liulishuo.okdownload.DownloadTask task) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        OkDownload download = getOkDownload(type);
        download.downloadDispatcher().cancel(task);
    }

    /**
     * Array form of the same cancel. An empty array or empty type returns before OkDownload is
     * touched.
     */
    static void enqueueTasks(@NonNull String type, @NonNull com.liulishuo.okdownload.core.IdentifiedTask[] tasks) {
        if (TextUtils.isEmpty(type) || tasks.length <= 0) {
            return;
        }
        OkDownload download = getOkDownload(type);
        download.downloadDispatcher().cancel(tasks);
    }

    /**
     * Like the three cancel methods after it, this only queues the work, so it runs after any
     * start submitted earlier on the executor.
     */
    public static void cancelAllTasks() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskAdapterDispatcher.getInstance().cancelAll();
            }
        });
    }

    public static void cancelBizTasks(@NonNull final String bizType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskAdapterDispatcher.getInstance().cancelBizType(bizType, ErrorCodes.CANCELED_ERROR);
            }
        });
    }

    /**
     * The list is read later on the executor thread and is not copied here. An empty list returns
     * without queuing anything.
     */
    public static void cancelTasks(@NonNull final List<DownloadTask> tasks) {
        if (tasks.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskAdapterDispatcher.getInstance().cancelTaskList(tasks, ErrorCodes.CANCELED_ERROR);
            }
        });
    }

    public static void cancelTaskInfos(@NonNull final List<TaskInfo> infos) {
        if (infos.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TaskAdapterDispatcher.getInstance().cancelTasks(infos, ErrorCodes.CANCELED_ERROR);
            }
        });
    }

    /**
     * Reuses the adapter cached on the GdDownloadTask, so repeated starts dispatch the same
     * adapter; otherwise it creates one via TaskFactory and caches it. Callers treat a null result
     * as nothing to dispatch.
     */
    private static DownloadTask getOrCreateTask(@NonNull final GdDownloadTask task) {
        DownloadTask internalTask = task.getAdapter();
        if (internalTask != null) {
            return internalTask;
        }
        internalTask = TaskFactory.create(task);
        task.setAdapter(internalTask);
        return internalTask;
    }

    /**
     * Creates the adapter on the caller's thread, then dispatches on the executor with
     * notifyInstant false, which goes through the breakpoint store before queuing.
     */
    public static void startTask(@NonNull final GdDownloadTask task) {
        final DownloadTask adapter = getOrCreateTask(task);
        if (adapter == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dispatchTask(adapter, false);
            }
        });
    }

    /**
     * Enqueues a single delegate on the biz type's OkDownload dispatcher. An empty type returns.
     */
    static void stopTaskInBiz(@NonNull String type, @NonNull com.liulishuo.okdownload.DownloadTask task) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        OkDownload download = getOkDownload(type);
        download.downloadDispatcher().enqueue(task);
    }

    /**
     * Array form of the same call. An empty type or empty array does nothing.
     */
    static void stopTasks(@NonNull String type, @NonNull com.liulishuo.okdownload.DownloadTask[] tasks) {
        if (TextUtils.isEmpty(type) || tasks.length <= 0) {
            return;
        }
        OkDownload download = getOkDownload(type);
        download.downloadDispatcher().enqueue(tasks);
    }

    /**
     * With notifyInstant true the adapter is queued straight away, as the record-based start
     * methods do. Otherwise the biz type's breakpoint store is checked first. With no entry, one
     * is created from the delegate before queuing; with an existing entry, its reference count is
     * raised instead. For example, two startTask calls for the same resource id and biz type
     * create the entry once and raise its count on the second call.
     */
    private static void dispatchTask(@NonNull DownloadTask task, boolean notifyInstant) {
        if (TextUtils.isEmpty(task.getBizType())) {
            return;
        }
        if (notifyInstant) {
            TaskAdapterDispatcher.getInstance().enqueue(task);
        } else {
            // 先调用 breakpointinfo
            final OkDownload download = getOkDownload(task.getBizType());
            com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = download.breakpointStore().find(task.getResourceId(), task.getBizType());
            if (info == null) {
                // 如果 break point info 为空
                try {
                    final GdDownloadTask internalTask = task.getDownloadInfo();
                    // When getDownloadInfo is null, nothing is created or queued, and nothing is
                    // reported.
                    if (internalTask != null) {
                        // insert 完成之后才能进入队列
                        download.breakpointStore().create(internalTask.getDelegate());
                        Util.i(TAG, "createAndInsert info " + task.getResourceId() + " bizType " + task.getBizType());
                        TaskAdapterDispatcher.getInstance().enqueue(task);
                    }
                } catch (IOException e) {
                    Util.e(TAG, "insert break point info failed ", e);
                    // 如果 insert 失败
                    TaskAdapterDispatcher.getInstance().handleTaskException(task, e);
                }
            } else {
                download.breakpointStore().increaseReferenceCount(info);
                TaskAdapterDispatcher.getInstance().enqueue(task);
                Util.i(TAG, "update count  " + task.getResourceId() + " bizType " + task.getBizType());
            }
        }
    }

    /**
     * Queues the raw delegate on the OkDownload instance named by the delegate's own biz type.
     * NormalTask.runTask ends with this call.
     */
    static void stopDownloadTask(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        if (TextUtils.isEmpty(task.getBizType())) {
            return;
        }
        final OkDownload download = getOkDownload(task.getBizType());
        download.downloadDispatcher().enqueue(task);
    }

    /**
     * Used by the record-based starts, which already run on the executor, so dispatch happens
     * inline with notifyInstant true.
     */
    private static void startAndDispatch(@NonNull final GdDownloadTask task) {
        final DownloadTask adapter = getOrCreateTask(task);
        if (adapter == null) {
            return;
        }
        dispatchTask(adapter, true);
    }


    /**
     * Returns null for an empty resource id or biz type; otherwise returns whatever the biz type's
     * store finds.
     */
    static com.liulishuo.okdownload.core.breakpoint.BreakpointInfo getBreakpointInfo(@NonNull String resourceId, @NonNull String bizType) {
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(bizType)) {
            return null;
        }
        return getOkDownload(bizType).breakpointStore().find(resourceId, bizType);
    }

    /**
     * Returns the raw stored setting, or 0 for an empty biz type. setAllowedNetworkTypes treats 0
     * as the value that cancels on mobile networks.
     */
    public static int getAllowedNetworkTypes(@NonNull String bizType) {
        if (TextUtils.isEmpty(bizType)) {
            return 0;
        }
        synchronized (GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY) {
            final HostInfo hostInfo = HostInfo.getInstance(GdDownloadDispatcher.NETWORK_TYPE_CONFIG_KEY);
            return hostInfo.getInt(bizType);
        }
    }

    /**
     * Every store and dispatcher call in this class resolves its OkDownload through this lookup by
     * biz type string.
     */
    private static OkDownload getOkDownload(@NonNull String type) {
        return OkDownload.with(type);
    }

    /**
     * Returns the dispatcher's idle running count for the biz type, or 0 for an empty type.
     */
    static int getMaxParallelRunning(@NonNull String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        final OkDownload download = getOkDownload(type);
        return download.downloadDispatcher().getIdleRunningCount();
    }

    /**
     * Configures the global OkDownload settings, adds the global listener and registers a network
     * receiver. Each call registers a further receiver.
     */
    public static void init(@NonNull Context context, int maxParallelRunningCount, boolean debug) {
        // Clamped so that zero or negative input still allows one download; for example, 0 becomes
        // 1.
        OkDownload.setMaxParallelRunningCount(Math.max(1, maxParallelRunningCount));
        OkDownload.setStore(DownloadStoreHelper.getStore(context));
        OkDownload.setConnectionFactoryProducer(new GdDownloadConnectionFactoryProducer(debug));
        GdDownloadCallbackDispatcher.getInstance().addListener(new GlobalDownloadListener(context));
        NetworkChangedReceiver.registerNetworkReceiver(context);
    }

    /**
     * Inverse of TaskAdapterDispatcher.isIdle. isBizTaskRunning below does the same per biz type.
     */
    public static boolean isDownloading() {
        return !TaskAdapterDispatcher.getInstance().isIdle();
    }

    public static boolean isBizTaskRunning(@NonNull String bizType) {
        return !TaskAdapterDispatcher.getInstance().isBizTypeIdle(bizType);
    }

    /**
     * NormalTask calls this after failed checks, so a later start finds no leftover breakpoint
     * entry. Empty ids do nothing.
     */
    static void deleteBreakpointInfo(@NonNull String resourceId, @NonNull String bizType) {
        if (!TextUtils.isEmpty(resourceId) && !TextUtils.isEmpty(bizType)) {
            getOkDownload(bizType).breakpointStore().remove(resourceId, bizType);
        }
    }
}
