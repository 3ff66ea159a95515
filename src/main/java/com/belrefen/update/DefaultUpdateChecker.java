package com.belrefen.update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the check URL for the newest version as the app's version check does (a form POST with the
 * app type) and gives the agent the UpdateInfo of the answer. With a secret key the request is
 * signed: "sign" is the MD5 of the form followed by the key.
 */
public class DefaultUpdateChecker implements UpdateRequester {
    private static final String FORM = "appType=android";
    private final byte[] secretKey;

    public DefaultUpdateChecker() {
        this(null);
    }

    public DefaultUpdateChecker(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public void checkVersion(UpdateListener listener, String checkUrl) {
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(checkUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (secretKey != null) {
                connection.setRequestProperty("sign", Md5Utils.md5(FORM + new String(secretKey, StandardCharsets.UTF_8)));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(FORM.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onError(new UpdateError(2004));
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                response = body.toString("UTF-8");
            }
        } catch (IOException e) {
            listener.onError(new UpdateError(2004));
            return;
        }
        listener.onMessage(response);
        try {
            UpdateInfo info = UpdateInfo.parse(response);
            if (listener instanceof UpdateAgent) {
                ((UpdateAgent) listener).setUpdateInfo(info);
            }
        } catch (Exception e) {
            listener.onError(new UpdateError(2001));
        }
    }
}
