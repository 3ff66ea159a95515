/*
 * Extends the breakpoint store with a pending-key lock for tasks (tryAcquire, tryAcquireKey,
 * releaseKey), end-of-task hooks, per-block progress updates and a fallback lookup.
 */
package com.liulishuo.okdownload.core.breakpoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;

public interface MutableBreakpointStore extends BreakpointStore {

    boolean tryAcquire(DownloadTask task);

    boolean tryAcquireKey(String resourceId, String groupId, String filename);

    boolean releaseKey(String resourceId, String groupId);

    void clearTaskState(String resourceId, String groupId);

    void onTaskFinished(String resourceId, String groupId, @NonNull EndCause cause, @Nullable Exception realCause);

    /**
     * The offset passed in is an increment added to the block's current progress, not an absolute
     * position.
     */
    void updateBlockProgress(@NonNull BreakpointInfo info,
        int blockIndex, long increaseBlockOffset) throws IOException;

    @Nullable BreakpointInfo findFallback(String resourceId, String groupId);
}
