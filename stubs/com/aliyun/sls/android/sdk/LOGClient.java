// Stand-in for the Aliyun log service SDK (com.aliyun.sls.android.sdk), which no registry serves:
// written from the calls in this tree (AliyunAppender).
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends log groups as JSON to "<endpoint>/logstores/<store>" on worker threads, retrying up to the
 * configured count. An upload held back by the network policy, or failed for good, goes into the
 * cache when the configuration is cachable.
 */
public class LOGClient {
    private final Context context;
    private final String endpoint;
    private final StsTokenCredentialProvider credentials;
    private final ClientConfiguration config;
    private final ExecutorService executor;

    public LOGClient(Context context, String endpoint, StsTokenCredentialProvider credentials, ClientConfiguration config) {
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.config = config;
        this.executor = Executors.newFixedThreadPool(config.maxConcurrentRequest);
    }

    public void asyncPostLog(final PostLogRequest request,
                             final CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        final String body = request.logGroup.toJson();
        if (config.connectType == ClientConfiguration.NetworkPolicy.WIFI_ONLY && !onWifi()) {
            keep(request, body);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                IOException last = null;
                for (int attempt = 0; attempt <= config.maxErrorRetry; attempt++) {
                    try {
                        int status = post(request, body);
                        if (status / 100 == 2) {
                            callback.onSuccess(request, new PostLogResult(status));
                            return;
                        }
                        last = new IOException("HTTP " + status);
                    } catch (IOException e) {
                        last = e;
                    }
                }
                keep(request, body);
                callback.onFailure(request, new LogException("upload failed", last));
            }
        });
    }

    private int post(PostLogRequest request, String body) throws IOException {
        // The request carries the key id and token as plain headers with no signature, unlike the
        // log service API, which requires a signed Authorization header.
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/logstores/" + request.logStoreName).openConnection();
        try {
            connection.setConnectTimeout(config.connectionTimeout);
            connection.setReadTimeout(config.socketTimeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("x-log-project", request.project);
            connection.setRequestProperty("x-log-access-key-id", credentials.accessKeyId);
            connection.setRequestProperty("x-log-security-token", credentials.securityToken);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    private void keep(PostLogRequest request, String body) {
        if (config.cachable) {
            SLSDatabaseManager.getInstance().insert(endpoint, request.project, request.logStoreName, body);
        }
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
