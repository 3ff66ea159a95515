package com.belrefen.gkapp.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gkapp.BuildConfig;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.rxbus.RxBusRegistry;
import com.garbenor.commonsdk.provider.PushProvider;
import com.sankuai.waimai.router.annotation.RouterService;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's push settings for UmengInit: the build config that carries the Umeng keys, the device
 * token kept in the app's preferences and handed to the main screen, and each push message shown
 * as a notification that opens what the push helper's intent names.
 */
@RouterService(key = PushProvider.PATH,
               interfaces = {PushProvider.class},
               singleton = true)
public class AppPushProvider implements PushProvider {
    private static final String TAG = "AppPushProvider";
    private static final String CHANNEL_ID = "push";

    private static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    private int notificationId;

    /**
     * Called with the new device token (saveToken): kept in the app's preferences, so it is the
     * cached token at the next start too, and the one the main screen binds after a login.
     */
    @Override
    public void bindAlias(String alias) {
        SpUtilHolder.spUtil.put(DEVICE_TOKEN, alias);
    }

    /**
     * Called with the device token to upload (uploadToken): posted (sticky) as DEVICE_TOKEN, which
     * the main screen binds to the signed-in user.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handleMessageTag(String messageTag) {
        Logger.tag(TAG).info("device token to bind: " + messageTag);
        RxBusRegistry.INSTANCE.getStickyData().put(DEVICE_TOKEN, messageTag);
        List<Function1<?, Unit>> observers = RxBusRegistry.INSTANCE.getObservers().get(DEVICE_TOKEN);
        if (observers != null) {
            for (Function1<?, Unit> observer : new ArrayList<>(observers)) {
                ((Function1<Object, Unit>) observer).invoke(messageTag);
            }
        }
    }

    @Override
    public String getPushToken() {
        return getDeviceToken();
    }

    @Override
    public String getDeviceToken() {
        String token = SpUtilHolder.spUtil.getSharedPreferences().getString(DEVICE_TOKEN, null);
        return TextUtils.isEmpty(token) ? null : token;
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
