package com.belrefen.network.url;

import android.text.TextUtils;

import com.belrefen.network.NetworkManager;
import com.belrefen.network.cache.Cache;
import com.belrefen.network.cache.LruCache;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Resolves a request url given by '@Url': the path of the request url is appended to the
 * path of the base url, and the scheme, host and port of the base url are used.
 * Resolved paths are cached in memory.
 * for example:
 * baseUrl = https://api.example/v1
 * pathUrl = https://other.example/quest/data/lists
 * request url will be https://api.example/v1/quest/data/lists
 */
public class CachedUrlResolver implements UrlResolver {
    private Cache<String, String> cache;

    private String cacheKey(HttpUrl baseUrl,HttpUrl pathUrl) {
        return baseUrl.encodedPath() + pathUrl.encodedPath();
    }

    @Override
    public void init(NetworkManager manager) {
        cache = new LruCache<>(100);
    }

    @Override
    public HttpUrl resolve(HttpUrl baseUrl, HttpUrl pathUrl) {
        if (baseUrl == null) return pathUrl;
        HttpUrl.Builder builder = pathUrl.newBuilder();
        if (TextUtils.isEmpty(cache.get(cacheKey(baseUrl,pathUrl)))) {
            for (int i = 0; i < pathUrl.pathSize(); i++) {
                builder.removePathSegment(0);
            }
            List<String> list = new ArrayList<>();
            list.addAll(baseUrl.encodedPathSegments());
            list.addAll(pathUrl.encodedPathSegments());
            for (String encodedPathSegment : list) {
                builder.addEncodedPathSegment(encodedPathSegment);
            }
        } else {
            builder.encodedPath(cache.get(cacheKey(baseUrl,pathUrl)));
        }
        HttpUrl resolvedUrl = builder.scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
        if (TextUtils.isEmpty(cache.get(cacheKey(baseUrl,pathUrl)))){
            cache.put(cacheKey(baseUrl,pathUrl),resolvedUrl.encodedPath());
        }
        return resolvedUrl;
    }
}
