package com.garbenor.commonsdk.router;

import android.net.Uri;

import com.garbenor.commonsdk.router.handler.UriRouterHandler;
import com.sankuai.waimai.router.core.Debugger;

/**
 * The app's entry to WMRouter: services by interface and key, and navigation to a path of the app
 * (completed with the scheme and host RouterInit sets) or to a full URI.
 */
public final class Router {
    private static String scheme;
    private static String host;

    private Router() {
    }

    /**
     * The implementation registered with @RouterService for the interface under the key, or null.
     */
    public static <T> T getService(Class<T> clazz, String key) {
        return com.sankuai.waimai.router.Router.getService(clazz, key);
    }

    /**
     * A path such as "/web" or a full URI; nothing opens until the returned action is started.
     */
    public static ContextAction navigateTo(String pathOrUri) {
        return new ContextAction(pathOrUri);
    }

    public static void setDebugMode(boolean debug) {
        Debugger.setEnableDebug(debug);
    }

    public static void setLogMode(boolean log) {
        Debugger.setEnableLog(log);
    }

    public static void addGlobalCallback(Debugger.Logger logger) {
        Debugger.setLogger(logger);
    }

    /**
     * The scheme that paths are completed with.
     */
    public static void setRouterHost(String routerScheme) {
        scheme = routerScheme;
    }

    /**
     * The host that paths are completed with.
     */
    public static void setExtraParam(String routerHost) {
        host = routerHost;
    }

    public static void registerHandler(UriRouterHandler handler) {
        com.sankuai.waimai.router.Router.init(handler);
    }

    static Uri toUri(String pathOrUri) {
        if (pathOrUri.startsWith("/") && scheme != null && host != null) {
            return Uri.parse(scheme + "://" + host + pathOrUri);
        }
        return Uri.parse(pathOrUri);
    }
}
