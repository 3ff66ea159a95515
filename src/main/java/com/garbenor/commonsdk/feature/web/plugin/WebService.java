package com.garbenor.commonsdk.feature.web.plugin;

import java.util.HashMap;

/**
 * web service 接口
 */
public interface WebService {

    String SERVICE_PATH = "/web/service";

    /**
     * 获取系统所有插件
     * @return 所有插件hashmap
     */
    HashMap<String, WebPlugin> getPlugins();

    /**
     * 获取指定插件
     * @param clazz 插件类型
     * @param <T> 继承自WebPlugin的子插件
     * @return 指定插件 可能为null
     */
    <T extends WebPlugin> T getPlugin(Class<T> clazz);

    /**
     * 获取所有web事件处理
     * @return 所有web事件处理
     */
    HashMap<String, WebEventHandler> getWebEventHandlers();

    /**
     * 检查是否存在此插件
     * @param clazz 插件类型
     * @param <T> 继承自WebPlugin的子插件
     * @return 是否存在此插件 true-存在
     */
    <T extends WebPlugin> boolean hasPlugin(Class<T> clazz);

    /**
     * 检查是否存在此web事件处理
     * @param clazz 插件类型
     * @param <T> 继承自WebEventHandler的子插件
     * @return 是否存在此插件 true-存在
     */
    <T extends WebEventHandler> boolean hasWebEventHandler(Class<T> clazz);

    /**
     * 注册Web事件处理插件
     * @param plugin  初始化web事件处理插件
     */
    void registerWebEventHandler(WebEventHandler plugin);

    /**
     * 注册web插件
     * @param plugin 初始化web插件
     */
    void registerPlugin(WebPlugin plugin);

    /**
     * 发送web事件
     * @param message  web事件消息体
     */
    void postEvent(WebMessage message);

    /**
     * 从注册插件列表移除
     * @param clazz 插件类型
     * @param <T> 继承自WebPlugin的子插件
     */
    <T extends WebPlugin> void unregisterPlugin(Class<T> clazz);

    <T extends WebEventHandler> T getWebEventHandler(Class<T> clazz);
}
