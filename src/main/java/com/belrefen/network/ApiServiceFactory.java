/*
 * Builds Retrofit service proxies and caches them by service class and optional name, so repeated
 * requests reuse one instance. Unnamed services come from one shared ConfigurableApiClient that
 * has no base URL and so uses the default URL. Named services get a new ConfigurableApiClient
 * whose base URL is the name. Both public methods build a key, return a cached entry on a hit, and
 * otherwise create the service through getInstance() and store it. The singleton, the shared
 * client and the cache are static and are created together on the first miss, so the first call
 * always creates a service.
 */
package com.belrefen.network;

import android.text.TextUtils;

import com.belrefen.network.cache.Cache;
import com.belrefen.network.cache.LruCache;

/**
 * 功能描述：Api Service 创建工厂，此类维护了一个 ApiService 缓存，不需要每次调用都重新创建
 */
public final class ApiServiceFactory {

    // 缓存池容量
    private static final int CACHE_SIZE = 50;
    // 单例
    private static ApiServiceFactory instance;
    // 用于创建 ApiService 的 Client
    private static BaseApiClient client;
    // ApiService 缓存池
    private static Cache<String, Object> cache;

    /**
     * The shared client is built once here and never rebuilt, so any NetworkManager settings made
     * after this point do not reach unnamed services.
     */
    private ApiServiceFactory() {
        client = new ConfigurableApiClient.Builder().build();
        cache = new LruCache<>(CACHE_SIZE);
    }

    /**
     * 创建未命名的 Api Service
     */
    private <T> T createService(final Class<T> service) {
        return client.create(service);
    }

    /**
     * 创建命名的　Api Service，名称作为 baseUrl 使用
     */
    private <T> T createNamedService(String name, final Class<T> service) {
        // A new client and Retrofit are built on every miss, and the name goes straight to the
        // builder. A null or empty name falls back to the default URL, but it gets the same cache
        // key as getService for that class.
        return new ConfigurableApiClient.Builder().baseUrl(name).build().create(service);
    }

    /**
     * 调用此方法创建未命名的 Api Service
     */
    public static <T> T getService(final Class<T> service) {
        // 首先生成唯一key
        String key = buildCacheKey(null, service);

        // 如果缓存池中已经存在，则直接取出并返回
        if (null != cache && cache.containsKey(key)) {
            // The cast is unchecked; it holds because every key begins with the service class
            // name, so the stored object was made for this class.
            return (T) cache.get(key);
        } else {
            // 缓存池中不存在，则重新创建
            T apiService = getInstance().createService(service);
            // The cache is null until getInstance() first runs, so on the very first call the
            // lookup above is skipped. This check runs after getInstance() has created the cache,
            // so that first service is still stored.
            if (null != cache) {
                // 添加到缓存池
                cache.put(key, apiService);
            }
            return apiService;
        }
    }

    /**
     * 当调用次类创建时只创建一个该类的实例对象
     */
    private static ApiServiceFactory getInstance() {
        if (null == instance) {
            instance = new ApiServiceFactory();
        }
        return instance;
    }

    /**
     * 创建缓存池的唯一 key, 如果调用未命名的 Api Service("无参数的方式")，直接根据类名生成，反之在后面拼接字符串
     */
    private static String buildCacheKey(String name, Class<?> serviceClass) {
        return TextUtils.isEmpty(name) ? serviceClass.getName() : serviceClass.getName() + "-" + name;
    }

    /**
     * 调用此方法创建命名的 Api Service
     */
    public static <T> T getNamedService(String name, final Class<T> service) {

        // 首先生成唯一key
        String key = buildCacheKey(name, service);

        // 如果缓存池中已经存在，则直接取出并返回
        if (null != cache && cache.containsKey(key)) {
            return (T) cache.get(key);
        } else {
            // 缓存池中不存在，则重新创建
            T apiService = getInstance().createNamedService(name, service);
            if (null != cache) {
                // 添加到缓存池
                cache.put(key, apiService);
            }
            return apiService;
        }
    }
}
