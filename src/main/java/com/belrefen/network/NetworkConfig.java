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
    List<retrofit2.Converter.Factory> getConverterFactories();

    /**
     * @return  CallAdapterFactories
     */
    List<retrofit2.CallAdapter.Factory> getCallAdapterFactories();
}
