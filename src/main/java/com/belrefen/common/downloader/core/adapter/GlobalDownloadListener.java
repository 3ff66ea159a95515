/*
 * Turns download callbacks into one notification per task, keyed by a hash of resource id and biz
 * type. Progress updates therefore replace each other, and the finished or cancelled state lands
 * on the same entry. Each update makes sure the low-importance channel exists, builds a pending
 * intent whose request code is that same id, and posts it. Tasks without intent info are skipped
 * at every step.
 */
package com.belrefen.common.downloader.core.adapter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belrefen.common.downloader.DefaultDownloadListener;
import com.belrefen.common.downloader.GdDownloadTask;
import com.belrefen.common.downloader.model.DownloadIntentInfo;

/**
 * Hears every download (GdDownloadDispatcher.init): a download started with a DownloadIntentInfo
 * shows its progress in a notification (title getUrl(), icon getType()) that opens the info's
 * intent, says so when it is done and goes away when it fails. The callback dispatcher calls
 * onStarted for a success and onCompleted for a failure.
 */
class GlobalDownloadListener extends DefaultDownloadListener {
    private static final String CHANNEL_ID = "download";
    /**
     * The application context, so the listener keeps no activity alive.
     */
    private final Context context;

    GlobalDownloadListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onProgress(@NonNull GdDownloadTask task, float percent, long currentOffset, long totalLength) {
        // percent is a fraction, so 0.425 becomes 42.
        show(task, (int) (percent * 100), true);
    }

    @Override
    public void onStarted(@NonNull GdDownloadTask task) {
        // In show, ongoing false sets the bar's max to 0, which hides it, and leaves a dismissable
        // notice.
        show(task, 100, false);
    }

    @Override
    public void onCompleted(@NonNull GdDownloadTask task, long errorCode, @Nullable Exception exception) {
        if (task.getIntentInfo() != null) {
            manager().cancel(id(task));
        }
    }

    private void show(GdDownloadTask task, int progress, boolean ongoing) {
        DownloadIntentInfo info = task.getIntentInfo();
        if (info == null) {
            return;
        }
        NotificationManager manager = manager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id leaves that channel in place, so repeating
            // this on every update is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // Using the task's id as request code keeps one pending intent per task, and
        // FLAG_UPDATE_CURRENT refreshes its extras on each update.
        PendingIntent open = PendingIntent.getActivity(context, id(task), info.getIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(info.getType())
                .setContentTitle(info.getUrl())
                .setContentText(ongoing ? progress + "%" : "下载完成")
                .setProgress(ongoing ? 100 : 0, progress, false)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setContentIntent(open)
                .build();
        manager.notify(id(task), notification);
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static int id(GdDownloadTask task) {
        return (task.getResourceId() + "_" + task.getBizType()).hashCode();
    }
}
