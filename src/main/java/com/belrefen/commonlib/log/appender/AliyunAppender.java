/*
 * Sends each accepted log record to the SLS log service through LOGClient, as a one-entry log
 * group that carries app, user and device fields. The Builder collects the Application, a device
 * id and a LogConfigProvider. Construction sets up the SDK database, takes the project, store,
 * endpoint and STS credentials from the provider, and builds the client. Before each upload,
 * refreshSecret checks the token expiry, asks the provider to release once per expiry, rebuilds
 * the client when a new token appears, and refreshes the user fields. Without an Application, or
 * in a debug build, log() sends nothing.
 */
package com.belrefen.commonlib.log.appender;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.SLSDatabaseManager;
import com.belrefen.commonlib.log.DateUtils;
import com.belrefen.commonlib.log.DeviceInfo;
import com.belrefen.commonlib.log.LogConfigProvider;
import com.belrefen.commonlib.log.LogFormatter;
import com.belrefen.commonlib.log.LogHelper;
import com.belrefen.commonlib.log.LogRecord;
import com.belrefen.commonlib.log.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class AliyunAppender implements LogAppender {
    private static final String DEFAULT_ENDPOINT = "https://cn-hangzhou.log.aliyuncs.com";
    private static final String DEFAULT_PROJECT = "appsls";
    private static final String DEFAULT_LOG_STORE = "app";

    private final String defaultTag;
    /**
     * Lowest level that isLoggable accepts. The Builder default of 2 passes 2, 3 and 4, which
     * levelName maps to INFO, WARNING and ERROR.
     */
    private int minLevel;

    private final LogConfigProvider secretProvider;
    private Application application;

    /**
     * Stays null when no Application was given, and log() then drops every record; refreshSecret
     * may replace it with a client that carries a newer token.
     */
    private LOGClient client;

    /**
     * Kept so that a client rebuilt in refreshSecret reuses the same timeout, retry and network
     * settings.
     */
    private com.aliyun.sls.android.sdk.ClientConfiguration conf;

    /**
     * These fields start at their declared defaults, and updateConfig overwrites them only with
     * non-empty provider values, so an empty provider field keeps the value already held.
     */
    private String endpoint = DEFAULT_ENDPOINT;
    private String project = DEFAULT_PROJECT;
    private String logStore = DEFAULT_LOG_STORE;
    private String topic = "";
    private String accessKeyId = "***";
    private String accessKeySecret = "***";
    private String securityToken = "***";

    private String appVersion;

    private String romVersion;

    private String deviceUuid;

    /**
     * Filled by updateUserInfo from the provider record's tag and message; an empty value there
     * leaves the earlier one in place.
     */
    private String userId;
    private String userTel;

    /**
     * Expiry of the current token in epoch milliseconds, recomputed from the provider on every
     * upload.
     */
    private long tokenExpireTime;

    /**
     * Set once release() has been requested for an expired or absent token, so release() runs only
     * once until an unexpired token clears the flag.
     */
    private AtomicBoolean refreshing;

    /**
     * Comes from the app's BuildConfig DEBUG value; when true, log() sends nothing.
     */
    private boolean debug = false;



    /**
     * Returns with client left null when there is no Application. updateConfig runs before the
     * credential provider and client are built, so both use the provider's endpoint and
     * credentials rather than the field defaults.
     */
    private void initialize(Builder builder) {
        application = builder.application;
        if (application == null) return;

        SLSDatabaseManager.getInstance().setupDB(application);

        updateConfig();

        com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider provider
                = new com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);


        conf = new com.aliyun.sls.android.sdk.ClientConfiguration();
        // Both timeouts are 15 * 1000 = 15000, at most 5 requests run at once, and the error retry
        // count is 2.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        // Turns on the SDK's caching and its WIFI_ONLY connect policy.
        conf.setCachable(true);
        conf.setConnectType(com.aliyun.sls.android.sdk.ClientConfiguration.NetworkPolicy.WIFI_ONLY);

        client = new LOGClient(application, endpoint, provider, conf);
        // The version name and the debug flag are read from the app's generated BuildConfig
        // through LogHelper.
        appVersion = (String) LogHelper.getBuildConfigValue(application, "VERSION_NAME");
        debug = (Boolean) LogHelper.getBuildConfigValue(application, "DEBUG");
        romVersion = DeviceInfo.getInstance().getRomVersion();
        // The Builder's secret serves as the device uuid when it is non-empty; otherwise
        // LogHelper's device id is used.
        deviceUuid = builder.secret;
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = LogHelper.getDeviceId(application);
        }
    }

    /**
     * With an expiration present, 'T' becomes a space and 'Z' is dropped so the text parses as
     * yyyy-MM-dd HH:mm:ss. An expired token or a null formatter makes the provider release() once,
     * guarded by refreshing. An unexpired token clears refreshing and may trigger a client
     * rebuild.
     */
    private void refreshSecret() {
        if (secretProvider == null) return;

        LogFormatter secretInfo = secretProvider.getFormatter();
        if (secretInfo != null) {
            if (!TextUtils.isEmpty(secretInfo.expiration)) {
                String time = secretInfo.expiration.replace("T", " ").replace("Z", "");
                // 过期时间按UTC给出, 加8小时
                tokenExpireTime = DateUtils.getMillis(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss"), 8L, 3600000);
                if (tokenExpireTime <= System.currentTimeMillis()) {
                    if (refreshing.compareAndSet(false, true)) {
                        Log.d("AliLog", "token expired. expiration time: " + tokenExpireTime);
                        secretProvider.release();
                    }
                } else {
                    refreshing.set(false);
                    // Compares the provider's token with the one in use before updateConfig
                    // overwrites it, so the client is rebuilt only when the token has changed. An
                    // empty token keeps the current client.
                    if (!TextUtils.isEmpty(secretInfo.securityToken) && !secretInfo.securityToken.equals(securityToken)) {
                        updateConfig();
                        client = new LOGClient(application, endpoint, new com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), conf);
                    }
                }
            }
        } else {
            if (refreshing.compareAndSet(false, true)) {
                Log.d("AliLog", "secretInfo is null ");
                secretProvider.release();
            }
        }

        updateUserInfo();
    }

    /**
     * Dereferences secretProvider without a check, relying on refreshSecret having returned
     * earlier when it is null. The record's tag becomes the user id and its message the telephone,
     * each only when non-empty.
     */
    private void updateUserInfo() {
        LogRecord record = secretProvider.getRecord();
        if (record != null) {
            if (!TextUtils.isEmpty(record.tag))
                userId = record.tag;
            if (!TextUtils.isEmpty(record.message))
                userTel = record.message;
        }
    }

    /**
     * Returns valueOnNull when value is null or empty by LogUtils.isEmpty.
     */
    private String valueOrDefault(@Nullable String value, String valueOnNull) {
        return !LogUtils.isEmpty(value) ? value : valueOnNull;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * application and secretProvider may stay null. build() passes logLevel (default 2) as the
     * minimum level, and the constructor takes appName as the default tag.
     */
    public static final class Builder implements AppenderBuilder {
        public Application application;
        String secret;
        LogConfigProvider secretProvider;
        String deviceName = DEFAULT_DEVICE_NAME;
        String appName = DEFAULT_APP_NAME;
        int logLevel = 2;

        public Builder setSecret(@Nullable String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setApplication(@Nullable Application application) {
            this.application = application;
            return this;
        }

        public Builder setSecretProvider(LogConfigProvider secretProvider) {
            this.secretProvider = secretProvider;
            return this;
        }

        @Override
        public Builder setDeviceName(@Nullable String deviceName) {
            this.deviceName = deviceName;
            return this;

        }

        @Override
        public Builder setAppName(@Nullable String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setLogLevel(@IntRange(from = 0, to = 2) int logLevel) {
            this.logLevel = logLevel;
            return this;
        }


        public AliyunAppender build() {
            return new AliyunAppender(this, this.logLevel);
        }
    }

    private void updateConfig() {
        if (secretProvider != null) {
            LogFormatter secretInfo = secretProvider.getFormatter();
            if (secretInfo != null) {
                if (!TextUtils.isEmpty(secretInfo.project)) {
                    project = secretInfo.project;
                }

                if (!TextUtils.isEmpty(secretInfo.logStore)) {
                    logStore = secretInfo.logStore;
                }

                if (!TextUtils.isEmpty(secretInfo.accessKeyId)) {
                    accessKeyId = secretInfo.accessKeyId;
                }


                if (!TextUtils.isEmpty(secretInfo.accessKeySecret)) {
                    accessKeySecret = secretInfo.accessKeySecret;
                }

                if (!TextUtils.isEmpty(secretInfo.securityToken)) {
                    securityToken = secretInfo.securityToken;
                }

                if (!TextUtils.isEmpty(secretInfo.endpoint)) {
                    endpoint = secretInfo.endpoint;

                    if (endpoint.startsWith("http://")) {
                        endpoint = endpoint.replace("http://", "https://");
                    }

                    if (!endpoint.startsWith("https://")) {
                        endpoint = "https://" + endpoint;
                    }
                }
            }
        }
    }

    /**
     * Each record is posted alone and asynchronously, in a LogGroup with an empty source and the
     * topic field. Failures reported to onFailure are only logged, and a LogException thrown while
     * posting is printed.
     */
    private void upload(com.aliyun.sls.android.sdk.model.Log logItem) {
        // Runs first so the request uses the project, store and client that are current after any
        // token change.
        refreshSecret();
        com.aliyun.sls.android.sdk.model.LogGroup logGroup = new com.aliyun.sls.android.sdk.model.LogGroup("", topic);
        logGroup.PutLog(logItem);

        try {
            com.aliyun.sls.android.sdk.request.PostLogRequest putRequest = new com.aliyun.sls.android.sdk.request.PostLogRequest(project, logStore, logGroup);
            client.asyncPostLog(putRequest, new com.aliyun.sls.android.sdk.core.callback.CompletedCallback<com.aliyun.sls.android.sdk.request.PostLogRequest, com.aliyun.sls.android.sdk.result.PostLogResult>() {
                @Override
                public void onFailure(com.aliyun.sls.android.sdk.request.PostLogRequest request, com.aliyun.sls.android.sdk.LogException clientException) {
                    // 请求异常
                    Log.e("alilog", "onFailure:" + clientException);
                }

                @Override
                public void onSuccess(com.aliyun.sls.android.sdk.request.PostLogRequest request, com.aliyun.sls.android.sdk.result.PostLogResult result) {
                }
            });
        } catch (com.aliyun.sls.android.sdk.LogException clientException) {
            clientException.printStackTrace();
        }
    }

    @Override
    public boolean isLoggable(int logLevel, @Nullable String tag) {
        // With minLevel 2 and logLevel 1, 2 <= 1 is false, so the record is rejected; the tag
        // plays no part.
        return this.minLevel <= logLevel;
    }

    @Override
    public void log(int logLevel, @Nullable String tag, @NonNull String message,
                    @Nullable String className, String methodName, int lineNumber) {

        // Drops the record in debug builds and when no client was built.
        if (debug || client == null) return;
        // A null or empty tag falls back to the Builder's appName.
        String realTag = valueOrDefault(tag, defaultTag);
        com.aliyun.sls.android.sdk.model.Log logItem = new com.aliyun.sls.android.sdk.model.Log();

        logItem.PutContent("log_tag", realTag);
        logItem.PutContent("log_msg", message);
        logItem.PutContent("log_level", levelName(logLevel));
        logItem.PutContent("app_version", appVersion);
        logItem.PutContent("log_event_time", DateUtils.formatMillis(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(userId)) {
            logItem.PutContent("user_id", userId);
        }

        // Only an 11-character value is sent, with characters 3 to 6 replaced by asterisks:
        // abcdefghijk is sent as abc****hijk. A value of any other length is left out.
        if (!TextUtils.isEmpty(userTel) && userTel.length() == 11) {
            String maskedTel = userTel.substring(0, 3) + "****" + userTel.substring(7);
            logItem.PutContent("user_tel", maskedTel);
        }


        logItem.PutContent("app_source", "Android");
        logItem.PutContent("device_os_version", "Android " + Build.VERSION.RELEASE);
        logItem.PutContent("device_model", Build.BRAND + " " + Build.MODEL);
        logItem.PutContent("device_rom_version", romVersion);
        // Network type and carrier are read on each call, and the carrier field is added only when
        // it is non-empty.
        logItem.PutContent("device_network_type", LogHelper.getNetworkType(application));
        String carrierName = LogHelper.getOperatorName(application);
        if (!TextUtils.isEmpty(carrierName)) {
            logItem.PutContent("device_carrier_name", carrierName);
        }

        logItem.PutContent("device_uuid", deviceUuid);
        upload(logItem);
    }

    /**
     * secretProvider is assigned before initialize because updateConfig, called inside it, reads
     * that field.
     */
    private AliyunAppender(Builder builder, int logLevel) {

        this.minLevel = logLevel;
        this.defaultTag = builder.appName;
        this.secretProvider = builder.secretProvider;
        this.refreshing = new AtomicBoolean(false);
        initialize(builder);
    }

    // 日志级别从0 (VERBOSE) 到4 (ERROR)
    private String levelName(int logLevel) {
        // Stays empty for any level outside 0 to 4, and that empty string is sent as log_level.
        String levelName = "";
        switch (logLevel) {
            case 4:
                levelName = "ERROR";
                break;
            case 3:
                levelName = "WARNING";
                break;
            case 2:
                levelName = "INFO";
                break;
            case 1:
                levelName = "DEBUG";
                break;
            case 0:
                levelName = "VERBOSE";
                break;

        }
        return levelName;
    }
}
