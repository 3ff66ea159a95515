/*
 * Builds and registers the app's URI router handler. Scheme, host and extra interceptors come from
 * the RouterProvider at "/commonsdk/router" when one exists, with "gaodunapp" and "gd" as
 * fallbacks. In debug builds, router logging is switched on and sent to logcat. Calls from any
 * thread but the main one return without doing anything.
 */
package com.garbenor.commonsdk.init;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import com.belrefen.commonlib.commonutil.mainutil.ObjectUtils;
import com.garbenor.commonsdk.router.PathList;
import com.garbenor.commonsdk.router.Router;
import com.garbenor.commonsdk.router.handler.UriRouterHandler;
import com.garbenor.commonsdk.provider.RouterProvider;

import java.util.HashMap;

public class RouterInit {
    private static final String TAG = "i";
    private static final String DEFAULT_SCHEME = "gaodunapp";
    private static final String DEFAULT_HOST = "gd";

    /**
     * routers reaches only the provider's createRoutes; RootApplication passes whatever
     * getRouterMap returns, which is null unless overridden.
     */
    public static void initRouter(Application app, boolean debug, HashMap<String, PathList> routers) {
        // Compares the calling thread's Looper with the main one; a background thread without a
        // Looper gets null here and also returns.
        if (Looper.myLooper() != Looper.getMainLooper()) return;


        String scheme, host;
        com.sankuai.waimai.router.core.UriInterceptor[] extraRoutes = null;
        RouterProvider provider = Router.getService(RouterProvider.class, "/commonsdk/router");
        if (provider != null) {
            scheme = provider.scheme();
            host = provider.host();
            extraRoutes = provider.createRoutes(routers);
        } else {
            scheme = null;
            host = null;
        }

        if (ObjectUtils.isEmptyString(scheme)) {
            scheme = DEFAULT_SCHEME;
        }

        if (ObjectUtils.isEmptyString(host)) {
            host = DEFAULT_HOST;
        }

        UriRouterHandler.Builder builder = new UriRouterHandler.Builder()
                .setContext(app)
                .setScheme(scheme)
                .setHost(host);

        // Interceptors are added in the order the provider returned them.
        if (ObjectUtils.isNotEmpty(extraRoutes)) {
            for (com.sankuai.waimai.router.core.UriInterceptor extraRoute : extraRoutes) {
                builder.addInterceptor(extraRoute);
            }
        }
        UriRouterHandler uriRouterHandler = builder.build();
        // The host handler is given the same final scheme and host as the builder.
        uriRouterHandler.getHostHandler().setSchemeAndHost(scheme, host);

        if (debug) {
            Router.setDebugMode(true);
            Router.setLogMode(true);
            // Every level, debug and info included, is written with Log.e, so router messages
            // appear under the error filter; the Throwable variants log only the message, or
            // "null" when there is none.
            Router.addGlobalCallback(new com.sankuai.waimai.router.core.Debugger.Logger() {
                @Override
                public void d(String message, Object... objects) {
                    Log.e(TAG, String.format(message, objects));
                }
                @Override
                public void i(String message, Object... objects) {
                    Log.e(TAG, String.format(message, objects));
                }
                @Override
                public void w(String message, Object... objects) {
                    Log.e(TAG, String.format(message, objects));
                }
                @Override
                public void e(String message, Object... objects) {
                    Log.e(TAG, String.format(message, objects));
                }
                @Override
                public void fatal(String message, Object... objects) {
                    Log.e(TAG, String.format(message, objects));
                }
                @Override
                public void w(Throwable throwable) {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                }
                @Override
                public void e(Throwable throwable) {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                }
                @Override
                public void fatal(Throwable throwable) {
                    Log.e(TAG, String.valueOf(throwable.getMessage()));
                }
            });
        }
        // Scheme and host are also handed to Router itself, and the handler is registered last,
        // after the debug settings are in place.
        Router.setRouterHost(scheme);
        Router.setExtraParam(host);
        Router.registerHandler(uriRouterHandler);
    }
}
