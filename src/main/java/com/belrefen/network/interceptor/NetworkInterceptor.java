/*
 * Sets per-request timeouts on the OkHttp chain, adds a default User-Agent, and passes the request
 * through an optional rewriter before proceeding. Timeouts come from two sources, applied in
 * order: a TimeoutConfig registered for the request's Host-Name header, then Connect-Timeout,
 * Read-Timeout and Write-Timeout headers in milliseconds. The later source overrides the earlier,
 * and non-zero timeout headers are stripped from the request that is sent. All settings come from
 * NetworkInterceptorBuilder.
 */
package com.belrefen.network.interceptor;

import android.text.TextUtils;

import com.belrefen.network.NetworkManager;
import com.belrefen.network.header.TimeoutHeaders;
import com.belrefen.network.request.TimeoutConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    /**
     * Keyed by the Host-Name header value. It is the builder's own map, so putHostTimeout calls
     * made on that builder after build() still affect this interceptor.
     */
    private HashMap<String, TimeoutConfig> hostTimeouts;
    private String userAgent;
    private RequestRewriter rewriter;

    /**
     * Changes request before the real request is performed
     *
     * @param originalRequest the original request
     * @return changed request
     */
    private Request rewriteRequest(Request originalRequest) {
        if (rewriter != null) {
            return rewriter.rewrite(originalRequest);
        }

        return originalRequest;
    }

    /**
     * Modifies original timeout config based on hostTimeouts hash map.
     *
     * @param chain http chain
     * @return new/original chain with modified timeout
     */
    private Chain applyHostTimeouts(Chain chain) {
        // Null when the request has no Host-Name header.
        String hostName = chain.request().headers().get("Host-Name");

        // we don't have any rewrite rule for this domain
        if (NetworkManager.getInstance().getDomainUrls().get(hostName) == null) {
            return chain;
        }

        if (!hostTimeouts.containsKey(hostName)) {//hostTimeouts 里面没有针对该域名做超时设置
            return chain;
        }


        TimeoutConfig config = hostTimeouts.get(hostName);
        Chain timeoutChain = chain;
        if (config != null) {
            // A zero field keeps the chain's current timeout. Units come from the config and are
            // milliseconds unless changed.
            if (config.getConnectTimeout() != 0) {
                timeoutChain = timeoutChain.withConnectTimeout(config.getConnectTimeout(), config.getConnectUnit());
            }

            if (config.getReadTimeout() != 0) {
                timeoutChain = timeoutChain.withReadTimeout(config.getReadTimeout(), config.getReadUnit());
            }

            if (config.getWriteTimeout() != 0) {
                timeoutChain = timeoutChain.withWriteTimeout(config.getWriteTimeout(), config.getWriteUnit());
            }
        }

        return timeoutChain;
    }

    /**
     * Modifies original timeout config based on headers from retrofit service
     *
     * @param chain http chain
     * @return new request
     */
    private Request applyHeaderTimeouts(Chain chain) {
        Headers headers = chain.request().headers();
        // Header values are milliseconds, and 0 means the header is absent, empty or literally
        // "0".
        int connectTimeout = TimeoutHeaders.getConnectTimeout(headers);
        int readTimeout = TimeoutHeaders.getReadTimeout(headers);
        int writeTimeout = TimeoutHeaders.getWriteTimeout(headers);

        // TimeoutHeaders will not add the time header to the final request
        if (connectTimeout != 0) {
            chain = chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            headers = TimeoutHeaders.removeConnectTimeout(headers);
        }
        if (readTimeout != 0) {
            chain = chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
            headers = TimeoutHeaders.removeReadTimeout(headers);
        }
        if (writeTimeout != 0) {
            chain = chain.withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            headers = TimeoutHeaders.removeWriteTimeout(headers);
        }

        // Only the request is returned. A header with the value "0" is not removed and is sent on.
        // The timeouts on the chain that actually proceeds are set in applyAllTimeoutsToChain.
        return chain.request().newBuilder().headers(headers).build();
    }

    private Request applyAllTimeouts(Chain chain) {
        Chain timeoutChain = applyHostTimeouts(chain);
        return applyHeaderTimeouts(timeoutChain);
    }

    /**
     * Same order as applyAllTimeouts, so a header value wins over the host config. For example, a
     * host read timeout of 10 s plus Read-Timeout: 5000 gives a 5000 ms read timeout.
     */
    private Chain applyAllTimeoutsToChain(Chain chain) {
        Chain timeoutChain = applyHostTimeouts(chain);
        Headers headers = timeoutChain.request().headers();
        int connectTimeout = TimeoutHeaders.getConnectTimeout(headers);
        int readTimeout = TimeoutHeaders.getReadTimeout(headers);
        int writeTimeout = TimeoutHeaders.getWriteTimeout(headers);
        if (connectTimeout != 0) {
            timeoutChain = timeoutChain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (readTimeout != 0) {
            timeoutChain = timeoutChain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout != 0) {
            timeoutChain = timeoutChain.withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        return timeoutChain;
    }

    private Request applyUserAgent(Request httpRequest) {
        Headers headers = httpRequest.headers();
        // Only fills in a default: a User-Agent already on the request wins, and nothing is added
        // when no userAgent was configured.
        if (!TextUtils.isEmpty(userAgent) && TextUtils.isEmpty(headers.get("User-Agent"))) {
            headers = headers.newBuilder().add("User-Agent", userAgent).build();
        }

        return httpRequest.newBuilder().headers(headers).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Both helpers start from the original chain. One yields the chain carrying the timeouts,
        // and the other yields the request with timeout headers stripped and the User-Agent added.
        // That request is then proceeded on the timeout chain.
        Chain timeoutChain = applyAllTimeoutsToChain(chain);
        Request httpRequest = applyUserAgent(applyAllTimeouts(chain));
        // The rewriter runs last, so it sees the final headers and its returned request is the one
        // sent.
        return timeoutChain.proceed(rewriteRequest(httpRequest));
    }

    private NetworkInterceptor(NetworkInterceptorBuilder builder) {
        hostTimeouts = builder.hostTimeouts;
        userAgent = builder.userAgent;
        rewriter = builder.rewriter;
    }

    /**
     * Optional hook set through the builder; what it returns replaces the request that proceeds.
     */
    public interface RequestRewriter {
        Request rewrite(Request originalRequest);
    }

    /**
     * Builder
     */
    public static class NetworkInterceptorBuilder {
        /**
         * This same map instance is handed to every interceptor built from this builder.
         */
        private HashMap<String, TimeoutConfig> hostTimeouts = new HashMap<>();
        private String userAgent;
        private RequestRewriter rewriter;

        public NetworkInterceptorBuilder() {
        }

        public NetworkInterceptor build() {
            return new NetworkInterceptor(this);
        }

        public NetworkInterceptorBuilder setRewriter(RequestRewriter rewriter) {
            this.rewriter = rewriter;
            return this;
        }

        public NetworkInterceptorBuilder putHostTimeout(String domainName, TimeoutConfig timeout) {
            hostTimeouts.put(domainName, timeout);
            return this;
        }

        public NetworkInterceptorBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }
}
