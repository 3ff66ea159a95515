/*
 * Creates a high-importance, silent notification channel on Android 8.0 and above, unless one with
 * the same id already exists. An existing channel is left untouched, so later edits to these
 * settings do not reach channels already created on a device.
 */
package com.belrefen.module.player.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationChannelHelper {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(NotificationManager notificationManager, String channelId, String channelName) {
        // Callers must check the SDK level first, since the channel API does not exist below API
        // 26.
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        if (notificationChannel == null) {
            //重要程度为高
            notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            //是否绕过，请勿打扰模式
            notificationChannel.setBypassDnd(true);
            //检测是否绕过 请勿打扰 模式
            notificationChannel.canBypassDnd();
            //锁屏不可见
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            //设置的是灯光的颜色
            notificationChannel.setLightColor(Color.GREEN);
            //设置是否显示角标 设置是否应在此渠道发布的通知上显示角标
            notificationChannel.setShowBadge(true);
            //不播放提示音
            notificationChannel.setSound(null, null);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

}
