/*
 * Keeps an ongoing background-playback notification up through a foreground service. Callers go
 * through the static helpers showNotification and requestDismiss, which start the service with
 * startForegroundService and an action string. onCreate calls startForeground with a placeholder
 * notification straight away, whatever the action. onStartCommand then either replaces that
 * notification with one built from the intent extras or removes it. The isAlive flag is set in
 * onCreate and cleared in onDestroy, and the show path checks it before posting.
 */
package com.belrefen.module.player.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belrefen.commonlib.commonutil.mainutil.StringUtils;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.module.player.R;
import com.belrefen.module.player.ui.controller.ForegroundNotifier;
import com.belrefen.module.player.utils.NotificationChannelHelper;

/**
 * 负责后台播放通知显示的服务
 */
public class ForegroundNotificationService extends Service {

    private static final String TAG = "ForegroundNotificationService";

    /**
     * onStartCommand compares the intent action with these two strings. Any other action, or a
     * null intent, leaves only the placeholder notification.
     */
    public static final String ACTION_SHOW_BACKGROUND_NOTIFICATION = "action_show_background_player_notification";
    public static final String ACTION_DISMISS_BACKGROUND_NOTIFICATION = "action_dismiss_background_player_notification";
    /**
     * Extra keys shared by showNotification, which writes them, and
     * handleBackgroundPlayNotification, which reads them. The activity class travels as a
     * Serializable Class object.
     */
    public static final String EXTRA_ACTIVITY_CLASS_NAME = "param_activity_class_name";
    public static final String EXTRA_CHANNEL_ID = "param_channel_id";
    public static final String EXTRA_CHANNEL_NAME = "param_channel_name";
    public static final String EXTRA_ICON_ID = "param_icon_id";
    public static final String EXTRA_CONTENT_TITLE = "param_content_title";
    public static final String EXTRA_SUB_TITLE = "param_sub_title";
    public static final String EXTRA_BUNDLE = "param_bundle";

    private static final int REQUEST_CODE = 0x01;
    /**
     * The placeholder and the real notification use this same id, so startForeground with the real
     * one replaces the placeholder in place.
     */
    public static final int NOTIFICATION_ID = 1552766730;

    /**
     * 服务是否存在或存活的标识
     */
    private volatile boolean isAlive = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isAlive = true;
        // A service started through startForegroundService must call startForeground soon after.
        // Doing it here covers every start, including a dismiss request or a null intent.
        showPlaceholderNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.tag(TAG).info("onStartCommand");
        // The intent can be null when the system restarts the service on its own, so only non-null
        // intents are dispatched.
        if (intent != null) {
            if (ACTION_SHOW_BACKGROUND_NOTIFICATION.equals(intent.getAction())) {
                //显示后台播放通知
                handleBackgroundPlayNotification(intent);
            } else if (ACTION_DISMISS_BACKGROUND_NOTIFICATION.equals(intent.getAction())) {
                //关闭后台播放通知
                dismissNotification();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Logger.tag(TAG).info("onDestroy");
        isAlive = false;
        // Removes the notification as the service goes away, whichever action started it.
        dismissNotification();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 显示后台播放通知
     */
    private void handleBackgroundPlayNotification(Intent intent) {
        // Once onDestroy has cleared isAlive, no new foreground notification is posted.
        if (!isAlive) {
            Logger.tag(TAG).warn("service is not alive");
            return;
        }
        Class<?> clazz = (Class<?>) intent.getSerializableExtra(EXTRA_ACTIVITY_CLASS_NAME);
        Intent notifyIntent = new Intent(this, clazz);
        Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            notifyIntent.putExtras(bundle);
        }
        // The timestamp action makes each Intent differ under Intent equality. A PendingIntent
        // under the same REQUEST_CODE therefore does not match one made on an earlier call.
        notifyIntent.setAction(String.valueOf(System.currentTimeMillis()));
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // SINGLE_TOP reuses the target activity when it is already on top, so tapping the
        // notification does not stack a second copy.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT writes the latest extras into the PendingIntent. FLAG_IMMUTABLE
        // gives the explicit mutability flag that newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
        String channelName = intent.getStringExtra(EXTRA_CHANNEL_NAME);

        // Notification channels exist only from API 26. An empty channel id or name falls back to
        // the module defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.createChannel(manager,
                    StringUtils.isEmpty(channelId) ? "gd_channel_player_module_listen" : channelId,
                    StringUtils.isEmpty(channelName) ? "播放中" : channelName);
        }

