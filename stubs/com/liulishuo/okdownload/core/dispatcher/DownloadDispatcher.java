// Stand-in for OkDownload's core.dispatcher.DownloadDispatcher in the customised form this app
// calls (see DownloadTask): runs the tasks of one biz type, at most
// OkDownload.getMaxParallelRunningCount() at a time, each a plain HTTP GET into its file. A task
// with a breakpoint in the store asks for the rest of its file (Range) and appends it; canceling
// keeps the breakpoint, so the next run goes on from there.
package com.liulishuo.okdownload.core.dispatcher;

import android.net.Uri;
import android.text.TextUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.IdentifiedTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointBlock;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadDispatcher {
    /** Bytes between two progress callbacks (and two writes of the breakpoint). */
    private static final int PROGRESS_STEP = 32 * 1024;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "okdownload");
        thread.setDaemon(true);
        return thread;
    });

    private final OkDownload okDownload;
    private final Deque<DownloadTask> ready = new ArrayDeque<>();
    private final List<DownloadTask> running = new ArrayList<>();

    public DownloadDispatcher(OkDownload okDownload) {
        this.okDownload = okDownload;
    }

    public void enqueue(DownloadTask task) {
        synchronized (this) {
            // A task already waiting or running is dropped here with no callback at all, unlike
            // OkDownload, which ends the second enqueue at once with taskEnd and
            // EndCause.SAME_TASK_BUSY.
            if (ready.contains(task) || running.contains(task)) {
                return;
            }
            task.canceled = false;
            ready.add(task);
        }
        promote();
    }

    public void enqueue(DownloadTask[] tasks) {
        for (DownloadTask task : tasks) {
            enqueue(task);
        }
    }

    /** A waiting task ends CANCELED at once; a running one at its next read. */
    public void cancel(DownloadTask task) {
        boolean waiting;
        synchronized (this) {
            task.canceled = true;
            waiting = ready.remove(task);
        }
        if (waiting) {
            end(task, EndCause.CANCELED, null, new Listener1Assist.Listener1Model());
        } else if (task.call != null) {
            task.call.cancel();
        }
    }

    public void cancel(IdentifiedTask[] tasks) {
        for (IdentifiedTask task : tasks) {
            if (task instanceof DownloadTask) {
                cancel((DownloadTask) task);
            }
        }
    }

    /** Places free for more downloads of this biz type. */
    public synchronized int getIdleRunningCount() {
        return Math.max(0, OkDownload.getMaxParallelRunningCount() - running.size());
    }

    private void promote() {
        synchronized (this) {
            while (running.size() < OkDownload.getMaxParallelRunningCount() && !ready.isEmpty()) {
                DownloadTask task = ready.poll();
                running.add(task);
                EXECUTOR.execute(() -> run(task));
            }
        }
    }

    private void run(DownloadTask task) {
        Listener1Assist.Listener1Model model = new Listener1Assist.Listener1Model();
        DownloadListener1 listener = task.getListener();
        DownloadStore store = okDownload.breakpointStore();
        BreakpointInfo info = null;
        EndCause cause;
        Exception realCause = null;
        try {
            if (listener != null) {
                listener.taskStart(task, model);
            }
            info = store.find(task.getResourceId(), task.getBizType());
            if (info == null) {
                info = store.create(task);
            }
            cause = download(task, info, store, listener, model);
        } catch (Exception e) {
            cause = e instanceof IOException && task.canceled ? EndCause.CANCELED : EndCause.ERROR;
            realCause = cause == EndCause.ERROR ? e : null;
        }
        if (info != null) {
            try {
                store.update(info);
            } catch (IOException e) {
                cause = EndCause.ERROR;
                realCause = e;
            }
        }
        synchronized (this) {
            running.remove(task);
            task.call = null;
        }
        end(task, cause, realCause, model);
        promote();
    }

    private void end(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
        okDownload.breakpointStore().onTaskFinished(task.getResourceId(), task.getBizType(), cause, realCause);
        DownloadListener1 listener = task.getListener();
        if (listener != null) {
            listener.taskEnd(task, cause, realCause, model);
        }
    }

    private EndCause download(DownloadTask task, BreakpointInfo info, DownloadStore store, DownloadListener1 listener,
                              Listener1Assist.Listener1Model model) throws IOException {
        // the name: the task's, else the one the breakpoint kept, else the URL's last part
        if (task.getFilename() == null) {
            String name = info.getFilename();
            if (TextUtils.isEmpty(name)) {
                name = Uri.parse(task.getUrl()).getLastPathSegment();
                info.setFilename(TextUtils.isEmpty(name) ? task.getResourceId() : name);
            }
            task.setFilename(info.getFilename());
        }
        File file = info.getFile() != null ? info.getFile() : task.getFile();
        if (task.isPassIfAlreadyCompleted() && info.getBlockCount() == 0 && file.exists()) {
            return EndCause.COMPLETED;
        }
        // Only block 0 is ever used, so the whole file comes over one connection from one offset.
        // OkDownload can instead split a file into several blocks that download in parallel and
        // resume each from its own offset.
        long offset = info.getBlockCount() > 0 ? info.getBlock(0).getCurrentOffset() : 0;
        if (offset > 0 && (!file.exists() || file.length() < offset)) {
            offset = restart(task, info, listener, ResumeFailedCause.FILE_NOT_EXIST);
        }
        Request.Builder request = new Request.Builder().url(task.getUrl());
        Map<String, List<String>> headers = task.getHeaderMapFields();
        if (headers != null) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                for (String value : header.getValue()) {
                    request.addHeader(header.getKey(), value);
                }
            }
        }
        if (offset > 0) {
            request.header("Range", "bytes=" + offset + "-");
        }
        task.call = OkDownload.connectionFactory().newCall(request.build());
        if (task.canceled) {
            return EndCause.CANCELED;
        }
        try (Response response = task.call.execute()) {
            int code = response.code();
            if (offset > 0 && code == 200) {
                offset = restart(task, info, listener, ResumeFailedCause.RESPONSE_PRECONDITION_FAILED);
            }
            if (code != 200 && code != 206) {
                throw new ServerCanceledException(code, offset);
            }
            ResponseBody body = response.body();
            long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
            if (info.getBlockCount() == 0) {
                info.addBlock(new BreakpointBlock(info.resourceId, info.getGroupId(), 0, total));
                info.setEtag(response.header("ETag"));
            }
            BreakpointBlock block = info.getBlock(0);
            model.currentOffset = offset;
            model.totalLength = total;
            if (listener != null) {
                listener.connected(task, 1, offset, total);
                listener.fetchStart(task, 0, body.contentLength());
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("can't make " + parent);
            }
            long reported = offset;
            try (RandomAccessFile out = new RandomAccessFile(file, "rw"); InputStream in = body.byteStream()) {
                if (offset == 0 && task.isPreAllocate() && total > 0) {
                    try {
                        out.setLength(total);
                    } catch (IOException e) {
                        return EndCause.PRE_ALLOCATE_FAILED;
                    }
                } else if (!task.isPreAllocate() || total <= 0) {
                    out.setLength(offset);
                }
                out.seek(offset);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.canceled) {
                        return EndCause.CANCELED;
                    }
                    if (Thread.interrupted()) {
                        throw new InterruptException();
                    }
                    out.write(buffer, 0, read);
                    store.updateBlockProgress(info, 0, read);
                    model.currentOffset = block.getCurrentOffset();
                    if (block.getCurrentOffset() - reported >= PROGRESS_STEP) {
                        reported = block.getCurrentOffset();
                        store.update(info);
                        if (listener != null) {
                            listener.progress(task, reported, total);
                        }
                    }
                }
            }
            if (task.canceled) {
                return EndCause.CANCELED;
            }
            long written = block.getCurrentOffset();
            if (total >= 0 && written != total) {
                throw new IOException("got " + written + " of " + total + " bytes");
            }
            if (listener != null && written != reported) {
                listener.progress(task, written, total < 0 ? written : total);
            }
            info.setFileCurrentSize(written);
            info.setFileTotalSize(written);
            return EndCause.COMPLETED;
        }
    }

    /** The breakpoint can't be used: the bytes start again from 0. */
    private long restart(DownloadTask task, BreakpointInfo info, DownloadListener1 listener, ResumeFailedCause cause) {
        info.resetBlockInfo();
        if (listener != null) {
            listener.retry(task, cause);
        }
        return 0;
    }
}
