/*
 * Client whose base URL comes from its Builder and whose OkHttp client and extra converter and
 * call-adapter factories are read from the NetworkManager singleton. These values are read when
 * Retrofit is built, so later changes to the manager do not affect a client that already exists.
 */
package com.belrefen.network;

import android.text.TextUtils;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * 功能描述：可自定义 Api Client
 */
public class ConfigurableApiClient extends DefaultApiClient {
    private String baseUrl;

    // 私有构造函数避免直接调用
    private ConfigurableApiClient(Builder builder) {
        this.baseUrl = builder.baseUrl;
        // The superclass constructor already built a Retrofit while baseUrl was still null, so
        // with the default URL. This second call rebuilds it with the configured URL.
        initRetrofit();
    }

    @Override
    protected String getBaseUrl() {
        // A null or "" baseUrl gives NetworkConstants.UrlDefaults.DEFAULT_URL; any other string is
        // passed to Retrofit unchanged.
        return TextUtils.isEmpty(baseUrl) ? NetworkConstants.UrlDefaults.DEFAULT_URL : baseUrl;
    }

    @Override
    protected OkHttpClient getHttpClient() {
        return NetworkManager.getInstance().getHttpClient();
    }

    @Override
    protected List<retrofit2.CallAdapter.Factory> getCustomCallAdapterFactories() {
        // super returns a new empty ArrayList, so the addAll below never changes the manager's own
        // list.
        List<retrofit2.CallAdapter.Factory> result = super.getCustomCallAdapterFactories();
        List<retrofit2.CallAdapter.Factory> factories = NetworkManager.getInstance().getCallAdapterFactories();
        // The manager's list stays null until addCallAdapterFactory is first called.
        if (null != factories) {
            result.addAll(factories);
        }
        return result;
    }

    @Override
    protected List<retrofit2.Converter.Factory> getCustomConverterFactories() {
        List<retrofit2.Converter.Factory> result = super.getCustomConverterFactories();
        List<retrofit2.Converter.Factory> factories = NetworkManager.getInstance().getConverterFactories();
        // The manager's list stays null until addConverterFactory is first called.
        if (null != factories) {
            result.addAll(factories);
        }
        return result;
    }

    public static final class Builder {
        private String baseUrl;

        public Builder() {

        }

        public Builder baseUrl(String url) {
            this.baseUrl = url;
            return this;
        }

        public ConfigurableApiClient build() {
            return new ConfigurableApiClient(this);
        }
    }
}
