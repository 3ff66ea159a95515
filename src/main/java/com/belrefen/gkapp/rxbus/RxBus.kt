/*
 * An event bus keyed by event name. Every instance shares the RxBusRegistry maps of observer lists
 * and last-posted (sticky) values, and each instance keeps in callers only the latest callback it
 * registered per name. post stores the value as sticky, then calls the listed observers. The
 * register variants add a callback to the shared lists, and the sticky and persisted ones first
 * replay stored values.
 */
package com.belrefen.gkapp.rxbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belrefen.common.util.spUtil

class RxBus private constructor() {
    companion object {
        val default: RxBus = RxBus()
        val instance: RxBus get() = default

        fun getInstances(): RxBus = default

        /**
         * Keyed by owner.toString(), so a null owner gets one shared bus that nothing ever cleans
         * up.
         */
        private val instances = mutableMapOf<String?, RxBus>()

        // One bus per lifecycle; its callers are dropped again when the lifecycle is destroyed.
        fun getByOwner(owner: Lifecycle?): RxBus =
            instances.getOrPut(owner?.toString()) {
                val bus = RxBus()
                owner?.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        bus.clearCallers()
                        instances.remove(owner.toString())
                    }
                })
                bus
            }
    }

    /**
     * Removes only the latest callback per name from the shared lists, because callers keeps one
     * entry per name.
     */
    private fun clearCallers() {
        callers.keys.forEach { eventName ->
            RxBusRegistry.observers[eventName]?.removeAll { it == callers[eventName] }
        }
        callers.clear()
    }

    /**
     * Empties the shared registry and bus map for all buses, but leaves each bus's callers map as
     * it is.
     */
    fun clearAll() {
        RxBusRegistry.stickyData.clear()
        RxBusRegistry.observers.clear()
        instances.clear()
    }

    inline fun <reified T> getStickyData(eventName: String?): T? {
        val value = RxBusRegistry.stickyData[eventName]
        return if (value is T) value else null
    }

    inline fun <reified T> register(eventName: String?, noinline caller: (T) -> Unit) {
        // Replaces any earlier callback this bus held for the name.
        callers[eventName] = caller as (Any) -> Unit
        if (RxBusRegistry.observers.containsKey(eventName)) {
            // indexOf compares with equals, so the same lambda instance is never listed twice.
            if (RxBusRegistry.observers[eventName]?.indexOf(caller) == -1) {
                RxBusRegistry.observers[eventName]?.add(caller)
            }
        } else {
            RxBusRegistry.observers[eventName] = mutableListOf(caller as Function1<*, Unit>)
        }
    }

    fun unregister(eventName: String) {
        callers.remove(eventName)
        // Drops every bus's observers and the sticky value for this name, not just this bus's.
        RxBusRegistry.observers.remove(eventName)
        RxBusRegistry.stickyData.remove(eventName)
    }

    val callers: MutableMap<String?, Function1<*, Unit>> = mutableMapOf()

    inline fun <reified T> post(eventName: String?, data: T?) {
        // Null data is neither stored nor delivered.
        if (eventName == null || data == null) return
        RxBusRegistry.stickyData[eventName] = data
        // The cast checks only that each entry is a function, so the argument type is not
        // filtered.
        RxBusRegistry.observers[eventName]
            ?.map { it as? (T) -> Unit }
            ?.forEach { it?.invoke(data) }
    }

    inline fun <reified T> publish2Sticky(eventName: String?, data: T?) = post(eventName, data)

    inline fun <reified T> registerPersisted(name: String, noinline caller: (T) -> Unit) {
        val sp = spUtil.sharedPreferences
        // For T = Int this reads getInt(name, 0). Any type not listed here, such as String, uses
        // getString with a default of "".
        val value = when (T::class) {
            Int::class -> sp?.getInt(name, 0)
            Long::class -> sp?.getLong(name, 0L)
            Float::class -> sp?.getFloat(name, 0F)
            Boolean::class -> sp?.getBoolean(name, false)
            else -> sp?.getString(name, "")
        }
        // The caller runs with the persisted value, then runs a second time if a sticky value of
        // type T exists.
        caller(value as T)
        val sticky = RxBusRegistry.stickyData[name]
        if (sticky is T) caller(sticky)
        callers[name] = caller as (Any) -> Unit
        if (RxBusRegistry.observers.containsKey(name)) {
            if (RxBusRegistry.observers[name]?.indexOf(caller) == -1) {
                RxBusRegistry.observers[name]?.add(caller)
            }
        } else {
            RxBusRegistry.observers[name] = mutableListOf(caller as Function1<*, Unit>)
        }
    }

    inline fun <reified T> registerSticky(eventName: String?, noinline caller: (T) -> Unit) {
        val sticky = RxBusRegistry.stickyData[eventName]
        if (sticky is T) caller(sticky)
        callers[eventName] = caller as (Any) -> Unit
        if (RxBusRegistry.observers.containsKey(eventName)) {
            if (RxBusRegistry.observers[eventName]?.indexOf(caller) == -1) {
                RxBusRegistry.observers[eventName]?.add(caller)
            }
        } else {
            RxBusRegistry.observers[eventName] = mutableListOf(caller as Function1<*, Unit>)
        }
    }
}
