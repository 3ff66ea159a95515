package com.belrefen.gkapp.rxbus

/**
 * The bus's global tables, shared by every [RxBus]: the last value posted under each event name
 * (kept, so a later registerSticky still gets it) and every callback registered for that name.
 * An RxBus keeps only its own callbacks, so that it can take them out of these lists again.
 */
object RxBusRegistry {
    val stickyData: MutableMap<String?, Any?> = mutableMapOf()
    val observers: MutableMap<String?, MutableList<Function1<*, Unit>>> = mutableMapOf()

    // The same two tables under the names the view models and RxConvertKt use for them.
    val stickyEvents get() = stickyData
    val subscribers get() = observers
    val instance get() = this
}
