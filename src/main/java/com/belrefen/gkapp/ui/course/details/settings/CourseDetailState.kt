/*
 * Base UI state for a course row: six data-binding observables that binding code reads through the
 * holder getters. The base fields exist before a subclass init block runs, so each subclass only
 * overwrites the values it needs.
 */
package com.belrefen.gkapp.ui.course.details.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

open class CourseDetailState :CourseDetailStateHolder{
    open var showHighLight: ObservableBoolean = ObservableBoolean(false)
    /**
     * With no explicit start value, playing and textColor begin as false and 0 until a subclass
     * sets them.
     */
    open var playing: ObservableBoolean = ObservableBoolean()
    open var showTips: ObservableBoolean = ObservableBoolean(false)
    open var showPurchased: ObservableBoolean = ObservableBoolean(false)
    open var text: ObservableField<String> = ObservableField<String>()
    open var textColor: ObservableInt = ObservableInt()

    override fun getShowHighLightObservable(): ObservableBoolean? = showHighLight
    override fun getPlayingObservable(): ObservableBoolean? = playing
    override fun getShowTipsObservable(): ObservableBoolean? = showTips
    override fun getShowPurchasedObservable(): ObservableBoolean? = showPurchased
    override fun getTextObservable(): ObservableField<String>? = text
    override fun getTextColorObservable(): ObservableInt? = textColor
    /**
     * Returns this state itself, while some subclasses override it to name a different or freshly
     * built state.
     */
    override fun getSelf(): CourseDetailState = this

}
