/*
 * Process-wide registry of web plugins and web event handlers, with each map keyed by the fully
 * qualified class name of the registered object. Registration drops null and any second instance
 * of a class already registered, logging an error, so the first one stays. Lookups, checks and
 * removal take a Class and use its name, so an object is found only under its exact runtime class,
 * never under a superclass. The getters hand out the live maps, so edits through them change the
 * registry directly, and postEvent only forwards a WebMessage to the default EventBus.
 */
package com.garbenor.commonsdk.feature.web.plugin;

import com.belrefen.commonlib.log.Logger;
import com.sankuai.waimai.router.annotation.RouterService;
import com.sankuai.waimai.router.annotation.RouterProvider;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * web service impl
 */

@RouterService(key = WebService.SERVICE_PATH, interfaces = WebService.class, singleton = true)
public class WebServiceImpl implements WebService {

    public static WebServiceImpl instance;
    private static final String TAG = "h";
    private HashMap<String, WebPlugin> plugins = new HashMap<>();
    private HashMap<String, WebEventHandler> webEventHandlers = new HashMap<>();

    private WebServiceImpl() {
    }

    /**
     * The router obtains the service through this factory, which lets the constructor stay
     * private; RouterService marks the service a singleton.
     */
    @RouterProvider
    public static WebServiceImpl getInstance() {
        if (instance == null) {
            synchronized (WebServiceImpl.class) {
                if (instance == null) {
                    instance = new WebServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public HashMap<String, WebPlugin> getPlugins() {
        return plugins;
    }

    @Override
    public <T extends WebPlugin> T getPlugin(Class<T> clazz) {
        // Unchecked cast; returns null when nothing is registered under exactly this class name.
        return (T) plugins.get(clazz.getName());
    }

    @Override
    public HashMap<String, WebEventHandler> getWebEventHandlers() {
        return webEventHandlers;
    }

    @Override
    public <T extends WebEventHandler> boolean hasWebEventHandler(Class<T> clazz) {
        return webEventHandlers.containsKey(clazz.getName());
    }

    @Override
    public <T extends WebPlugin> boolean hasPlugin(Class<T> clazz) {
        return plugins.containsKey(clazz.getName());
    }

    @Override
    public void registerWebEventHandler(WebEventHandler component) {
        if (component == null) {
            Logger.tag(TAG).error("RainBowService :: RainBowServiceImpl component is null");

            return;
        }
        String key = component.getClass().getName();
        if (webEventHandlers.containsKey(key)) {
            Logger.tag(TAG).error("warn :: this plugin is already registered in RainBow ");
            return;
        }
        webEventHandlers.put(key, component);
    }

    @Override
    public <T extends WebEventHandler> T getWebEventHandler(Class<T> clazz) {


        return (T) webEventHandlers.get(clazz.getName());
    }

    @Override
    public void registerPlugin(WebPlugin plugin) {
        if (plugin == null) {
            Logger.tag(TAG).error("RainBowService :: RainBowServiceImpl ==> plugin is null");
            return;
        }

        String key = plugin.getClass().getName();
        if (plugins.containsKey(key)) {
            Logger.tag(TAG).error("warn :: this plugin is already registered in RainBow ");
            return;
        }
        plugins.put(key, plugin);
    }

    @Override
    public void postEvent(WebMessage message) {
        EventBus.getDefault().post(message);
    }

    @Override
    public <T extends WebPlugin> void unregisterPlugin(Class<T> clazz) {
        // Removing a class that was never registered leaves the map unchanged.
        String key = clazz.getName();
        if (this.plugins != null)
            plugins.remove(key);
    }
}
