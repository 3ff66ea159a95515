/*
 * Schedules download tasks by business type (bizType), keeping each type's tasks in three lists:
 * pending, running (capped at MAX_RUNNING_TASKS) and canceling. enqueue starts a task at once when
 * its type has a free running slot; otherwise it parks the task in pending, kept sorted. onTaskEnd
 * drops the task from every list and promotes the head of pending into the freed slot. The cancel
 * methods move matching tasks out of running or pending into canceling before calling
 * cancelWithCode, so those tasks stay known until onTaskEnd clears them. List changes happen
 * inside synchronized blocks on per-type lock objects from getBizLock, and a task is identified by
 * its resource id and bizType together. Lifecycle events are forwarded to
 * GdDownloadCallbackDispatcher.
 */
package com.belrefen.common.downloader.core.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrefen.common.downloader.model.TaskInfo;
import com.belrefen.common.downloader.error.ErrorCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskAdapterDispatcher {
    private static final String TAG = "TaskAdapterDispatcher";
    /**
     * These labels only name the list in containsTask's log line and drive no state change.
     */
    private static final String STATE_PENDING = "pending";
    private static final String STATE_RUNNING = "running";
    private static final String STATE_CANCELING = "canceling";

    /**
     * The cap applies per bizType, because each type has its own running list. With 3 running in
     * one type, a fourth task of that type goes to pending while another type can still start 3 of
     * its own.
     */
    static final int MAX_RUNNING_TASKS = 3;

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once even under concurrent calls.
     */
    private static class SingletonHolder {
        private static TaskAdapterDispatcher instance = new TaskAdapterDispatcher();
    }

    /**
     * A fixed pool made in the constructor and handed out through getExecutor.
     */
    private Executor executor;
    /**
     * Holds one monitor object per bizType, created on demand by getBizLock. Its key set is also
     * what cancelAll and cancelMobileNetworkTasks iterate, so a type is reached there only after
     * some call has asked for its lock.
     */
    private final Map<String, Object> bizLocks = new ConcurrentHashMap<>();

    // 待下载任务列表
    private final Map<String, List<DownloadTask>> pendingTasks;
    // 正在下载中的任务列表,最多 MAX_RUNNING_TASKS 个
    private final Map<String, List<DownloadTask>> runningTasks;
    // 正在取消的任务列表
    private final Map<String, List<DownloadTask>> cancelingTasks;

    @NonNull
    private List<DownloadTask> getPendingTasks(@NonNull String bizType) {
        // Creates the type's list on first use. The unsynchronized get serves the common case, and
        // the second get under the map's monitor stops two racing threads from each installing a
        // list, which would lose tasks added to the discarded one. CopyOnWriteArrayList lets the
        // scans below iterate without the map lock.
        List<DownloadTask> tasks = pendingTasks.get(bizType);
        if (tasks == null) {
            synchronized (pendingTasks) {
                tasks = pendingTasks.get(bizType);
                if (tasks == null) {
                    tasks = new CopyOnWriteArrayList<>();
                    pendingTasks.put(bizType, tasks);
                }
            }
        }
        return tasks;
    }

    @NonNull
    private List<DownloadTask> getRunningTasks(@NonNull String bizType) {
        // Same double-checked lazy creation as getPendingTasks, for the running list.
        List<DownloadTask> tasks = runningTasks.get(bizType);
        if (tasks == null) {
            synchronized (runningTasks) {
                tasks = runningTasks.get(bizType);
                if (tasks == null) {
                    tasks = new CopyOnWriteArrayList<>();
                    runningTasks.put(bizType, tasks);
                }
            }
        }
        return tasks;
    }

    @NonNull
    private List<DownloadTask> getCancelingTasks(@NonNull String bizType) {
        // Same double-checked lazy creation as getPendingTasks, for the canceling list.
        List<DownloadTask> tasks = cancelingTasks.get(bizType);
        if (tasks == null) {
            synchronized (cancelingTasks) {
                tasks = cancelingTasks.get(bizType);
                if (tasks == null) {
                    tasks = new CopyOnWriteArrayList<>();
                    cancelingTasks.put(bizType, tasks);
                }
            }
        }
        return tasks;
    }


    private TaskAdapterDispatcher() {
        pendingTasks = new ConcurrentHashMap<>();
        runningTasks = new ConcurrentHashMap<>();
        cancelingTasks = new ConcurrentHashMap<>();
        // 默认的任务调度核心池大小
        int DEFAULT_DISPATCH_CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2;
        // 默认的任务线程池创建方式
        executor = Executors.newFixedThreadPool(DEFAULT_DISPATCH_CORE_POOL_SIZE);
    }

    /**
     * Matches by resource id and bizType rather than by object identity, so a new task object for
     * a resource already tracked counts as present. A null or empty list gives false, and title
     * only labels the log line.
     */
    private boolean containsTask(List<DownloadTask> tasks, @NonNull DownloadTask task, String title) {
        if (null != tasks && !tasks.isEmpty()) {
            for (DownloadTask item : tasks) {
                if (TextUtils.equals(item.getResourceId(), task.getResourceId()) && TextUtils.equals(item.getBizType(), task.getBizType())) {
                    com.liulishuo.okdownload.core.Util.i(TAG, "task " + task.getResourceId() + " in " + title + " tasks");
                    return true;
                }
            }
        }

        return false;
    }

    Executor getExecutor() {
        return this.executor;
    }

    /**
     * The task is refused, with only a log line, if its resource is already running, pending or
     * canceling in its type. This keeps one live task per resource id and bizType, and the
     * canceling check blocks a restart before the old run has ended.
     */
    void enqueue(@NonNull DownloadTask task) {
        synchronized (getBizLock(task.getBizType())) {

            boolean isRunning = containsTask(getRunningTasks(task.getBizType()), task, STATE_RUNNING);
            if (isRunning) {
                com.liulishuo.okdownload.core.Util.i(TAG, "enqueue failed , task " + task.getResourceId() + " is running");
                return;
            }

            boolean isPending = containsTask(getPendingTasks(task.getBizType()), task, STATE_PENDING);
            if (isPending) {
                com.liulishuo.okdownload.core.Util.i(TAG, "enqueue failed , task " + task.getResourceId() + " is pending");
                return;
            }

            boolean isCanceling = containsTask(getCancelingTasks(task.getBizType()), task, STATE_CANCELING);
            if (isCanceling) {
                com.liulishuo.okdownload.core.Util.i(TAG, "enqueue failed , task " + task.getResourceId() + " is canceling");
                return;
            }

            // Example: with 2 running, the task becomes the third and starts right away; with 3
            // running, it is parked in pending.
            List<DownloadTask> tasks = getRunningTasks(task.getBizType());
            if (tasks.size() < MAX_RUNNING_TASKS) {
                tasks.add(task);
                task.runTask();
                com.liulishuo.okdownload.core.Util.i(TAG, "add  " + task.getResourceId() + " into  running tasks");
            } else {
                // Before parking, the task's error state is updated through DownloadStoreHelper
                // with arguments 0 and 0L. Listeners then get onTaskPending, and the list is
                // re-sorted so dispatchNextTask later takes the head in the tasks' natural order.
                DownloadStoreHelper.getInstance().updateErrorState(task.getResourceId(), task.getBizType(), 0, 0L);
                getPendingTasks(task.getBizType()).add(task);
                notifyTaskPending(task);
                sortTasks(getPendingTasks(task.getBizType()));
                com.liulishuo.okdownload.core.Util.i(TAG, "add  " + task.getResourceId() + " into  pending tasks");
            }
        }
    }

    /**
     * This and the forwarding methods below skip the callback when the task has no download info.
     */
    private void notifyTaskPending(@NonNull DownloadTask task) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskPending(task.getDownloadInfo());
        }
    }

    /**
     * A connect event is forwarded as onTaskSuccess.
     */
    void onTaskConnected(@NonNull DownloadTask task) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskSuccess(task.getDownloadInfo());
        }
    }

    void onTaskStart(@NonNull DownloadTask task) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskStart(task.getDownloadInfo());
        }
    }

    void onTaskProgress(@NonNull DownloadTask task, float percent, long downloadedBytes, long totalBytes) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskProgress(task.getDownloadInfo(), percent, downloadedBytes, totalBytes);
        }
    }

    void notifyTaskFailed(DownloadTask task, long errCode,
                          Exception e) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskFailed(task.getDownloadInfo(), errCode, e);
        }
    }

    /**
     * Reports failure with code 12006, then runs onTaskEnd with the same code, which frees the
     * task's slot and may start the next pending task. It then deletes the breakpoint info for the
     * task's resource id and bizType.
     */
    void handleTaskException(@NonNull DownloadTask task, @NonNull Exception exception) {
        notifyTaskFailed(task, 12006L, exception);
        onTaskEnd(task, 12006L, exception);
        GdDownloadDispatcher.deleteBreakpointInfo(task.getResourceId(), task.getBizType());
    }

    /**
     * Forwarded to listeners as onTaskCanceled with the given code.
     */
    void notifyRetryError(@NonNull DownloadTask task, long errCode, Exception e) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskCanceled(task.getDownloadInfo(), errCode, e);
        }
    }

    /**
     * Forwards total as onTaskContentLengthFetched.
     */
    void notifyRetry(@NonNull DownloadTask task, long total) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskContentLengthFetched(task.getDownloadInfo(), total);
        }
    }

    /**
     * Callers hold a biz lock here, and entries leave this list only in onTaskEnd.
     */
    private void addToCanceling(DownloadTask task) {
        getCancelingTasks(task.getBizType()).add(task);
    }

    /**
     * An empty id or type is ignored, and so is a task already canceling. Running is searched
     * first, then pending. Each match is removed, put in canceling and then told to cancel, so
     * enqueue refuses the resource until onTaskEnd clears it. No replacement is started here; the
     * slot is refilled in onTaskEnd.
     */
    void cancelTask(@NonNull TaskInfo taskInfo, long canceledCode) {
        String taskKey = taskInfo.getResourceId();
        String bizType = taskInfo.getBizType();
        if (TextUtils.isEmpty(taskKey) || TextUtils.isEmpty(bizType)) {
            return;
        }
        // Checked before this method takes the lock; isCanceling takes the same lock itself,
        // briefly.
        if (isCanceling(taskInfo)) {
            com.liulishuo.okdownload.core.Util.i(TAG, "task " + taskInfo.getResourceId() + " is canceling ");
            return;
        }
        synchronized (getBizLock(taskInfo.getBizType())) {
            List<DownloadTask> runningTaskList = getRunningTasks(bizType);
            if (!runningTaskList.isEmpty()) {
                DownloadTask finded = null;
                for (DownloadTask item : runningTaskList) {
                    if (TextUtils.equals(item.getResourceId(), taskKey) && TextUtils.equals(item.getBizType(), bizType)) {
                        finded = item;
                        break;
                    }
                }
                if (null != finded) {
                    runningTaskList.remove(finded);
                    addToCanceling(finded);
                    finded.cancelWithCode(canceledCode);
                    com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " in running tasks");
                } else {
                    com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " not in  running tasks");
                }
            } else {
                com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " not in empty running tasks");
            }
            // Pending is searched even after a running match, so a resource present in both lists
            // is canceled from both.
            List<DownloadTask> pendingTasks = getPendingTasks(bizType);
            if (!pendingTasks.isEmpty()) {
                DownloadTask finded = null;
                for (DownloadTask item : pendingTasks) {
                    if (TextUtils.equals(item.getResourceId(), taskKey) && TextUtils.equals(item.getBizType(), bizType)) {
                        finded = item;
                        break;
                    }
                }
                if (null != finded) {
                    pendingTasks.remove(finded);
                    addToCanceling(finded);
                    finded.cancelWithCode(canceledCode);
                    com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " in pending tasks");
                } else {
                    com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " not in  pending tasks");
                }
            } else {
                com.liulishuo.okdownload.core.Util.i(TAG, "cancel task " + taskInfo.getResourceId() + " not in empty pending tasks");
            }

        }
    }


    /**
     * Takes the lock of the first entry's bizType only. findTasksByKeys pulls matches out of
     * running and pending. When none are found, each named type gets one dispatchNextTask pass
     * instead, so a slot already freed is not left idle. Java monitors are reentrant, so
     * isCanceling can re-enter the lock held here.
     */
    void cancelTasks(@NonNull List<TaskInfo> infos, long canceledCode) {
        if (infos.isEmpty()) {
            return;
        }
        synchronized (getBizLock(infos.get(0).getBizType())) {
            List<DownloadTask> toCanceled = findTasksByKeys(infos);
            if (null == toCanceled || toCanceled.isEmpty()) {
                Set<String> bizTypes = new HashSet<>();
                for (TaskInfo item : infos) {
                    bizTypes.add(item.getBizType());
                }
                dispatchBizTypes(bizTypes);
                return;
            }
            for (DownloadTask task : toCanceled) {
                if (!isCanceling(new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType()))) {
                    addToCanceling(task);
                    task.cancelWithCode(canceledCode);
                }
            }
        }
    }

    /**
     * Covers only the types present in bizLocks, that is those some call has locked before, and
     * cancels each with ErrorCodes.CANCELED_ERROR.
     */
    void cancelAll() {
        Set<String> bizTypes = bizLocks.keySet();
        for (String item : bizTypes) {
            cancelBizType(item, ErrorCodes.CANCELED_ERROR);
        }
    }

    /**
     * Cancels each known type for which GdDownloadDispatcher.isMobileAllowed is false, using code
     * 11003.
     */
    void cancelMobileNetworkTasks() {
        com.liulishuo.okdownload.core.Util.i(TAG, "cancelMobileNetworkTasks");
        Set<String> range = bizLocks.keySet();
        for (String item : range) {
            if (!GdDownloadDispatcher.isMobileAllowed(item)) {
                cancelBizType(item, 11003L);
                com.liulishuo.okdownload.core.Util.i(TAG, "cancelMobileNetworkTasks bizType=" + item);
            }
        }
    }

    /**
     * Each list is copied and cleared before canceling, so the live lists empty at once and their
     * slots are free to new resources. Tasks already in canceling are skipped so none is canceled
     * twice.
     */
    void cancelBizType(@NonNull String bizType, long canceledCode) {
        if (TextUtils.isEmpty(bizType)) {
            return;
        }

        synchronized (getBizLock(bizType)) {
            List<DownloadTask> waitToCanceling = getRunningTasks(bizType);
            if (!waitToCanceling.isEmpty()) {
                List<DownloadTask> tasks = new ArrayList<>(waitToCanceling);
                waitToCanceling.clear();
                for (DownloadTask task : tasks) {
                    if (!isCanceling(new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType()))) {
                        addToCanceling(task);
                        task.cancelWithCode(canceledCode);
                    }
                }
            }
            List<DownloadTask> pending = getPendingTasks(bizType);
            if (!pending.isEmpty()) {
                List<DownloadTask> tasks = new ArrayList<>(pending);
                pending.clear();
                for (DownloadTask task : tasks) {
                    if (!isCanceling(new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType()))) {
                        addToCanceling(task);
                        task.cancelWithCode(canceledCode);
                    }
                }
            }
        }

    }

    /**
     * Same flow as cancelTasks, but the matches are looked up from DownloadTask objects through
     * findTasksByTasks.
     */
    void cancelTaskList(@NonNull List<DownloadTask> toBeCanceled, long canceledCode) {
        if (toBeCanceled.isEmpty()) {
            return;
        }
        synchronized (getBizLock(toBeCanceled.get(0).getBizType())) {
            List<DownloadTask> toCanceled = findTasksByTasks(toBeCanceled);
            if (null == toCanceled || toCanceled.isEmpty()) {
                Set<String> bizTypes = new HashSet<>();
                for (DownloadTask item : toBeCanceled) {
                    bizTypes.add(item.getBizType());
                }
                dispatchBizTypes(bizTypes);
                return;
            }
            for (DownloadTask task : toCanceled) {
                TaskInfo taskInfo = new TaskInfo(task.getResourceId(), task.getBizType(), task.getDownloaderType());
                if (!isCanceling(taskInfo)) {
                    addToCanceling(task);
                    task.cancelWithCode(canceledCode);
                }
            }
        }
    }


    /**
     * Removes matches from the live lists while iterating them. This works because a
     * CopyOnWriteArrayList iterator walks a snapshot and never throws
     * ConcurrentModificationException. Running matches come before pending ones in the result. A
     * key repeated in the input yields its task once, since the later pass iterates a fresh
     * snapshot that no longer holds it.
     */
    private List<DownloadTask> findTasksByKeys(@NonNull List<TaskInfo> tasks) {
        List<DownloadTask> toCanceled = new ArrayList<>();
        for (TaskInfo item : tasks) {

            List<DownloadTask> loop = getRunningTasks(item.getBizType());
            for (DownloadTask task : loop) {
                if (TextUtils.equals(task.getResourceId(), item.getResourceId())
                        && TextUtils.equals(task.getBizType(), item.getBizType())) {
                    toCanceled.add(task);
                    loop.remove(task);
                }
            }
        }

        for (TaskInfo item : tasks) {
            List<DownloadTask> loop = getPendingTasks(item.getBizType());
            for (DownloadTask task : loop) {
                if (TextUtils.equals(task.getResourceId(), item.getResourceId())
                        && TextUtils.equals(task.getBizType(), item.getBizType())) {
                    toCanceled.add(task);
                    loop.remove(task);
                }
            }
        }

        return toCanceled;
    }

    /**
     * Same as findTasksByKeys, with the keys taken from the given tasks. The result holds the
     * tracked task objects, which may differ from the ones passed in.
     */
    private List<DownloadTask> findTasksByTasks(@NonNull List<DownloadTask> tasks) {
        List<DownloadTask> toBeCanceled = new ArrayList<>();
        for (DownloadTask item : tasks) {
            List<DownloadTask> loop = getRunningTasks(item.getBizType());
            for (DownloadTask task : loop) {
                if (TextUtils.equals(task.getResourceId(), item.getResourceId())
                        && TextUtils.equals(task.getBizType(), item.getBizType())) {
                    toBeCanceled.add(task);
                    loop.remove(task);
                }
            }
        }

        for (DownloadTask item : tasks) {
            List<DownloadTask> loop = getPendingTasks(item.getBizType());
            for (DownloadTask task : loop) {
                if (TextUtils.equals(task.getResourceId(), item.getResourceId())
                        && TextUtils.equals(task.getBizType(), item.getBizType())) {
                    toBeCanceled.add(task);
                    loop.remove(task);
                }
            }
        }

        return toBeCanceled;
    }

    /**
     * 排序任务列表
     */
    private void sortTasks(List<DownloadTask> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        // Arrays.sort on Object[] uses natural ordering, so each DownloadTask must be Comparable
        // or this throws ClassCastException. The sorted order is then written back index by index,
        // and each set copies the list's backing array.
        Object[] resources = tasks.toArray();
        if (resources == null) {
            return;
        }
        Arrays.sort(resources);
        for (int i = 0; i < resources.length; i++) {
            tasks.set(i, (DownloadTask) resources[i]);
        }
    }


    /**
     * The end callback fires before the lock is taken. Under the lock, the task is dropped from
     * whichever lists hold its resource, and then at most one pending task is promoted. Example:
     * with 3 running, one ends and leaves 2; the pending head moves in and running is back to 3.
     */
    void onTaskEnd(DownloadTask task, long code, Exception exception) {
        if (null != task.getDownloadInfo()) {
            GdDownloadCallbackDispatcher.getInstance().onTaskEnd(task.getDownloadInfo(), code, exception);
        }
        synchronized (getBizLock(task.getBizType())) {
            List<DownloadTask> runningList = getRunningTasks(task.getBizType());
            if (containsTask(runningList, task, STATE_RUNNING)) {
                runningList.remove(task);
                com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd  remove task " + task.getResourceId() + " from running tasks");
            }
            List<DownloadTask> pendingList = getPendingTasks(task.getBizType());
            if (containsTask(pendingList, task, STATE_PENDING)) {
                pendingList.remove(task);
                com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd  remove task " + task.getResourceId() + " from pending tasks");
            }
            List<DownloadTask> cancelingList = getCancelingTasks(task.getBizType());
            if (containsTask(cancelingList, task, STATE_CANCELING)) {
                cancelingList.remove(task);
                com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd  remove task " + task.getResourceId() + " from canceling tasks");
            }

            com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd  " + task.getResourceId());

            // Passes the same list objects just edited, so the freed slot is seen by the capacity
            // check.
            dispatchNextTask(runningList, pendingList);

        }
    }

    /**
     * Takes only the head of pending, in sortTasks order. A head whose isFailed is true is removed
     * and dropped without starting, and no other pending task is tried in this call, so the slot
     * stays free until the next onTaskEnd or dispatch pass.
     */
    private void dispatchNextTask(@NonNull List<DownloadTask> targetRunningList, @NonNull List<DownloadTask> targetPendingList) {
        if (!targetPendingList.isEmpty()) {
            if (targetRunningList.size() < MAX_RUNNING_TASKS) {
                // 把等待中的任务放到执行队列中
                DownloadTask nextTask = targetPendingList.remove(0);
                if (!nextTask.isFailed()) {
                    targetRunningList.add(nextTask);
                    nextTask.runTask();
                    com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd execute next task " + nextTask.getResourceId());
                } else {
                    com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd  next task " + nextTask.getResourceId() + " is canceled");
                }

            } else {
                com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd running tasks queue is full");
            }
        } else {
            com.liulishuo.okdownload.core.Util.i(TAG, "onTaskEnd no more tasks ");
        }
    }

    /**
     * Runs one dispatch step per type and is used by the cancel-by-list methods when nothing
     * matched.
     */
    private void dispatchBizTypes(@NonNull Set<String> bizTypes) {
        if (bizTypes.isEmpty()) {
            return;
        }
        for (String bizType : bizTypes) {
            dispatchNextTask(getRunningTasks(bizType), getPendingTasks(bizType));
        }
    }



    /**
     * Returns the same object for a given bizType to every caller. The fast path reads the
     * ConcurrentHashMap, and creation is double-checked under the map's monitor so two threads
     * cannot each lock a different new object.
     */
    private Object getBizLock(@NonNull String bizType) {
        Object lock = bizLocks.get(bizType);
        if (null != lock) {
            return lock;
        }
        synchronized (bizLocks) {
            lock = bizLocks.get(bizType);
            if (null == lock) {
                lock = new Object();
                bizLocks.put(bizType, lock);
                return lock;
            }
        }
        return lock;
    }

    /**
     * Scans the type's canceling list by resource id and bizType under the type's lock. For a type
     * never seen before, this also creates its empty list and lock.
     */
    public boolean isCanceling(@NonNull TaskInfo taskInfo) {

        synchronized (getBizLock(taskInfo.getBizType())) {
            List<DownloadTask> cancelingTasks = getCancelingTasks(taskInfo.getBizType());
            for (DownloadTask item : cancelingTasks) {
                if (TextUtils.equals(item.getResourceId(), taskInfo.getResourceId()) &&
                        TextUtils.equals(item.getBizType(), taskInfo.getBizType())) {
                    com.liulishuo.okdownload.core.Util.i(TAG, "task " + taskInfo.getResourceId() + " in canceling tasks");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isCanceling, over the pending list.
     */
    public boolean isPending(@NonNull TaskInfo taskInfo) {
        synchronized (getBizLock(taskInfo.getBizType())) {
            List<DownloadTask> pendingTasks = getPendingTasks(taskInfo.getBizType());

            for (DownloadTask item : pendingTasks) {
                if (TextUtils.equals(item.getResourceId(), taskInfo.getResourceId()) &&
                        TextUtils.equals(item.getBizType(), taskInfo.getBizType())) {
                    com.liulishuo.okdownload.core.Util.i(TAG, "task " + taskInfo.getResourceId() + " in pending tasks");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isCanceling, over the running list.
     */
    public boolean isRunning(@NonNull TaskInfo taskInfo) {
        synchronized (getBizLock(taskInfo.getBizType())) {
            List<DownloadTask> runningTasks = getRunningTasks(taskInfo.getBizType());
            for (DownloadTask item : runningTasks) {
                if (TextUtils.equals(item.getResourceId(), taskInfo.getResourceId()) &&
                        TextUtils.equals(item.getBizType(), taskInfo.getBizType())) {
                    com.liulishuo.okdownload.core.Util.i(TAG, "task " + taskInfo.getResourceId() + " in pending tasks");
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Synchronized on the dispatcher itself, not on the biz locks. Returns true only when every
     * list of every type in all three maps is empty, and true when no types exist at all.
     */
    synchronized boolean isIdle() {
        boolean pendingIdle = true;
        if (!pendingTasks.isEmpty()) {
            Set<Map.Entry<String, List<DownloadTask>>> pendingSet = pendingTasks.entrySet();
            for (Map.Entry<String, List<DownloadTask>> item : pendingSet) {
                if (null != item && null != item.getValue() && !item.getValue().isEmpty()) {
                    pendingIdle = false;
                    break;
                }
            }
        }
        boolean runningIdle = true;
        if (!runningTasks.isEmpty()) {
            Set<Map.Entry<String, List<DownloadTask>>> runningSet = runningTasks.entrySet();
            for (Map.Entry<String, List<DownloadTask>> item : runningSet) {
                if (null != item && null != item.getValue() && !item.getValue().isEmpty()) {
                    runningIdle = false;
                    break;
                }
            }
        }

        boolean cancelingIdle = true;
        if (!cancelingTasks.isEmpty()) {
            Set<Map.Entry<String, List<DownloadTask>>> cancelingSet = cancelingTasks.entrySet();
            for (Map.Entry<String, List<DownloadTask>> item : cancelingSet) {
                if (null != item && null != item.getValue() && !item.getValue().isEmpty()) {
                    cancelingIdle = false;
                    break;
                }
            }
        }

        return pendingIdle && runningIdle && cancelingIdle;
    }


    /**
     * An empty bizType counts as idle. Otherwise the result is true when the type's running,
     * pending and canceling lists are all empty, read under its lock; the call creates those lists
     * if absent.
     */
    boolean isBizTypeIdle(@NonNull String bizType) {
        if (TextUtils.isEmpty(bizType)) {
            return true;
        }
        boolean isIdle = false;
        synchronized (getBizLock(bizType)) {
            isIdle = getRunningTasks(bizType).isEmpty() && getPendingTasks(bizType).isEmpty() && getCancelingTasks(bizType).isEmpty();
        }
        return isIdle;
    }

    /**
     * Entry point for the single shared dispatcher.
     */
    public static TaskAdapterDispatcher getInstance() {
        return SingletonHolder.instance;
    }
}
