/*
 * Fans download events out to a process-wide list of DownloadListener objects and to each task's
 * own callback. Delivery always happens on the main thread, by posting through a Handler bound to
 * the main Looper. Each event method posts one Runnable per registered listener while holding the
 * list's lock. It then posts one for the task's callback if present, then logs. Because one
 * Handler queues all of these, they run in that order. The lock guards only the list; the
 * callbacks run later on the main thread without it. A single instance exists, built on the first
 * getInstance call through a holder class.
 */
package com.belrefen.common.downloader.core.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.common.downloader.DownloadListener;
import com.belrefen.common.downloader.GdDownloadTask;
import com.liulishuo.okdownload.core.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:下载回调分发和合并多个下载器回调
 */
public class GdDownloadCallbackDispatcher {
    private final static String TAG = "GdDownloadCallbackDispatcher";
    /**
     * Guarded by its own monitor for add, remove and iteration. Duplicates are kept: a listener
     * added twice receives each event twice, and one removeListener call drops only one copy.
     */
    private final List<DownloadListener> listeners = new ArrayList<>();
    /**
     * Bound to the main Looper, so every posted callback runs on the main thread, whichever thread
     * raised the event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    public static GdDownloadCallbackDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded by getInstance, and JVM
     * class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static GdDownloadCallbackDispatcher INSTANCE = new GdDownloadCallbackDispatcher();
    }

    /**
     * 全局注册任务进度监听器，在应用生命周期存在，需手动removeListener，否则会发生内存泄漏
     *
     * @param listener 监听器
     * @see #removeListener(DownloadListener)
     */
    public void addListener(@NonNull final DownloadListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        Util.i(TAG, "addListener listener->" + listener);
    }

    /**
     * Lets package code post onto the same main-thread queue, so its work is ordered with these
     * callbacks.
     */
    Handler getHandler() {
        return handler;
    }

    /**
     * Posts onFinished with the error code and exception to each global listener, then to the
     * task's callback. When called on the main thread, the log line below is written before any
     * posted callback runs, because posting only queues them.
     */
    void onTaskCanceled(@NonNull final GdDownloadTask task, final long errorCode, @Nullable final Exception exception) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished(task, errorCode, exception);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onFinished(task, errorCode, exception);
                }
            });
        }
        Util.i(TAG, "onTaskCanceled"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "] errorCode[" + errorCode
                + "] exception[" + exception + "]");
    }

    /**
     * Posts onConnected with the fetched length, first to each listener and then to the task's
     * callback.
     */
    void onTaskContentLengthFetched(@NonNull final GdDownloadTask task, final long contentLength) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnected(task, contentLength);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onConnected(task, contentLength);
                }
            });
        }
        Util.i(TAG, "onTaskContentLengthFetched"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "]"
                + "  contentLength[" + contentLength
                + "]");
    }

    /**
     * Delivers the event as onError, passing errorCode and e through unchanged.
     */
    void onTaskEnd(final GdDownloadTask task, final long errorCode, final Exception e) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(task, errorCode, e);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onError(task, errorCode, e);
                }
            });
        }
        Util.i(TAG, "onTaskEnd"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "] errorCode[" + errorCode
                + "] exception[" + e + "]");
    }

    /**
     * Delivers the event as onCompleted. Unlike the other events, it logs at error level and hands
     * e to the logger as the throwable.
     */
    void onTaskFailed(final GdDownloadTask task, final long errorCode, final Exception e) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCompleted(task, errorCode, e);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onCompleted(task, errorCode, e);
                }
            });
        }
        Util.e(TAG, "onTaskFailed"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "] errorCode[" + errorCode
                + "] exception[" + e + "]", e);
    }

    /**
     * Delivers the event as onCanceled, with only the task.
     */
    void onTaskPending(@NonNull final GdDownloadTask task) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCanceled(task);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onCanceled(task);
                }
            });
        }
        Util.i(TAG, "onTaskPending"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "]");
    }

    /**
     * Runs on every progress update. With N listeners and a task callback, each call queues N+1
     * Runnables and writes one info log line. The values are captured as finals when posted, so
     * each Runnable reports the progress of its own call.
     */
    void onTaskProgress(@NonNull final GdDownloadTask task,
                        final float percent,
                        final long completedLength,
                        final long totalLength) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(task, percent, completedLength, totalLength);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onProgress(task, percent, completedLength, totalLength);
                }
            });
        }
        Util.i(TAG, "onTaskProgress"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "]"
                + "  percent[" + percent
                + "] completedLength[" + completedLength
                + "] totalLength[" + totalLength
                + "]");
    }

    /**
     * Delivers the event as onPaused, to listeners first and then to the task's callback.
     */
    void onTaskStart(@NonNull final GdDownloadTask task) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPaused(task);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onPaused(task);
                }
            });
        }
        Util.i(TAG, "onTaskStart"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "]");
    }

    /**
     * Delivers the event as onStarted, to listeners first and then to the task's callback.
     */
    void onTaskSuccess(@NonNull final GdDownloadTask task) {
        synchronized (listeners) {
            for (final DownloadListener listener : listeners) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStarted(task);
                    }
                });
            }
        }
        if (task.getCallback() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.getCallback().onStarted(task);
                }
            });
        }
        Util.i(TAG, "onTaskSuccess"
                + " resourceId[" + task.getResourceId()
                + "] url[" + task.getUrl()
                + "] bizType[" + task.getBizType()
                + "]");
    }

    /**
     * 移除全局Listener，防止内存泄漏
     *
     * @param listener 监听器
     * @see #addListener(DownloadListener)
     */
    public void removeListener(@NonNull DownloadListener listener) {
        // ArrayList.remove drops only the first equal entry. Removing a listener that was never
        // added changes nothing except the log.
        synchronized (listeners) {
            listeners.remove(listener);
        }
        Util.i(TAG, "removeListener listener->" + listener);
    }

    /**
     * Private, so the holder's INSTANCE is the only instance.
     */
    private GdDownloadCallbackDispatcher() {
    }
}
