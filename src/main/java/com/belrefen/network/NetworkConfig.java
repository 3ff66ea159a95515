package com.belrefen.network;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.belrefen.network.url.UrlResolver;

/**
 *网络框架配置抽象
 */
public interface NetworkConfig {
    /**
     * @return  Url解析器
     */
    UrlResolver getUrlParser();

    /**
     * @return  baseUrl
     */
    Map<String, HttpUrl> getDomainUrls();

    /**
     * @return  HttpClient
     */
    OkHttpClient getHttpClient();

    /**
     * @return  ConverterFactories
     */
    List<p.f_2.a> getConverterFactories();

    /**
     * @return  CallAdapterFactories
     */
    List<p.c_2.a> getCallAdapterFactories();
}
