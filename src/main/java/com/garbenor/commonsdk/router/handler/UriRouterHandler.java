/*
 * Builds WMRouter's root handler with two children, added in order: a HostHandler that routes
 * matching URIs through the @RouterUri table, then a StartUriHandler for the rest. Builder
 * collects context, scheme, host and interceptors, and build applies them all. The constructor is
 * private, so Builder is the only way to create one.
 */
package com.garbenor.commonsdk.router.handler;

import android.content.Context;
import android.net.Uri;

import com.sankuai.waimai.router.common.StartUriHandler;
import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root handler: a URI of the app's scheme and host (or a bare path) opens what @RouterUri
 * registered for its path; any other URI opens in the app that views it.
 */
public class UriRouterHandler extends RootUriHandler {
    private final HostHandler hostHandler = new HostHandler();

    private UriRouterHandler(Context context) {
        super(context);
        // Added first so that app URIs reach the annotation table before StartUriHandler can take
        // them.
        addChildHandler(hostHandler);
        addChildHandler(new StartUriHandler());
    }

    /**
     * Gives callers the host handler, for example to change scheme and host later through
     * setSchemeAndHost.
     */
    public HostHandler getHostHandler() {
        return hostHandler;
    }

    /**
     * Routes the paths of one scheme and host.
     */
    public static class HostHandler extends UriAnnotationHandler {
        private String scheme;
        private String host;

        public void setSchemeAndHost(String scheme, String host) {
            this.scheme = scheme;
            this.host = host;
        }

        @Override
        protected boolean shouldHandle(UriRequest request) {
            Uri uri = request.getUri();
            return (uri.getScheme() == null || uri.getScheme().equals(scheme))
                    && (uri.getHost() == null || uri.getHost().equals(host))
                    && super.shouldHandle(request);
        }
    }

    public static class Builder {
        private Context context;
        private String scheme;
        private String host;
        private final List<UriInterceptor> interceptors = new ArrayList<>();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * Interceptors run on every request, in the order added.
         */
        public Builder addInterceptor(UriInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public UriRouterHandler build() {
            UriRouterHandler handler = new UriRouterHandler(context);
            // Applied after construction. A scheme or host left null here matches only URIs that
            // have no scheme or no host.
            handler.hostHandler.setSchemeAndHost(scheme, host);
            for (UriInterceptor interceptor : interceptors) {
                // Interceptors are added to the root handler in the builder's order.
                handler.addInterceptor(interceptor);
            }
            return handler;
        }
    }
}
