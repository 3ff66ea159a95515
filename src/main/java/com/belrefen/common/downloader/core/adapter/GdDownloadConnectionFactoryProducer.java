/*
 * Builds the OkDownload connection factory: an OkHttp3-backed factory whose client builder has
 * 30-second read, connect and write timeouts. In debug mode it also installs an SSL socket factory
 * from an SSLContext initialized with the nested trust manager. That trust manager hands every
 * check to the platform's default X509 trust manager. If that setup throws, the error is logged
 * and the builder keeps its default TLS settings. This works because sslSocketFactory is set only
 * after every earlier step has succeeded.
 */
package com.belrefen.common.downloader.core.adapter;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Description:下载连接工厂提供者
 */
class GdDownloadConnectionFactoryProducer implements OkDownload.ConnectionFactoryProducer {
    private final static String TAG = "GdDownloadConnectionFactoryProducer";
    /**
     * Applied separately to read, connect and write, so each of those phases may take up to 30
     * seconds.
     */
    private final static int TIMEOUT_SECONDS = 30;
    /**
     * Fixed at construction. It decides whether produce installs the custom SSL socket factory.
     */
    private final boolean debugMode;

    GdDownloadConnectionFactoryProducer(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public com.liulishuo.okdownload.core.connection.DownloadConnection.Factory produce() {
        Util.i(TAG, "produce download connection factory start "
                + "isDebugMode:" + debugMode);

        final com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection.Factory factory = new com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection.Factory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).
                writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        if (debugMode) {
            try {
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                final X509TrustManager trustManager = new TrustAllManager();
                // Null key managers and a null SecureRandom make SSLContext use its defaults for
                // both; only the trust manager is supplied.
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                // OkHttp receives both the socket factory and the trust manager it was built from.
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            } catch (Exception e) {
                Util.e(TAG, "produce download connection factory onError ", e);
            }
        }
        factory.setBuilder(builder);
        Util.i(TAG, "produce download connection factory end "
                + "isDebugMode:" + debugMode);
        return factory;
    }

    /**
     * Delegates each call to the first X509TrustManager from the default TrustManagerFactory, so
     * it accepts and rejects exactly what the platform default does. The constructor throws
     * KeyStoreException when the factory yields none, and produce catches and logs that.
     */
    private static class TrustAllManager implements X509TrustManager {
        private final X509TrustManager delegate;

        TrustAllManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s)
                throws CertificateException {
            delegate.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s)
                throws CertificateException {
            delegate.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

}
