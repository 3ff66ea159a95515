/*
 * Drives one update from the network check to installation. checkUpdate tests connectivity,
 * requestUpdate runs the requester on an AsyncTask, and handleUpdateInfo filters the result and
 * passes this agent to the installer as its controller. installOrDownload then installs a cached
 * apk that verifies against the md5, or starts the downloader with this agent as observer. The
 * download callbacks fan out to the notification and dialog listeners, and onFinish renames,
 * verifies and optionally installs the file. Errors are stored by onError and reported through the
 * failure listener after showError filters them.
 */
package com.belrefen.update;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;

/**
 * This class is the core part of our auto-update framework.
 *
 */
class UpdateAgent implements UpdateListener, UpdateController, UpdateObserver {

    /**
     * This field is static, so every agent shares it; the Builder overwrites it only when a
     * callback is given, and the default dialog listener invokes it when a download finishes.
     */
    public static UpdateManager.FinishCallback finishCallback;
    /**
     * The application context used for the downloader, the notification, file paths and helpers;
     * the failure and dialog listeners keep the context that was passed in.
     */
    private Context appContext ;
    /**
     * A null or empty value skips the network request, so updateInfo must come from setUpdateInfo.
     */
    private String checkUrl ;
    // Whether to show all errors, including unimportant ones
    private boolean showAllErrors = false;
    // Only perform update check on WiFi
    private boolean wifiOnly = false;

    /**
     * Only onError writes this; handleUpdateInfo and onFinish report it instead of continuing.
     * Nothing here resets it, so an error stored during the check is also seen by a later
     * onFinish.
     */
    private UpdateError pendingError = null;
    /**
     * Every download callback and installOrDownload read this, so it must be set before they run;
     * a null value makes handleUpdateInfo report 2001.
     */
    private UpdateInfo updateInfo;

    private UpdateRequester requester;
    private UpdateDownloader downloader;
    /**
     * No default installer is created; setInstaller must supply one before handleUpdateInfo
     * reaches launchInstaller.
     */
    private UpdateInstaller installer;

    // downloaded temp file
    private File tempFile;
    /**
     * Both files sit in the external cache dir and are named after updateInfo.md5, e.g. md5 abc
     * gives temp file abc and apk abc.apk; tempFile is assigned only in handleUpdateInfo, which
     * must run before any download.
     */
    private File apkFile;
    // Listener for downloading progress
    // 用来读取下载进度的监听器
    public DownloadListener progressListener;
    // Listener for download & dialog
    private DownloadListener dialogListener;
    // Listener when meet errors

    private UpdateFailureListener failureListener;

    /**
     * A notifyId above 0 selects the notification listener with that id; 0 or a negative value
     * installs the do-nothing listener, so notifications stay off unless an id is set.
     */
    public UpdateAgent(Context context, String url, boolean showAllErrors, boolean wifiOnly, int notifyId) {
        this.appContext = context.getApplicationContext();
        this.checkUrl = url;
        this.showAllErrors = showAllErrors;
        this.wifiOnly = wifiOnly;

        this.downloader = new DefaultUpdateDownloader(this.appContext);

        this.failureListener = new DefaultFailureListener(context);

        this.dialogListener = new DefaultDialogDownloadListener(context);

        if (notifyId > 0) {
            this.progressListener = new NotificationDownloadListener(this.appContext, notifyId);
        } else {
            this.progressListener = new EmptyDownloadListener();
        }
    }

