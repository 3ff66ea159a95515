package com.belrefen.update;

import android.content.Context;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;

/**
 * ## Sample
 * ```java
 * // 配置版本检测接口 / Set version detection interface
 * UpdateManager.createBuilder(this)
 *             .setCheckUrl("Your Api Server")
 *             .setRequester(new DefaultUpdateChecker())
 *             .start();
 * ```
 */
public class UpdateManager {

    private static boolean defaultShowError;

    private static String appKey;

    private static String appSecret;

    /**
     * 自动检测新版本。
     * Automatically detect new version.
     *
     * @param context 上下文 / Activity Context
     */
    public static void checkUpdate(Context context) {
        createBuilder(context)
                .start();
    }

    /**
     * 自动检测新版本，并显示错误。
     * Automatically detect new version, and shows the error.
     *
     * @param context 上下文 / Activity Context
     */
    public static void checkUpdateAndShowError(Context context) {
        createBuilder(context)
                .setAlwaysShowError(true)
                .start();
    }

    /**
     * 创建 Builder 手动检测新版本，高级配置。
     * Create a Builder that manually detect new version
     * 高级配置使用 {@link Builder} 构造。
     * Advanced configuring with {@link Builder}.
     *
     * <pre>
     * <code>
     * UpdateManager.createBuilder(this)
     *             .setUpdateInfo(yourUpdateInfo)
     *             .setProgressListener(listener)
     *             .start();
     * </code>
     * </pre>
     *
     * @param context 上下文 / Activity Context
     */
    public static Builder createBuilder(Context context) {
        UpdateHelper.prepare(context);
        return new Builder(context).setWifiOnly(defaultShowError);
    }

    /**
     * 开启或关闭日志。
     * Enable or disable logging.
     *
     * @param log true 开启
     */
    public static void setLogEnabled(boolean log) {
        UpdateHelper.logEnabled = log;
    }

    /**
     * 清空缓存。
     * Clean caches.
     *
     * @param context 上下文 / Activity Context
     */
    public static void clearCache(Context context) {
        UpdateHelper.clearCache(context, true);
    }

    /**
     * 设置 appKey 与 appSecret。
     * Set the app key and the app secret.
     *
     * @param appKey    appKey
     * @param appSecret 密钥 / the secret key
     */
    public static void setAppKeys(String appKey, String appSecret) {
        UpdateManager.appKey = appKey;
        UpdateManager.appSecret = appSecret;
    }

    /**
     * 设置 createBuilder 创建的 Builder 默认是否仅在 WiFi 下检测。
     * Set whether builders made by createBuilder check only on Wi-Fi by default.
     */
    public static void setDefaultShowError(boolean defaultShowError) {
        UpdateManager.defaultShowError = defaultShowError;
    }

    /**
     * Maybe the only API you want to use.
     */
    public static class Builder {
        private UpdateRequester requester;
        private UpdateDownloader downloader;
        private FinishCallback finishCallback;
        private DownloadListener dialogListener;
        private DownloadListener progressListener;
        private byte[] secretKey;
        private UpdateInstaller installer;
        private UpdateFailureListener failureListener;
        private UpdateInfo updateInfo;
        private Context context;
        private boolean alwaysShowError;
        private boolean wifiOnly;
        private String checkUrl;
        private int notificationId = 0;
        private static long lastRequestTime;

        public Builder(Context context) {
            this.context = context;
        }

        public void start() {
            UpdateAgent agent = new UpdateAgent(context, checkUrl, alwaysShowError, wifiOnly, notificationId);

            if (progressListener != null) {
                agent.setProgressListener(progressListener);
            }
            if (dialogListener != null) {
                agent.setDialogListener(dialogListener);
            }
            if (failureListener != null) {
                agent.setFailureListener(failureListener);
            }
            if (requester != null) {
                agent.setRequester(requester);
            } else {
                agent.setRequester(new DefaultUpdateChecker(secretKey));
            }
            if (downloader != null) {
                agent.setDownloader(downloader);
            }
            if (installer != null) {
                agent.setInstaller(installer);
            }
            if (finishCallback != null) {
                UpdateAgent.finishCallback = finishCallback;
            }

            if (updateInfo != null) {
                agent.setUpdateInfo(updateInfo);
            }
            agent.checkUpdate();
        }

        public Builder setRequester(@NonNull UpdateRequester requester) {
            this.requester = requester;
            return this;
        }

        public Builder setDownloader(@NonNull UpdateDownloader downloader) {
            this.downloader = downloader;
            return this;
        }
        public Builder setFinishCallback(@NonNull FinishCallback finishCallback) {
            this.finishCallback = finishCallback;
            return this;
        }

        public Builder setAlwaysShowError(boolean alwaysShowError) {
            this.alwaysShowError = alwaysShowError;
            return this;
        }

        public Builder setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder setDialogListener(@NonNull DownloadListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public Builder setFailureListener(@NonNull UpdateFailureListener listener) {
            this.failureListener = listener;
            return this;
        }

        public Builder setProgressListener(@NonNull DownloadListener listener) {
            this.progressListener = listener;
            return this;
        }

        public Builder setSecret(@NonNull String secret) {
            this.secretKey = secret.getBytes(Charset.forName("UTF-8"));
            return this;
        }

        public Builder setSecretKey(@NonNull byte[] secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setInstaller(@NonNull UpdateInstaller installer) {
            this.installer = installer;
            return this;
        }

        public Builder setCheckUrl(String url) {
            this.checkUrl = url;
            return this;
        }

        public Builder setUpdateInfo(@NonNull UpdateInfo info) {
            updateInfo = info;
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }
    }
    public interface FinishCallback {
        void onFinished();
    }
}
