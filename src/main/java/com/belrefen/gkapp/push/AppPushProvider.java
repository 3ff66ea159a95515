package com.belrefen.gkapp.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.belrefen.commonlib.log.Logger2;
import com.belrefen.gkapp.BuildConfig;
import com.belrefen.gkapp.R;
import com.garbenor.commonsdk.provider.PushProvider;
import com.sankuai.waimai.router.annotation.RouterService;
import com.umeng.message.entity.UMessage;

/**
 * The app's push settings for UmengInit: the build config that carries the Umeng keys, the device
 * token kept for the process, and each push message shown as a notification that opens what the
 * push helper's intent names.
 */
@RouterService(key = PushProvider.PATH,
               interfaces = {PushProvider.class},
               singleton = true)
public class AppPushProvider implements PushProvider {
    private static final String TAG = "AppPushProvider";
    private static final String CHANNEL_ID = "push";

    private String pushToken;
    private int notificationId;

    /** Called with the new device token (saveToken), so it becomes the cached token. */
    @Override
    public void bindAlias(String alias) {
        pushToken = alias;
    }

    /** Called with the device token to upload (uploadToken). */
    @Override
    public void handleMessageTag(String messageTag) {
        Logger2.tag(TAG).info("device token to bind: " + messageTag);
    }

    @Override
    public String getPushToken() {
        return pushToken;
    }

    @Override
    public String getDeviceToken() {
        return pushToken;
    }

    /** Title and text from the message; a tap sends the pending intent, and the notification goes. */
    @Override
    public void showNotification(Context context, PendingIntent pendingIntent, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = TextUtils.isEmpty(message.title) ? context.getString(R.string.app_name) : message.title;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(++notificationId, builder.build());
    }

    /** The class whose static fields UmengPushHelper reads the Umeng keys from. */
    @Override
    public Class getReceiverClass() {
        return BuildConfig.class;
    }
}
