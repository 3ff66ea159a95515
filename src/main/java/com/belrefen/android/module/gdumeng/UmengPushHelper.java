/*
 * Sets up the Umeng analytics, push and share SDKs from one builder and routes push events back to
 * the app. init checks the builder and stores it in a static field. It then runs SDK init,
 * push-agent registration, vendor channel registration and share setup in that order, reading each
 * key by reflection from the build-config class. Each pushed message becomes a PendingIntent
 * handed to the listener's showNotification. A registered device token is saved and uploaded
 * through the listener only when it differs from the cached one. All state is static, so a later
 * init replaces the earlier config.
 */
package com.belrefen.android.module.gdumeng;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrefen.android.module.gdumeng.badge.BadgeUtil;
import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;
import com.belrefen.commonlib.commonutil.mainutil.EmptyUtils;
import com.belrefen.commonlib.log.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengPushHelper {

    private static final String LOG_TAG = "c";
    private static final String MESSAGE_EXTRA_KEY = "pmsg";
    /**
     * Stays empty until a registration succeeds with a non-empty token.
     */
    private static String deviceToken = "";
    /**
     * Set by init once the builder passes validation, and read by getDeviceToken to reach the
     * listener.
     */
    private static UmengConfigBuilder config;
    /**
     * Target activity for notification intents, assigned at the end of init.
     */
    private static Class<? extends Activity> notifyActivityClass;

    public static String getDeviceToken() {
        // Prefers the token from this run's registration. While that is still empty, returns the
        // listener's cached token, or the empty string when there is no config or listener.
        String token = deviceToken;
        if (TextUtils.isEmpty(token) && config != null && config.pushCallback != null)
            token = config.pushCallback.getCachedToken();
        return token;
    }

    public static Class<? extends Activity> getNotifyActivityClass() {
        return notifyActivityClass;
    }

    private static boolean isConfigInvalid(UmengConfigBuilder builder) {
        // Only these two fields are checked, because every init step needs the application or the
        // build-config class name.
        return builder == null || builder.application == null || builder.buildConfigClass == null;
    }

    private static void registerVendorPush(UmengConfigBuilder builder) {
        // Each vendor is registered only when all of its keys read as non-empty; missing keys only
        // skip that vendor and log the reason.
        String className = builder.buildConfigClass.getName();

        //注册小米推送
        String xmId = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushMiId);
        String xmKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushMiKey);
        if (EmptyUtils.isNotEmpty(xmId) && EmptyUtils.isNotEmpty(xmKey)) {
            MiPushRegistar.register(builder.application, xmId, xmKey);
        }

        //注册华为推送
        String huaweiKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushHuaweiKey);
        if (EmptyUtils.isNotEmpty(huaweiKey)) {
            // The Huawei key is only checked for presence; registration receives just the
            // application.
            HuaWeiRegister.register(builder.application);
            Logger.tag(LOG_TAG).info("init huawei push");
        }
        else {
            Logger.tag(LOG_TAG).error("huaweikey is null , so init huawei push failure");
        }

        //注册OPPO推送
        String oppoKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushOppoKey);
        String oppoSecret = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushOppoSecret);
        if (EmptyUtils.isNotEmpty(oppoKey) && EmptyUtils.isNotEmpty(oppoSecret)) {
            OppoRegister.register(builder.application, oppoKey, oppoSecret);
            Logger.tag(LOG_TAG).info("init oppo push");
        }
        else {
            Logger.tag(LOG_TAG).error("oppoKey or oppoSecret is null , so init oppo push failure");
        }

        //注册VIVO推送
        String vivoId = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushVivoId);
        String vivoKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.pushVivoKey);
        if (EmptyUtils.isNotEmpty(vivoId) && EmptyUtils.isNotEmpty(vivoKey)) {
            // Likewise, the vivo id and key gate registration but are not passed to it.
            VivoRegister.register(builder.application);
            Logger.tag(LOG_TAG).info("init vivo push");
        } else {
            Logger.tag(LOG_TAG).info("vivoId or vivoKey is null , so init oppo push failure");
        }
    }

    private static void initUmeng(UmengConfigBuilder builder) {
        String className = builder.buildConfigClass.getName();
        //获取U-Mengkey
        String umengKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.umengKey);
        String umengSecret = UmengMetaKeys.readStaticField(className, UmengMetaKeys.umengSecret);
        // Without both key and secret the SDK is not initialized, and init still goes on to the
        // push agent.
        if (TextUtils.isEmpty(umengKey) || TextUtils.isEmpty(umengSecret)) {
            Logger.tag(LOG_TAG).error("umengKey or umengSecret is null , so init Umeng failure");
            return;
        }
        // Logging follows the debug flag and encryption is its opposite, so a debug build enables
        // logs and disables encryption, and a release build does the reverse.
        UMConfigure.setLogEnabled(builder.debug);
        UMConfigure.init(builder.application, umengKey, builder.channel, UMConfigure.DEVICE_TYPE_PHONE, umengSecret);
        UMConfigure.setEncryptEnabled(!builder.debug);
    }

    private static void initPushAgent(UmengConfigBuilder builder) {
        // Captured as final so the anonymous handler and callback below keep using this builder's
        // listener.
        final PushTokenListener listener = builder.pushCallback;
        PushAgent pushAgent = PushAgent.getInstance(builder.application);
        // Routes every delivered message to dealPushMessage.
        UHandler messageHandler = new UHandler() {
            @Override
            public void handleMessage(Context context, UMessage msg) {
                dealPushMessage(context, msg, listener);
            }
        };
        pushAgent.setMessageHandler(messageHandler);
        // The token arrives only through onSuccess and is passed on to handleDeviceToken; a
        // failure is just logged and leaves deviceToken empty.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.tag(LOG_TAG).infoObject("注册成功：deviceToken：-------->  " + s);
                handleDeviceToken(s, listener);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.tag(LOG_TAG).warn("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    private static void initShareplatforms(UmengConfigBuilder builder) {
        String className = builder.buildConfigClass.getName();
        //获取当前的application id,用于配置shareprovider
        String applicationId = UmengMetaKeys.readStaticField(className, UmengMetaKeys.umengApplicationId);
        // 配置微信
        String wxAppId = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareWxAppId);
        String wxAppSecret = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareWxAppSecret);
        if (EmptyUtils.isNotEmpty(wxAppId) && EmptyUtils.isNotEmpty(wxAppSecret)) {
            PlatformConfig.setWeixin(wxAppId, wxAppSecret);
            //微信 appid appsecret
            PlatformConfig.setWXFileProvider(applicationId + ".umeng.fileprovider");
            Logger.tag(LOG_TAG).info("int wx share");
        }
        else {
            Logger.tag(LOG_TAG).error("wxAppId or wxAppSecret is null , int wx share failure");
        }

        //配置qq
        String qqAppId = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareQqAppId);
        String qqAppKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareQqAppKey);
        if (EmptyUtils.isNotEmpty(qqAppId) && EmptyUtils.isNotEmpty(qqAppKey)) {
            PlatformConfig.setQQZone(qqAppId, qqAppKey);
            PlatformConfig.setQQFileProvider(applicationId + ".umeng.fileprovider");
            Logger.tag(LOG_TAG).info("int qq share");
        }
        else {
            Logger.tag(LOG_TAG).error("qqAppId or qqAppKey is null , int qq share failure");
        }

        //配置新浪
        String sinaKey = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareSinaKey);
        String sinaSecret = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareSinaSecret);
        String sinaRedirectUrl = UmengMetaKeys.readStaticField(className, UmengMetaKeys.shareSinaRedirectUrl);
        // Sina needs three values, including the redirect URL, before it is configured.
        if (EmptyUtils.isNotEmpty(sinaKey) && EmptyUtils.isNotEmpty(sinaSecret) && EmptyUtils.isNotEmpty(sinaRedirectUrl)) {
            PlatformConfig.setSinaWeibo(sinaKey, sinaSecret, sinaRedirectUrl);
            PlatformConfig.setSinaFileProvider(applicationId + ".fileProvider");
            Logger.tag(LOG_TAG).info("int sina share");
        }
        else {
            Logger.tag(LOG_TAG).error("sinaKey or sinaSecret or sinaRedirectUrl is null , int qq share failure");
        }
    }

    private static void dealPushMessage(Context context, UMessage uMessage, PushTokenListener messageListener) {
        try {
            // Each message gets its own intent carrying the full raw payload under "pmsg".
            Intent intent = new Intent(context, notifyActivityClass);
            intent.putExtra(MESSAGE_EXTRA_KEY, uMessage.getRaw().toString());
            PendingIntent pendingIntent =
                PendingIntent.getActivity(context, uMessage.getRaw().toString().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // With no listener, nothing is shown and the badge is left alone.
            if (null != messageListener) {
                messageListener.showNotification(context, pendingIntent, uMessage);
                updateBadge(context);
            }
        } catch (Exception e) {
            // Any exception while building or showing the notification is logged here and not
            // rethrown.
            Logger.tag(LOG_TAG).errorWithThrowable(e, "dealUmengPushMessage");
        }
    }

    public static void init(UmengConfigBuilder builder) {
        if (isConfigInvalid(builder)) {
            Logger.tag(LOG_TAG).warn("builder is null or buildConfigClz is null , make sure your setting is right");
            return;
        }
        // Stored before the steps run, so getDeviceToken can reach the listener even if a later
        // step fails.
        config = builder;
        // All steps share one try, so an exception in one skips every later step. A step that
        // returns early on missing keys does not stop the rest.
        try {
            // umeng
            initUmeng(builder);
            // upush
            initPushAgent(builder);
            //厂商推送
            registerVendorPush(builder);
            // share platform
            initShareplatforms(builder);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.errorObject(e.getMessage());
        }

        // Assigned after the try, so it is set even when a setup step threw.
        notifyActivityClass = builder.notifyActivity;
    }

    private static void updateBadge(Context context) {
        // A non-empty activity list is taken to mean the app is in the foreground, and no badge is
        // set. Otherwise the count is set to 1, not incremented, so several background messages
        // still show 1.
        if (ActivityUtils.getActivityList().size() >= 1) {
            Logger.tag("BadgeUtil").info("App in foreground，do not set badge");
            return;
        }
        BadgeUtil.setBadgeCount(context, 1);
    }

    private static void handleDeviceToken(String deviceToken, PushTokenListener listener) {
        // An empty token is ignored and leaves any earlier token in place.
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        UmengPushHelper.deviceToken = deviceToken;
        String dv = null;
        if (listener != null) {
            dv = listener.getCachedToken();
        }
        // An unchanged token stops here. With no listener, dv stays null, so equals is false, but
        // the null check below then skips saving and uploading.
        if (UmengPushHelper.deviceToken.equals(dv)) {
            return;
        }
        if (listener != null) {
            Logger.tag(LOG_TAG).infoObject("UMeng DeviceToken was changed, upload to service");
            // The new token is cached before uploadToken is called.
            listener.saveToken(UmengPushHelper.deviceToken);
            listener.uploadToken(UmengPushHelper.deviceToken);
        }
    }
}
