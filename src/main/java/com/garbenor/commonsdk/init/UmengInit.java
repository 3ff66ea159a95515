/*
 * Wraps the Umeng push helper. preInit and the two getters delegate directly, while initUmeng sets
 * up push only when a PushProvider is registered at "/commonsdk/gdumeng". The configuration takes
 * its receiver class from the provider and its notify activity from the caller. A
 * PushTokenListener passes token and notification events back to the provider.
 */
package com.garbenor.commonsdk.init;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;

import com.belrefen.android.module.gdumeng.PushTokenListener;
import com.belrefen.android.module.gdumeng.UmengConfigBuilder;
import com.belrefen.android.module.gdumeng.UmengPushHelper;
import com.belrefen.android.module.gdumeng.init.UmengPreInitializer;
import com.umeng.message.entity.UMessage;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.provider.PushProvider;

public class UmengInit {

    public static void preInit(Context application) {
        UmengPreInitializer.preInit(application);
    }

    /**
     * Returns the push device token held by UmengPushHelper.
     */
    public static String getUmengAppKey() {
        return UmengPushHelper.getDeviceToken();
    }

    public static Class<? extends Activity> getNotificationActivity() {
        return UmengPushHelper.getNotifyActivityClass();
    }

    public static void initUmeng(Application application, boolean debug, Class<? extends Activity> notifyActivity) {
        PushProvider provider = Router.getService(PushProvider.class, "/commonsdk/gdumeng");
        // Without a provider, UmengPushHelper.init is never called, so no listener is installed.
        if (provider == null) {
            return;
        }
        final UmengConfigBuilder config = new UmengConfigBuilder()
                .setApplication(application)
                .setBuildConfigClass(provider.getReceiverClass())
                // No channel: UMConfigure then takes the manifest's UMENG_CHANNEL, as preInit does.
                .setChannel(null)
                .setDebug(debug)
                .setNotifyActivity(notifyActivity)
                .setPushCallback(new PushTokenListener() {
                    // Each callback looks the provider up again when it is invoked, rather than
                    // keeping the one from initUmeng, and returns null or does nothing if none is
                    // registered at that moment.
                    @Override
                    public String getCachedToken() {
                        PushProvider provider = Router.getService(PushProvider.class, "/commonsdk/gdumeng");
                        if (provider != null) {
                            return provider.getPushToken();
                        }
                        return null;
                    }

                    // The message is passed to the provider's bindAlias.
                    @Override
                    public void saveToken(String message) {
                        PushProvider provider = Router.getService(PushProvider.class, "/commonsdk/gdumeng");
                        if (provider != null) {
                            provider.bindAlias(message);
                        }
                    }

                    // The message is passed to the provider's handleMessageTag.
                    @Override
                    public void uploadToken(String message) {
                        PushProvider provider = Router.getService(PushProvider.class, "/commonsdk/gdumeng");
                        if (provider != null) {
                            provider.handleMessageTag(message);
                        }
                    }

                    // How the notification is shown is left entirely to the provider, along with
                    // the PendingIntent it is given.
                    @Override
                    public void showNotification(Context context, PendingIntent pendingIntent, UMessage msg) {
                        PushProvider provider = Router.getService(PushProvider.class, "/commonsdk/gdumeng");
                        if (provider != null) {
                            provider.showNotification(context, pendingIntent, msg);
                        }
                    }
                });
        UmengPushHelper.init(config);
    }
}
