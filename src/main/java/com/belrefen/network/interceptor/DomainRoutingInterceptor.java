/*
 * Redirects a request to a base URL chosen by its Host-Name header. The header value is looked up
 * in NetworkConfig's domain URL map, and the request URL is resolved against the matching HttpUrl
 * by the config's URL parser. Whenever the header is present it is removed before the request
 * proceeds. Requests without the header pass through with their URL unchanged.
 */
package com.belrefen.network.interceptor;

import android.text.TextUtils;

import com.belrefen.network.NetworkConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainRoutingInterceptor implements Interceptor {
    private NetworkConfig domainProvider;

    /**
     * @param provider domainProvider
     */
    public DomainRoutingInterceptor(NetworkConfig provider) {
        domainProvider = provider;
    }

    /**
     * @param originalRequest retrofit2 request
     * @return domainname in headers
     * @throws IOException more than one Host-Name in headers<br />
     */
    private String getHostName(Request originalRequest) throws IOException {
        // More than one Host-Name header is rejected with an IOException; no header means no
        // routing.
        List<String> headers = originalRequest.headers("Host-Name");

        if (headers == null || headers.size() == 0) {
            return null;
        }

        if (headers.size() > 1) {
            throw new IOException("Only one Domain-Name in the headers");
        }

        return originalRequest.header("Host-Name");
    }

    /**
     * @param hostName domain name
     * @return the domain baseUrl
     */
    public synchronized HttpUrl getDomainUrl(String hostName) throws IOException {
        if (TextUtils.isEmpty(hostName)) {
            throw new IOException("domainName cannot be null");
        }

        // Returns null for a name that has no configured URL.
        return domainProvider.getDomainUrls().get(hostName);

    }

    public Request rewriteRequest(Request originalRequest) throws IOException {
        if (originalRequest == null) {
            return originalRequest;
        }

        Request.Builder requestBuilder = originalRequest.newBuilder();
        String domainName = getHostName(originalRequest);
        if (!TextUtils.isEmpty(domainName)) {
            HttpUrl domainUrl = getDomainUrl(domainName);
            // The header is removed even when the name is unknown, and in that case the request
            // keeps its original URL.
            requestBuilder.removeHeader("Host-Name");
            if (domainUrl != null) {
                return requestBuilder.url(domainProvider.getUrlParser().resolve(domainUrl, originalRequest.url())).build();
            }
            return requestBuilder.build();
        }

        return requestBuilder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = rewriteRequest(request);
        return chain.proceed(newRequest);
    }
}
