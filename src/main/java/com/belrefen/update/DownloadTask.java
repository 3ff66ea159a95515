/*
 * Downloads url into target on an AsyncTask: the start is reported on the main thread, the body is
 * streamed to disk with whole-percent progress, and on failure the file is deleted and error 3001
 * reported before the finish, which comes either way.
 */
package com.belrefen.update;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the new package into the target file off the main thread, telling the observer its start,
 * its progress in percent and its end (an UpdateError 3001 first when it failed).
 */
class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private final UpdateObserver observer;
    private final String url;
    private final File target;

    DownloadTask(UpdateObserver observer, Context context, String url, File target) {
        this.observer = observer;
        this.url = url;
        this.target = target;
    }

    @Override
    protected void onPreExecute() {
        observer.onStart();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server gives no length; then no progress is published.
            long total = connection.getContentLengthLong();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Starting at -1 makes the first computed percent, even 0, be published.
                int percent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Progress is sent only when the whole percent changes: for a 20000-byte body,
                    // reads of 8192 bytes give 40, then 81, then 100.
                    if (total > 0 && done * 100 / total != percent) {
                        percent = (int) (done * 100 / total);
                        publishProgress(percent);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        observer.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // False comes from a non-200 status or any IOException; whatever was written is removed.
        if (!done) {
            target.delete();
            observer.onError(new UpdateError(3001));
        }
        observer.onFinish();
    }
}
