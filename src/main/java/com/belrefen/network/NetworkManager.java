/*
 * Process-wide singleton that holds the network configuration read by ConfigurableApiClient: the
 * OkHttp client, the named domain URLs, extra converter and call-adapter factories, and a URL
 * resolver. The configuring methods return this so they can be chained. Call them before the first
 * ApiServiceFactory request, because clients and cached services copy these values when they are
 * built. The constructor gives a CachedUrlResolver a reference to this instance.
 */
package com.belrefen.network;

import android.text.TextUtils;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.belrefen.commonlib.log.Logger;
import com.belrefen.network.header.SslConfig;
import com.belrefen.network.interceptor.DomainRoutingInterceptor;
import com.belrefen.network.url.CachedUrlResolver;
import com.belrefen.network.url.UrlResolver;

/**
 * 功能描述：网络框架入口
 */
public final class NetworkManager implements NetworkConfig {
    private static final String TAG = "d";

    /**
     * Both values are milliseconds, so 20000 means 20 seconds. They are used only by the lazily
     * created default client.
     */
    public static final int CONNECT_TIMEOUT = 20000;
    public static final int READ_TIMEOUT = 20000;

    private static NetworkManager instance;
    // 自定义的Url解析器
    private UrlResolver urlParser;

    // OkHttpClient
    private OkHttpClient okHttpClient;

    @Override
    public UrlResolver getUrlParser() {
        return urlParser;
    }

    // 存储所有的 Base urls
    private final Map<String, HttpUrl> domainUrls = new HashMap<>();

    @Override
    public Map<String, HttpUrl> getDomainUrls() {
        return domainUrls;
    }

    @Override
    public OkHttpClient getHttpClient() {
        // The lazy default applies the timeouts and applyIgnoreSsl but not
        // DomainRoutingInterceptor. Only configureClient adds that interceptor.
        if (okHttpClient == null) {
            okHttpClient = createDefaultClientBuilder().build();
        }
        return okHttpClient;
    }

    /**
     * Both factory lists stay null until their add method is first called; callers must check for
     * null.
     */
    private List<retrofit2.Converter.Factory> converterFactories;

    @Override
    public List<retrofit2.Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    private List<retrofit2.CallAdapter.Factory> callAdapterFactories;

    @Override
    public List<retrofit2.CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    private <T> void checkNotNull(T t, String message) {
        Objects.requireNonNull(t, message);
    }

    /**
     * The list is created on first use. Entries are appended in call order and duplicates are
     * kept.
     */
    public NetworkManager addCallAdapterFactory(retrofit2.CallAdapter.Factory factory) {
        if (null == callAdapterFactories) {
            callAdapterFactories = new ArrayList<>();
        }
        callAdapterFactories.add(factory);
        return this;
    }

    public NetworkManager addConverterFactory(retrofit2.Converter.Factory factory) {
        if (null == converterFactories) {
            converterFactories = new ArrayList<>();
        }
        converterFactories.add(factory);
        return this;
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    private NetworkManager() {
        // 初始化为 CachedUrlResolver
        CachedUrlResolver parser = new CachedUrlResolver();
        // The resolver receives this manager before the constructor returns, so its init runs
        // while domainUrls is still empty.
        parser.init(this);
        setUrlParser(parser);
    }

    public synchronized boolean hasDomain(String domain) {
        return domainUrls.containsKey(domain);
    }

    public NetworkManager addDomain(String domain, String url) {
        checkNotNull(domain, "domainName cannot be null");
        checkNotNull(url, "domainUrl cannot be null");
        // An existing entry with the same domain is replaced. A null argument throws
        // NullPointerException with the message given.
        domainUrls.put(domain, parseUrl(url));
        return this;
    }

    public NetworkManager addDomains(Map<String, String> domains) {
        checkNotNull(domains, "domainUrlMap cannot be null");
        // Entries are validated and stored one at a time, so if a later entry fails, earlier
        // entries are already stored.
        for (Map.Entry<String, String> entry : domains.entrySet()) {
            checkNotNull(entry.getKey(), "domainName cannot be null");
            checkNotNull(entry.getValue(), "domainUrl cannot be null");
            domainUrls.put(entry.getKey(), parseUrl(entry.getValue()));
        }
        return this;
    }

    public NetworkManager configureClient(OkHttpClient.Builder builder) {
        checkNotNull(builder, "OkHttp builder cannot be null");
        // The builder passed in is changed in place: the SSL settings from applyIgnoreSsl and the
        // routing interceptor are added to it before it is built.
        OkHttpClient.Builder clientBuilder = applyIgnoreSsl(builder);
        // 添加 Url Intercept
        clientBuilder.addInterceptor(new DomainRoutingInterceptor(this));
        okHttpClient = clientBuilder.build();
        return this;
    }

    /**
     * Builds the caller's builder exactly as given, without applyIgnoreSsl or
     * DomainRoutingInterceptor.
     */
    public NetworkManager useClientBuilder(OkHttpClient.Builder builder) {
        checkNotNull(builder, "OkHttp builder cannot be null");
        okHttpClient = builder.build();
        return this;
    }

    /**
     * 设置一个自定义 Url 解析器
     * @param urlParser 不能为 null
     */
    private void setUrlParser(UrlResolver urlParser) {
        checkNotNull(urlParser, "UrlParser cannot be null");
        this.urlParser = urlParser;
    }

    private static HttpUrl parseUrl(String url) {
        // HttpUrl.parse returns null for input it cannot parse, such as a non-http scheme. That
        // case becomes a RuntimeException here, with a placeholder text when the input is null or
        // empty.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new RuntimeException("You've configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
        }
        return httpUrl;
    }

    private OkHttpClient.Builder createDefaultClientBuilder() {
        // This runs only when no client was configured before the first getHttpClient call, and it
        // logs at error level each time.
        Logger.tag(TAG).error("createDefHttpClient :: the OkHttpClient is null, so create def OkHttpClient");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS);
        applyIgnoreSsl(builder);
        return builder;
    }

    /**
     * Sets the builder's SSL socket factory and trust manager from an SslConfig. If anything in
     * this throws, the exception is logged and the builder is returned without those settings.
     */
    public static OkHttpClient.Builder applyIgnoreSsl(OkHttpClient.Builder builder) {
        try {
            KeyStore clientKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            clientKeyStore.load(null, null);
            SslConfig sslConfig = new SslConfig(KeyStore.getInstance(KeyStore.getDefaultType()));
            builder.sslSocketFactory(sslConfig.getSslContext().getSocketFactory(), sslConfig.getTrustManager());

        } catch (Exception e) {
            e.printStackTrace();
            Logger.tag(TAG).errorWithThrowable(e, "ignoreSSL:: %s", "忽略 ssl 验证时， 发生错误");
        }
        return builder;
    }
}