    /**
     * Posts a local broadcast whose long extra "type" carries the progress; receivers must read it
     * as a long because the int progress is widened here, and 100 is sent on finish.
     */
    private static void sendDownloadBroadcast(Context context, long progress) {
        Intent intent = new Intent("com.belrefen.update.downloadBroadcast");
        intent.putExtra("type", progress);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // for progress_bar
    @Override
    public void onProgress(int progress) {
        // Like onStart and onFinish, this reaches the notification listener only when the update
        // info asks for a notification; the dialog listener always receives it.
        if (updateInfo.showNotification) {
            progressListener.onProgress(progress);
        }
        dialogListener.onProgress(progress);
    }

    @Override
    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    /**
     * Handle errors that reported during update, such as network problems
     *
     * @param error the error occurred
     */
    @Override
    public void onError(UpdateError error) {
        // Only stores the error; it is shown later by handleUpdateInfo or onFinish.
        pendingError = error;
    }

    @Override
    public void installOrDownload() {
        apkFile = new File(appContext.getExternalCacheDir(), updateInfo.md5 + ".apk");
        // Reuses an earlier md5.apk when UpdateHelper.verify accepts it against updateInfo.md5,
        // which skips the download.
        if (UpdateHelper.verify(apkFile, updateInfo.md5)) {
            installApk();
        } else {
            // Downloads into tempFile, which handleUpdateInfo set; onFinish later renames it to
            // apkFile.
            startDownload();
        }
    }

    @Override
    public void openUpdatePage() {
        UpdateHelper.openUpdatePage(appContext, getUpdateInfo().md5);
    }


    /**
     * Check update.
     * If wifi-only is on, we only perform the check on Wi-Fi network.
     */
    public void checkUpdate() {
        // With wifiOnly set, any network other than Wi-Fi gives 2002 with no request; otherwise
        // only a missing connection stops the check, with 2003, and both errors go through
        // showError.
        if (wifiOnly) {
            if (UpdateHelper.isWifi(appContext)) {
                // net is WIFI
                requestUpdate();
            } else {
                // net is not WIFI
                showError(new UpdateError(2002));
            }
        } else {
            if (UpdateHelper.isConnected(appContext)) {
                // net is ok
                requestUpdate();
            } else {
                // net is failed
                showError(new UpdateError(2003));
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    void requestUpdate() {
        // An empty check url skips the background request and evaluates the updateInfo already
        // set, e.g. one given through the Builder.
        if (checkUrl != null && !checkUrl.isEmpty()) {
            new AsyncTask<String, Void, Void>() {
                @Override
                protected Void doInBackground(String... param) {
                    // Creates the default checker only when none was set; Builder.start always
                    // sets one, so this matters only for direct use.
                    if (requester == null) {
                        requester = new DefaultUpdateChecker();
                    }
                    // Runs on the AsyncTask worker thread with this agent as listener, so any
                    // onError it triggers here happens off the main thread.
                    requester.checkVersion(UpdateAgent.this, checkUrl);
                    return null;
                }

                @Override
                protected void onPostExecute(Void v) {
                    // Runs on the main thread after checkVersion returns, so the result is
                    // evaluated only once the check is complete.
                    handleUpdateInfo();
                }
            }.execute();
        } else {
            handleUpdateInfo();
        }
    }

    void handleUpdateInfo() {
           // The checks run in order: stored error, missing info (2001), no update (1002), md5
           // marked as ignored (1001); the first match goes to showError and ends the flow.
           if (pendingError != null) {
            showError(pendingError);
        } else {
            UpdateInfo info = getUpdateInfo();
            if (info == null) {
                // server return error Version information
                showError(new UpdateError(2001));
                return;
            }
            if (!info.hasUpdate) {
                // version is up-to-date
                // 已是最新版本
                showError(new UpdateError(1002));
                return;
            }
            if (UpdateHelper.isIgnored(appContext,info.md5)) {
                showError(new UpdateError(1001));
                return;
            }
            // Only a real, non-ignored update reaches this point; its md5 is saved and both file
            // paths are fixed before the installer, which receives this agent as UpdateController,
            // decides whether to install or download.
            UpdateHelper.prepare(appContext);
            UpdateHelper.saveMd5(appContext, updateInfo.md5);
            // start downloading
            tempFile = new File(appContext.getExternalCacheDir(), info.md5);
            apkFile = new File(appContext.getExternalCacheDir(), info.md5 + ".apk");
            launchInstaller();
        }
    }

    /**
     * Start to download a new APK
     *
     */
    void startDownload() {
        // Start download new version
        downloader.download(this, updateInfo.url, tempFile);
    }

    /**
     * Show error message to user
     *
     * @param error the error code
     */
    void showError(UpdateError error) {
        // An error whose isError is false is shown only when showAllErrors is on; with it off,
        // such an error is dropped silently.
        if (showAllErrors || error.isError()) {
            failureListener.onFailure(error);
        }
    }

    /**
     * When the download finished, rename the temp file and install the new version
     * of app if needed.
     *
     */
    @Override
    public void onFinish() {
        if (updateInfo.showNotification) {
            progressListener.onFinish();
        }
        dialogListener.onFinish();
        // A stored error goes straight to the failure listener, skipping the showAllErrors filter
        // in showError, and the temp file is left as it is.
        if (pendingError != null) {
            failureListener.onFailure(pendingError);
        } else {
            // 下载完后将临时文件改为.apk文件
            tempFile.renameTo(apkFile);
            // The renamed file must match updateInfo.md5; on a mismatch it is deleted and nothing
            // is installed or reported.
            if (!UpdateHelper.verify(apkFile, updateInfo.md5)) {
                apkFile.delete();
                return;
            }
            // Without isAutoInstall the verified apk stays in the cache, where a later
            // installOrDownload finds it and installs it.
            if (updateInfo.isAutoInstall) {
                installApk();
            }
        }
    }

    @Override
    public void onStart() {
        if (updateInfo.showNotification) {
            progressListener.onStart();
        }
        dialogListener.onStart();
    }

    void installApk() {
        // forceUpdate from the update info is passed on to UpdateHelper.install.
        UpdateHelper.install(appContext, apkFile, updateInfo.forceUpdate);
    }

    void launchInstaller() {
        // Hands this agent to the installer as its controller.
        installer.install(this);
    }

    /**
     * Set service specific {@link UpdateRequester}
     *
     * @param updater the service specific update checker
     */
    public void setRequester(UpdateRequester updater) {
        requester = updater;
    }

    /**
     * modify the {@link UpdateDownloader}
     *
     */
    public void setDownloader(UpdateDownloader downloader) {
        this.downloader = downloader;
    }

    public void setUpdateInfo(UpdateInfo info) {
        updateInfo = info;
    }

    /**
     * modify the {@link DownloadListener}
     *
     */
    public void setDialogListener(DownloadListener listener) {
        this.dialogListener = listener;
    }
    /**
     * modify the {@link UpdateFailureListener}
     *
     */
    public void setFailureListener(UpdateFailureListener l) {
        this.failureListener = l;
    }

    /**
     * modify the {@link DownloadListener}
     *
     */
    public void setProgressListener(DownloadListener listener) {
        this.progressListener = listener;
    }

    /**
     * modify the {@link UpdateInstaller}
     *
     */
    public void setInstaller(UpdateInstaller installer) {
        this.installer = installer;
    }

    /**
     * Default downloader: each call starts a new DownloadTask with the application context and
     * passes the observer, url and target file on to it.
     */
    private static class DefaultUpdateDownloader implements UpdateDownloader {

        final Context context;

        public DefaultUpdateDownloader(Context context) {
            this.context = context;
        }

        @Override
        public void download(UpdateObserver listener, String downloadUrl, File targetFile) {
            new DownloadTask(listener, context, downloadUrl, targetFile).execute();
        }
    }

    /**
     * Shows download progress as an ongoing notification under the given id; onStart must run
     * first, because onProgress does nothing while the builder is null.
     */
    private static class NotificationDownloadListener implements DownloadListener {

        private Context context;
        private int notificationId;
        private NotificationCompat.Builder builder;

        public NotificationDownloadListener(Context context, int notifyId) {
            this.context = context;
            this.notificationId = notifyId;
        }

        @Override
        public void onProgress(int progress) {
            if (builder != null) {
                if (progress > 0) {
                    // After the first nonzero progress, priority and defaults are set to 0, so the
                    // values set in onStart apply only to the notification posted at 0.
                    builder.setPriority(0);
                    builder.setDefaults(0);
                }
                // Determinate bar with a maximum of 100, so progress is read as a percentage.
                builder.setProgress(100, progress, false);
                NotificationManager nman = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nman.notify(notificationId, builder.build());
            }
        }

        @Override
        public void onFinish() {
            NotificationManager nman = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification by id whether or not it was ever posted.
            nman.cancel(notificationId);
        }

        @Override
        public void onStart() {
            // The builder is created only once; later onStart calls reuse it and only repost
            // progress 0.
            if (builder == null) {
                // The title is the fixed prefix followed by the app's label resource.
                String title = context.getString(context.getApplicationInfo().labelRes);
                title = "下载中 - " + title;
                builder = new NotificationCompat.Builder(context);
                builder.setOngoing(true).setAutoCancel(false)
                        .setPriority(2)
                        .setDefaults(2).setSmallIcon(context.getApplicationInfo().icon)
                        .setTicker(title).setContentTitle(title);
            }
            // Posts the first notification at 0 so that it appears before any progress arrives.
            onProgress(0);
        }
    }

    /**
     * Adapts UpdateInfo.parse to UpdateParser; parse failures propagate as exceptions.
     */
    private static class UpdateInfoParser implements UpdateParser {

        @Override
        public UpdateInfo parse(String data) throws Exception {
            return UpdateInfo.parse(data);
        }
    }

    /**
     * Turns progress and finish into local broadcasts; finish first fires the shared static
     * finishCallback, and onStart does nothing.
     */
    private static class DefaultDialogDownloadListener implements DownloadListener {

        private Context context;

        public DefaultDialogDownloadListener(Context context) {
            this.context = context;
        }

        @Override
        public void onProgress(int progress) {
            sendDownloadBroadcast(context, progress);
        }

        @Override
        public void onFinish() {
            if (null != finishCallback) {
                finishCallback.onFinished();
            }
            sendDownloadBroadcast(context, 100);
        }

        @Override
        public void onStart() {
        }
    }

    private static class DefaultFailureListener implements UpdateFailureListener {
        private Context context;

        public DefaultFailureListener(Context context) {
            this.context = context;
        }

        @Override
        public void onFailure(UpdateError error) {
            // Shows error.toString() as a long toast.
            Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Messages from the requester are ignored.
     */
    @Override
    public void onMessage(String message) {
    }
}
