// Stand-in for the Aliyun SLS Android SDK's LOGClient (com.aliyun.sls.android.sdk), no registry
// serves it. Posts a log group as JSON to <endpoint scheme>://<project>.<endpoint host>/logstores/
// <logstore>/shards/lb with the STS token, retrying up to maxErrorRetry times; with WIFI_ONLY it
// sends only on Wi-Fi. Failed posts are kept (when cachable) and sent with the next good one.
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LOGClient {
    private final Context context;
    private final Uri endpoint;
    private final StsTokenCredentialProvider credentials;
    private final ClientConfiguration conf;
    private final ExecutorService executor;

    public LOGClient(Context context, String endpoint, StsTokenCredentialProvider credentials, ClientConfiguration conf) {
        this.context = context.getApplicationContext();
        this.endpoint = Uri.parse(endpoint);
        this.credentials = credentials;
        this.conf = conf;
        this.executor = Executors.newFixedThreadPool(Math.max(1, conf.maxConcurrentRequest));
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (request.logStore == null || request.logStore.isEmpty()) {
            throw new LogException("no log store", null);
        }
        executor.execute(() -> {
            try {
                if (conf.connectType == ClientConfiguration.NetworkPolicy.WIFI_ONLY && !onWifi()) {
                    throw new LogException("waiting for Wi-Fi", null);
                }
                int status = post(request);
                for (PostLogRequest kept : SLSDatabaseManager.getInstance().takeAll()) post(kept);
                callback.onSuccess(request, new PostLogResult(status));
            } catch (Exception e) {
                if (conf.cachable) SLSDatabaseManager.getInstance().keep(request);
                callback.onFailure(request, e instanceof LogException ? (LogException) e : new LogException(e.getMessage(), e));
            }
        });
    }

    private int post(PostLogRequest request) throws Exception {
        URL url = new URL(endpoint.getScheme() + "://" + request.project + "." + endpoint.getHost()
                + "/logstores/" + request.logStore + "/shards/lb");
        byte[] body = request.logGroup.toJson().getBytes(StandardCharsets.UTF_8);
        Exception last = null;
        for (int attempt = 0; attempt <= conf.maxErrorRetry; attempt++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setConnectTimeout(conf.connectionTimeout);
                connection.setReadTimeout(conf.socketTimeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("x-log-apiversion", "0.6.0");
                connection.setRequestProperty("x-acs-security-token", credentials.securityToken);
                connection.setRequestProperty("x-acs-accesskeyid", credentials.accessKeyId);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                if (status / 100 == 2) return status;
                last = new LogException("HTTP " + status, null);
            } catch (Exception e) {
                last = e;
            } finally {
                connection.disconnect();
            }
        }
        throw last;
    }

    @SuppressWarnings("deprecation")
    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
