// Stand-in for the Aliyun media downloader (com.aliyun.downloader), no registry serves it.
// Without the VOD service a video id cannot be looked up, so the vid is taken as the address of
// the media (as the app's download task sets it). prepare() opens it and reports one track with
// its size; start() copies it into the save dir with percent progress, then completes. Results
// come back on the main thread.
package com.aliyun.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;

public class AliMediaDownloader {

    public interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        /**
         * This stub never calls this method, since it only copies the file; the SDK uses it to
         * report progress on processing the downloaded media after the download itself.
         */
        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    public interface OnCompletionListener { void onCompletion(); }

    private static final int ERROR_URL_CANNOT_REACH = 0x30010006, ERROR_NOT_SET_SAVE_DIR = 0x3001000b;

    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloaderConfig config = new DownloaderConfig();
    private String saveDir;
    private String address;
    private String filePath;
    private volatile boolean stopped;
    private OnPreparedListener preparedListener;
    private OnProgressListener progressListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    public void setDownloaderConfig(DownloaderConfig config) { this.config = config; }

    public void setSaveDir(String saveDir) { this.saveDir = saveDir; }

    public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }

    public void setOnProgressListener(OnProgressListener l) { progressListener = l; }

    public void setOnErrorListener(OnErrorListener l) { errorListener = l; }

    public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }

    public String getFilePath() { return filePath; }

    public void prepare(VidAuth vidAuth) {
        updateSource(vidAuth);
        new Thread(() -> {
            try {
                long size = open().getContentLengthLong();
                MediaInfo info = new MediaInfo(Collections.singletonList(
                        new TrackInfo(0, TrackInfo.TrackType.VOD, Math.max(size, 0), address)));
                main.post(() -> { if (preparedListener != null) preparedListener.onPrepared(info); });
            } catch (Exception e) {
                fail(ERROR_URL_CANNOT_REACH, String.valueOf(e.getMessage()));
            }
        }, "AliMediaDownloader-prepare").start();
    }

    /** One track per source, so any index selects it. */
    public void selectItem(int index) {
    }

    public void updateSource(VidAuth vidAuth) {
        address = vidAuth.getVid();
    }

    public void start() {
        if (saveDir == null) {
            fail(ERROR_NOT_SET_SAVE_DIR, "no save dir");
            return;
        }
        stopped = false;
        String name = Uri.parse(address).getLastPathSegment();
        File target = new File(saveDir, name == null ? "download" : name);
        filePath = target.getAbsolutePath();
        new Thread(() -> {
            try {
                URLConnection connection = open();
                long total = connection.getContentLengthLong();
                target.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; !stopped && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> { if (progressListener != null) progressListener.onDownloadingProgress(percent); });
                        }
                    }
                }
                if (!stopped) main.post(() -> { if (completionListener != null) completionListener.onCompletion(); });
            } catch (Exception e) {
                fail(ERROR_URL_CANNOT_REACH, String.valueOf(e.getMessage()));
            }
        }, "AliMediaDownloader-download").start();
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        stopped = true;
        preparedListener = null;
        progressListener = null;
        errorListener = null;
        completionListener = null;
    }

    /** Deletes what start() wrote. */
    public void deleteFile() {
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    private URLConnection open() throws Exception {
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(config.mConnectTimeoutS * 1000);
        if (config.mUserAgent != null) connection.setRequestProperty("User-Agent", config.mUserAgent);
        return connection;
    }

    private void fail(int code, String message) {
        main.post(() -> { if (errorListener != null) errorListener.onError(new ErrorInfo(new ErrorCode(code), message, address)); });
    }
}
