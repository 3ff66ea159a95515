// Stand-in for OkDownload's core.connection.DownloadOkHttp3Connection (see core.Util): its
// factory, built on the OkHttp client builder the app configures.
package com.liulishuo.okdownload.core.connection;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadOkHttp3Connection {

    public static class Factory implements DownloadConnection.Factory {
        private OkHttpClient.Builder builder;
        private OkHttpClient client;

        /** The client is built from this builder at the first request. */
        public Factory setBuilder(OkHttpClient.Builder builder) {
            this.builder = builder;
            return this;
        }

        @Override
        public synchronized Call newCall(Request request) {
            if (client == null) {
                client = (builder != null ? builder : new OkHttpClient.Builder()).build();
            }
            return client.newCall(request);
        }
    }
}
