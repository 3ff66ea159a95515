/*
 * Contract for storing download breakpoint records: lookup by resource and group id, creation from
 * a task, update, removal, a pending-task check, reference counting and key building. Methods
 * marked @Nullable report a missing record as null, and update and create may throw IOException.
 */
package com.liulishuo.okdownload.core.breakpoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

import java.io.IOException;

public interface BreakpointStore {

    @Nullable BreakpointInfo find(String resourceId, String groupId);

    @Nullable BreakpointInfo findReusable(@NonNull DownloadTask task, @NonNull BreakpointInfo resourceInfo);

    boolean isResumable();

    boolean update(@NonNull BreakpointInfo info) throws IOException;

    @NonNull BreakpointInfo create(@NonNull DownloadTask task) throws IOException;

    void remove(String resourceId, String groupId);

    void removeEntry(String resourceId, String groupId);

    @Nullable String getResponseFilename(String url);

    boolean hasPendingTask(String resourceId, String groupId, String filename);

    void increaseReferenceCount(BreakpointInfo info);

    String createKey(@NonNull DownloadTask task);
}
