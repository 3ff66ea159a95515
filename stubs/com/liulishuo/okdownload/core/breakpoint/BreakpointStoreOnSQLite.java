// Stand-in for OkDownload's core.breakpoint.BreakpointStoreOnSQLite (see DownloadTask): the tree's
// MemoryBreakpointStore for the running downloads, written through to a database
// (BreakpointSQLiteHelper, getHelper()) that also holds the app's download records, so that a
// download resumes from its breakpoint after the app starts again.
package com.liulishuo.okdownload.core.breakpoint;

import android.content.Context;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

public class BreakpointStoreOnSQLite extends MemoryBreakpointStore implements DownloadStore {
    private final BreakpointSQLiteHelper helper;

    public BreakpointStoreOnSQLite(Context context) {
        helper = new BreakpointSQLiteHelper(context.getApplicationContext());
    }

    public BreakpointSQLiteHelper getHelper() {
        return helper;
    }

    /** From memory, else from the database (then kept in memory). */
    @Override
    public synchronized BreakpointInfo find(String resourceId, String bizType) {
        BreakpointInfo info = super.find(resourceId, bizType);
        if (info == null) {
            info = helper.findRecord(resourceId, bizType);
            if (info != null) {
                putInfo(info);
            }
        }
        return info;
    }

    @Override
    public synchronized BreakpointInfo create(DownloadTask task) {
        BreakpointInfo info = super.create(task);
        helper.saveRecord(info);
        return info;
    }

    /** Writes the bytes so far (blocks, sizes, name); the record's status stays the app's. */
    @Override
    public boolean update(BreakpointInfo info) {
        boolean known = super.update(info);
        helper.saveProgress(info);
        return known;
    }

    @Override
    public void increaseReferenceCount(BreakpointInfo info) {
        super.increaseReferenceCount(info);
        helper.setReferenceCount(info.resourceId, info.getBizType(), info.getReferenceCount());
    }

    @Override
    public void onTaskFinished(String resourceId, String bizType, EndCause cause, Exception realCause) {
        super.onTaskFinished(resourceId, bizType, cause, realCause);
        helper.finish(resourceId, bizType, cause);
    }
}
