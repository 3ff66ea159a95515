/*
 * Keeps breakpoint infos in memory, keyed as resourceId + "_" + a second id, and tracks which keys
 * are pending in a separate list. create, update, putInfo, increaseReferenceCount,
 * updateBlockProgress and createKey build the second part from the biz type. find, remove,
 * removeEntry, hasPendingTask and releaseKey take it as their groupId argument, so callers pass
 * the biz type there to reach the same entry. tryAcquire marks a key pending until onTaskFinished
 * with COMPLETED or releaseKey clears it, and response filenames are remembered per URL.
 */
package com.liulishuo.okdownload.core.breakpoint;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryBreakpointStore implements MutableBreakpointStore {
    /**
     * Live infos by key; updateBlockProgress accepts only the exact object stored here.
     */
    private final Map<String, BreakpointInfo> infoMap;
    /**
     * A plain ArrayList, so additions and removals are made inside synchronized (pendingKeys).
     */
    private final List<String> pendingKeys;
    /**
     * URL to filename, filled by update for parent-path-only tasks and by putResponseFilename.
     */
    private final Map<String, String> responseFilenames;

    public MemoryBreakpointStore() {
        this(new ConcurrentHashMap<String, BreakpointInfo>(),
                new ArrayList<String>(), new ConcurrentHashMap<String, String>());
    }

    public MemoryBreakpointStore(@NonNull ConcurrentHashMap<String, BreakpointInfo> infoMap,
                          @NonNull List<String> pendingKeys,
                          @NonNull Map<String, String> responseFilenames) {
        this.infoMap = infoMap;
        this.pendingKeys = pendingKeys;
        this.responseFilenames = responseFilenames;
    }

    @Override
    public BreakpointInfo find(String resourceId, String groupId) {
        return infoMap.get(resourceId + "_" + groupId);
    }

    /**
     * This store keeps no per-task state beyond the maps, so there is nothing to clear.
     */
    @Override
    public void clearTaskState(String resourceId, String groupId) {
    }

    @Override
    public void onTaskFinished(String resourceId, String groupId, @NonNull EndCause cause, @Nullable Exception realCause) {
        String key = resourceId + "_" + groupId;
        // Only a completed task frees its pending key; for any other cause the key stays pending
        // until releaseKey, while the info is dropped in every case.
        if (cause == EndCause.COMPLETED) {
            synchronized (pendingKeys) {
                pendingKeys.remove(key);
            }
        }

        infoMap.remove(key);
    }

    @Override
    public boolean update(@NonNull BreakpointInfo info) {
        String filename = info.getFilename();
        // Recorded before the existence check, so the URL's filename is kept even when update then
        // returns false.
        if (info.isTaskOnlyParentPath() && (filename != null)) {
            responseFilenames.put(info.getUrl(), filename);
        }

        String key = info.resourceId + "_" + info.getBizType();
        BreakpointInfo oldInfo = infoMap.get(key);
        // With no stored entry nothing is added and false is returned, so update never creates
        // entries; create or putInfo must come first.
        if(oldInfo == null) return false;
        // The stored object itself was passed in, so it already holds the changes.
        if(oldInfo == info) return true;

        synchronized (this) {
            // Puts info.copy() in place of the old entry; from then on updateBlockProgress accepts
            // only the object held in the map.
            infoMap.put(key, info.copy());
        }

        return true;
    }

    @Override
    public void increaseReferenceCount(BreakpointInfo info) {
        String key = info.resourceId + "_" + info.getBizType();
        BreakpointInfo oldInfo = infoMap.get(key);
        // Unknown infos are ignored, and the count is raised on the stored object, not on the
        // argument.
        if(oldInfo == null) return;
        synchronized (this) {
            oldInfo.setReferenceCount(oldInfo.getReferenceCount() + 1);
        }
    }

    @NonNull
    @Override
    public BreakpointInfo create(@NonNull DownloadTask task) {
        // The task's resource id becomes the info's first id and, when the task has no group id,
        // its group id as well.
        String groupId = task.getResourceId();
        BreakpointInfo info = new BreakpointInfo(groupId, task.getUrl(), task.getParentFile(), task.getFilename());
        if (!TextUtils.isEmpty(task.getGroupId())) {
            info.setGroupId(task.getGroupId());
        } else {
            info.setGroupId(groupId);
        }

        info.setExt(task.getExt());
        info.setGroupCount(task.getGroupCount());
        info.setGroupBytes(task.getGroupBytes());
        info.setFileSavedDir(task.getFileSavedDir());
        info.setFileSubPath(task.getFileSubPath());
        info.setBizType(task.getBizType());

        // A new record starts with one reference; increaseReferenceCount adds each further one.
        info.setReferenceCount(1);
        info.setTaskOption(task.getTaskOption());

        synchronized (this) {
            // Replaces any earlier info stored under the same resource id and biz type.
            infoMap.put(groupId + "_" + task.getBizType(), info);
        }

        return info;
    }

    @Override
    public synchronized void remove(String resourceId, String groupId) {
        infoMap.remove(resourceId + "_" + groupId);
    }

    @Override
    public void updateBlockProgress(@NonNull BreakpointInfo info, int blockIndex, long increaseBlockOffset) throws IOException {
        String key = info.resourceId + "_" + info.getBizType();
        BreakpointInfo storeInfo = infoMap.get(key);
        // Compared by identity, so an equal copy fails and progress lands only on the stored
        // object.
        if (info != storeInfo) throw new IOException("Info not on store!");
        // Adds to the block's relative offset: a block starting at 4096 with 100 bytes written,
        // raised by 50, then reads an absolute offset of 4246.
        storeInfo.getBlock(blockIndex).increaseCurrentOffset(increaseBlockOffset);
    }

    /**
     * Stores the given object itself, replacing any entry under the same key.
     */
    public void putInfo(@NonNull BreakpointInfo info) {
        synchronized (this) {
            infoMap.put(info.resourceId + "_" + info.getBizType(), info);
        }
    }

    @Override
    public void removeEntry(String resourceId, String groupId) {
        infoMap.remove(resourceId + "_" + groupId);
    }

    public void putResponseFilename(@NonNull String url, @NonNull String filename) {
        synchronized (responseFilenames) {
            responseFilenames.put(url, filename);
        }
    }

    @Nullable
    @Override
    public String getResponseFilename(String url) {
        return responseFilenames.get(url);
    }

    @Override
    public boolean hasPendingTask(String resourceId, String groupId, String filename) {
        return pendingKeys.contains(resourceId + "_" + groupId);
    }

    @Override
    public boolean tryAcquire(DownloadTask task) {
        // The biz type fills the second key part, and the task's group id goes into the filename
        // slot, which tryAcquireKey does not read.
        return tryAcquireKey(task.getResourceId(), task.getBizType(), task.getGroupId());
    }

    @Override
    public boolean tryAcquireKey(String resourceId, String groupId, String filename) {
        String key = resourceId + "_" + groupId;
        // The unlocked check skips the lock when the key is already pending; the second check
        // under the lock keeps two callers that both passed the first check from adding the key
        // twice.
        if (!pendingKeys.contains(key)) {
            synchronized (pendingKeys) {
                if (!pendingKeys.contains(key)) {
                    pendingKeys.add(key);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean releaseKey(String resourceId, String groupId) {
        synchronized (pendingKeys) {
            // Returns false when the key was not pending.
            return pendingKeys.remove(resourceId + "_" + groupId);
        }
    }

    @Override
    public boolean isResumable() {
        return true;
    }

    @Nullable
    @Override
    public BreakpointInfo findFallback(String resourceId, String groupId) {
        // No fallback records are kept here, so this lookup returns null for every input.
        return null;
    }

    @Nullable
    @Override
    public BreakpointInfo findReusable(@NonNull DownloadTask task, @NonNull BreakpointInfo resourceInfo) {
        // Returns the first other info for which isSameTask holds; resourceInfo is skipped by
        // identity, and when several infos match, the one returned depends on the map's iteration
        // order.
        synchronized (this) {
            if (!infoMap.isEmpty()) {
                for (BreakpointInfo info : infoMap.values()) {
                    if (info != resourceInfo) {
                        if (info.isSameTask(task)) {
                            return info;
                        }
                    }
                }
            }
            return null;
        }
    }

    @Override
    public synchronized String createKey(@NonNull DownloadTask task) {
        // Same key format that create uses to store the task's info.
        return task.getResourceId() + "_" + task.getBizType();
    }
}
