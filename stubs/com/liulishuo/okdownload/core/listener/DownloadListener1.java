// Stand-in for OkDownload's core.listener.DownloadListener1 (see core.Util): the callbacks of one
// task, called on the download's thread in the order taskStart, (retry), connected, fetchStart,
// progress..., taskEnd.
package com.liulishuo.okdownload.core.listener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

public abstract class DownloadListener1 {

    public abstract void taskStart(DownloadTask task, Listener1Assist.Listener1Model model);

    /** The breakpoint could not be used; the bytes start again from 0. */
    public abstract void retry(DownloadTask task, ResumeFailedCause cause);

    public abstract void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength);

    public abstract void progress(DownloadTask task, long currentOffset, long totalLength);

    public abstract void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model);

    /** The body of one block starts coming; contentLength is what this response carries. */
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
    }
}
