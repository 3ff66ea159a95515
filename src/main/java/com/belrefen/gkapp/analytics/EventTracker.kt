package com.belrefen.gkapp.analytics

import com.belrefen.gkapp.App
import com.umeng.analytics.MobclickAgent

/**
 * 友盟事件上报工具类
 * 统一管理事件统计逻辑
 */
object EventTracker {

    /**
     * 发送自定义事件统计
     * @param eventId 事件唯一标识
     * @param userId 用户ID，为空时只上报事件
     */
    fun trackEvent(eventId: String, userId: String?) {
        // An empty ID counts as null, so the event goes out without a user label.
        if (userId.isNullOrEmpty()) {
            MobclickAgent.onEvent(App.app, eventId)
        } else {
            MobclickAgent.onEvent(App.app, eventId, userId)
        }
    }

    /**
     * 发送带多个参数的事件统计
     * @param eventId 事件唯一标识
     * @param values 事件参数Map
     */
    fun trackEventWithValues(eventId: String, values: Map<String, String>?) {
        // An empty map falls back to the plain event call.
        if (values.isNullOrEmpty()) {
            MobclickAgent.onEvent(App.app, eventId)
        } else {
            MobclickAgent.onEvent(App.app, eventId, values)
        }
    }
}