        // An icon id of 0 means none was supplied, and the module's own notification icon is used
        // instead.
        int iconId = intent.getIntExtra(EXTRA_ICON_ID, 0);
        String subTitle = intent.getStringExtra(EXTRA_SUB_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT_TITLE);
        Notification notification = new NotificationCompat.Builder(this, "gd_channel_player_module_listen")
                .setSmallIcon(iconId != 0 ? iconId : R.drawable.ic_notification)
                .setSubText(!StringUtils.isEmpty(subTitle) ? subTitle : "播放中")
                .setContentTitle(content)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
                .build();
        // Calling startForeground again with NOTIFICATION_ID swaps the placeholder for this
        // notification, which opens the target activity when tapped.
        startForeground(NOTIFICATION_ID, notification);
        Logger.tag(TAG).info("handleBackgroundPlayNotification");
    }

    /**
     * 显示占位的通知，以有效防止前台服务崩溃的问题
     */
    private void showPlaceholderNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannelHelper.createChannel(manager, "gd_channel_player_module_listen", "播放中");
        }
        // The placeholder has an empty title and no content intent, so tapping it opens nothing.
        Notification notification = new NotificationCompat.Builder(this, "gd_channel_player_module_listen")
                .setSmallIcon(R.drawable.ic_notification)
                .setSubText("播放中")
                .setContentTitle("")
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * 关闭通知
     */
    private void dismissNotification() {
        try {
            // Passing true also removes the notification. The service itself keeps running until
            // the system or a caller stops it.
            stopForeground(true);
            Logger.tag(TAG).info("dismissNotification");
        } catch (Throwable throwable) {
            Logger.tag(TAG).errorWithThrowable(throwable, "dismissNotification onError");
        }
    }

    /**
     * 请求关闭后台播放通知
     *
     * @param context 环境
     */
    public static void requestDismiss(Context context) {
        try {
            Intent intent = new Intent(context, ForegroundNotificationService.class);
            intent.setAction(ACTION_DISMISS_BACKGROUND_NOTIFICATION);
            // Dismissal also goes through startForegroundService. If the service is not running,
            // onCreate shows the placeholder first and the dismiss action then removes it.
            ContextCompat.startForegroundService(context, intent);
        } catch (Throwable throwable) {
            // Any Throwable from starting the service is logged with the caller's class and not
            // rethrown.
            Logger.tag(TAG).errorWithThrowable(throwable, "dismissNotification onError" +
                    ",sourceClass=" + context.getClass());
        }
    }

    /**
     * 显示后台播放通知
     *
     * @param context  环境
     * @param notifier 通知
     */
    public static void showNotification(Context context, ForegroundNotifier notifier) {
        try {
            // Fills the show intent from the notifier's getters, under the extra keys that
            // handleBackgroundPlayNotification reads back.
            Intent intent = new Intent(context, ForegroundNotificationService.class);
            intent.setAction(ACTION_SHOW_BACKGROUND_NOTIFICATION);
            intent.putExtra(EXTRA_ACTIVITY_CLASS_NAME, notifier.getTargetClass());
            intent.putExtra(EXTRA_CHANNEL_ID, notifier.getChannelId());
            intent.putExtra(EXTRA_CHANNEL_NAME, notifier.getTitle());
            intent.putExtra(EXTRA_ICON_ID, notifier.getNotificationId());
            intent.putExtra(EXTRA_CONTENT_TITLE, notifier.getSubText());
            intent.putExtra(EXTRA_SUB_TITLE, notifier.getChannelId());
            intent.putExtra(EXTRA_BUNDLE, notifier.getExtras());
            ContextCompat.startForegroundService(context, intent);
        } catch (Exception e) {
            Class<?> clazz = notifier.getTargetClass();
            Logger.tag(TAG).errorWithThrowable(e, "showNotification onError" +
                    ",pendingClass=" + clazz);
        }
    }

}
