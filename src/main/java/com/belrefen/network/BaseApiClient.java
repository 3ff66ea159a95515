/*
 * Abstract base that turns subclass-supplied settings into one Retrofit instance and creates
 * service proxies from it. The constructor calls initRetrofit, which asks the four abstract hooks
 * for the OkHttp client, base URL, converter factories and call-adapter factories. These hooks
 * therefore run before any subclass constructor body, so they must not depend on subclass fields
 * already being set.
 */
package com.belrefen.network;

import java.util.List;

import okhttp3.OkHttpClient;

import com.belrefen.network.converter.ConverterFactory;

import retrofit2.Retrofit;

/**
 * 功能描述：Api Client 基类，通过 Retrofit 来创建实例
 */
abstract class BaseApiClient {
    protected Retrofit retrofit;

    public BaseApiClient() {
        initRetrofit();
    }

    /**
     * 创建具体的Api Service
     */
    public <T> T create(final Class<T> service) {
        // Uses whichever Retrofit the latest initRetrofit call built; before that the field is
        // null.
        return retrofit.create(service);
    }

    /**
     * 初始化 Retrofit
     */
    protected void initRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(getHttpClient());
        builder.baseUrl(getBaseUrl());
        // 添加自定义转换器
        addConverterFactories(builder);
        // 添加自定义CallAdapterFactory
        addCallAdapterFactories(builder);
        // Each initRetrofit call replaces the Retrofit wholesale, so a subclass can call it again
        // after setting its own fields to rebuild with them.
        retrofit = builder.build();
    }

    protected abstract String getBaseUrl();
    protected abstract OkHttpClient getHttpClient();
    protected abstract List<retrofit2.CallAdapter.Factory> getCallAdapterFactories();
    protected abstract List<retrofit2.Converter.Factory> getConverterFactories();

    /**
     * 添加转换器，列表为空时使用默认转换器
     */
    private void addConverterFactories(Retrofit.Builder builder) {
        final List<retrofit2.Converter.Factory> factories = getConverterFactories();
        if (factories != null && factories.size() != 0) {
            for (retrofit2.Converter.Factory factory : factories) {
                builder.addConverterFactory(factory);
            }
        } else {
            builder.addConverterFactory(ConverterFactory.create());
        }
    }

    /**
     * 添加 CallAdapterFactory
     */
    private void addCallAdapterFactories(Retrofit.Builder builder) {
        final List<retrofit2.CallAdapter.Factory> factories = getCallAdapterFactories();
        // Unlike converters there is no fallback here: with a null or empty list only Retrofit's
        // built-in call adapters are available.
        if (factories != null && factories.size() != 0) {
            for (retrofit2.CallAdapter.Factory factory : factories) {
                builder.addCallAdapterFactory(factory);
            }
        }
    }
}
