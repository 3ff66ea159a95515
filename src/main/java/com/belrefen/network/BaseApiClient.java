package com.belrefen.network;

import java.util.List;

import okhttp3.OkHttpClient;

import com.belrefen.network.converter.ConverterFactory;

import p.s;

/**
 * 功能描述：Api Client 基类，通过 Retrofit 来创建实例
 */
abstract class BaseApiClient {
    protected s retrofit;

    public BaseApiClient() {
        initRetrofit();
    }

    /**
     * 创建具体的Api Service
     */
    public <T> T create(final Class<T> service) {
        return retrofit.g(service);
    }

    /**
     * 初始化 Retrofit
     */
    protected void initRetrofit() {
        s.b builder = new s.b();
        builder.j(getHttpClient());
        builder.c(getBaseUrl());
        // 添加自定义转换器
        addConverterFactories(builder);
        // 添加自定义CallAdapterFactory
        addCallAdapterFactories(builder);
        retrofit = builder.f();
    }

    protected abstract String getBaseUrl();
    protected abstract OkHttpClient getHttpClient();
    protected abstract List<p.c_2.a> getCallAdapterFactories();
    protected abstract List<p.f_2.a> getConverterFactories();

    /**
     * 添加转换器，列表为空时使用默认转换器
     */
    private void addConverterFactories(s.b builder) {
        final List<p.f_2.a> factories = getConverterFactories();
        if (factories != null && factories.size() != 0) {
            for (p.f_2.a factory : factories) {
                builder.b(factory);
            }
        } else {
            builder.b(ConverterFactory.create());
        }
    }

    /**
     * 添加 CallAdapterFactory
     */
    private void addCallAdapterFactories(s.b builder) {
        final List<p.c_2.a> factories = getCallAdapterFactories();
        if (factories != null && factories.size() != 0) {
            for (p.c_2.a factory : factories) {
                builder.a(factory);
            }
        }
    }
}
