/*
 * Exposes one PlaySpeedAdapter's onItemClick property as a mutable property reference. get reads
 * the handler and set writes it back, while owner, signature and name identify the property to
 * reflection.
 */
package com.belrefen.gkapp.ui.course.play.player

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PlaySpeedOnItemClickRef(receiver: PlaySpeedAdapter) :
    MutablePropertyReference0(receiver) {
        override fun get(): Any? = (receiver as PlaySpeedAdapter).onItemClick
        /**
         * Non-Function1 or null values throw here; the generic argument types go unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun set(value: Any?) { (receiver as PlaySpeedAdapter).onItemClick = value as Function1<Int, Unit> }
        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PlaySpeedAdapter::class.java)
        override fun getSignature(): String = "getOnItemClick()Lkotlin/jvm/functions/Function1;"
        override val name: String
            get() = "onItemClick"
    }
