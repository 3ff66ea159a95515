/*
 * Exposes one NormalSpeedAdapter's onItemClick property as a Kotlin mutable property reference.
 * get and set go through the receiver, and owner, signature and name describe that property to
 * reflection.
 */
package com.belrefen.gkapp.ui.course.play.player

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class NormalSpeedOnItemClickRef(
    receiver: NormalSpeedAdapter
) : MutablePropertyReference0(
    receiver
) {
    override fun get(): Any? {
        return (receiver as NormalSpeedAdapter).onItemClick
    }
    /**
     * A value that is not a Function1 throws ClassCastException, and null throws too. The Int and
     * Unit type arguments are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as NormalSpeedAdapter).onItemClick = value as Function1<Int, Unit>
    }
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NormalSpeedAdapter::class.java)
    }
    override fun getSignature(): String {
        return "getOnItemClick()Lkotlin/jvm/functions/Function1;"
    }
    override val name: String
        get() = "onItemClick"
}
