// Stand-in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the calls in this tree.
package com.sankuai.waimai.router;

import com.sankuai.waimai.router.annotation.RouterProvider;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Services by (interface, key) and activities or handlers by path, as @RouterService and @RouterUri
 * register them. build/prepare.py writes that registration into GENERATED_INIT, which is loaded on
 * first use; requests start on the root handler given to init.
 */
public final class Router {
    private static final String GENERATED_INIT = "com.sankuai.waimai.router.generated.ServiceInit";

    private static final class Service {
        final Class<?> implementation;
        final boolean singleton;
        Object instance;

        Service(Class<?> implementation, boolean singleton) {
            this.implementation = implementation;
            this.singleton = singleton;
        }
    }

    private static final HashMap<String, Service> services = new HashMap<>();
    private static final HashMap<String, Class<?>> uriTargets = new HashMap<>();
    private static boolean loaded;
    private static RootUriHandler rootHandler;

    private Router() {
    }

    /** Called by the generated registration. */
    public static synchronized void registerService(Class<?> iface, String key, Class<?> implementation, boolean singleton) {
        services.put(iface.getName() + '\n' + key, new Service(implementation, singleton));
    }

    /** Called by the generated registration. */
    public static synchronized void registerUri(String path, Class<?> target) {
        uriTargets.put(path, target);
    }

    /** The class registered for the path, or null. */
    public static synchronized Class<?> getUriTarget(String path) {
        load();
        return uriTargets.get(path);
    }

    /**
     * The implementation registered for the interface under the key, or null: a new instance each
     * call, or the one shared instance of a singleton service. A static @RouterProvider method of
     * the implementation makes the instance where there is one, else its no-argument constructor.
     */
    public static synchronized <T> T getService(Class<T> iface, String key) {
        load();
        Service service = services.get(iface.getName() + '\n' + key);
        if (service == null) {
            Debugger.i("router: no %s under %s", iface.getName(), key);
            return null;
        }
        if (service.instance != null) {
            return iface.cast(service.instance);
        }
        Object instance = create(service.implementation);
        if (service.singleton) {
            service.instance = instance;
        }
        return iface.cast(instance);
    }

    private static Object create(Class<?> implementation) {
        try {
            for (Method method : implementation.getDeclaredMethods()) {
                if (method.isAnnotationPresent(RouterProvider.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 0) {
                    method.setAccessible(true);
                    return method.invoke(null);
                }
            }
            Constructor<?> constructor = implementation.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            Debugger.fatal(e);
            return null;
        }
    }

    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            Class.forName(GENERATED_INIT).getMethod("init").invoke(null);
        } catch (ClassNotFoundException e) {
            Debugger.e("router: %s is not in the build, nothing is registered", GENERATED_INIT);
        } catch (ReflectiveOperationException e) {
            Debugger.fatal(e);
        }
    }

    public static void init(RootUriHandler handler) {
        rootHandler = handler;
    }

    public static RootUriHandler getRootHandler() {
        return rootHandler;
    }

    public static void startUri(UriRequest request) {
        if (rootHandler != null) {
            rootHandler.startUri(request);
            return;
        }
        Debugger.e("router: no root handler for %s", request);
        OnCompleteListener listener = request.getCompleteListener();
        if (listener != null) {
            listener.onError(request, UriResult.CODE_ERROR);
        }
    }
}
