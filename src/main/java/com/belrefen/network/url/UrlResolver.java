/*
 * Contract for combining a base url and a path url into the request url; init receives the
 * NetworkManager.
 */
package com.belrefen.network.url;

import com.belrefen.network.NetworkManager;

import okhttp3.HttpUrl;

public interface UrlResolver {

    void init(NetworkManager manager);

    /**
     * @return request url
     */
    HttpUrl resolve(HttpUrl baseUrl, HttpUrl pathUrl);
}
