/*
 * Registers an OkHttp-backed loader with Glide so that image fetches for GlideUrl go through one
 * OkHttpClient. registerComponents builds this client. It first passes the builder through
 * configureSsl, which sets the socket factory, trust manager and hostname check. It then adds
 * ProgressInterceptor as an application interceptor and builds the client.
 */
package com.belrefen.commonlib.imageloader.module.okhttp;

import com.belrefen.network.header.SslConfig;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {
    /**
     * 配置SSL
     *
     * @param builder OkHttpClient.Builder
     */
    private static void configureSsl(OkHttpClient.Builder builder) {
        // Any exception is printed and swallowed. Because sslSocketFactory is called last, a
        // failure before it leaves the builder with OkHttp's default SSL settings.
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            SslConfig sslConfig = new SslConfig(trustStore);
            // The verifier only delegates to the platform's default HttpsURLConnection verifier,
            // which is looked up again on every check.
            final HostnameVerifier verifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
                }
            };
            builder.sslSocketFactory(sslConfig.getSslContext().getSocketFactory(), sslConfig.getTrustManager()).hostnameVerifier(verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configureSsl(builder);
        //注册App全局的OkHttpClient
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(builder
                        // Application的OKHttp拦截器(非网络拦截器)
                        .addInterceptor(new ProgressInterceptor())
                        .build()));

    }
}
