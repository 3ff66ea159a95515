/*
 * Contract that exposes each course-state observable on its own, so binding code can read the
 * flags, label and color without knowing the concrete state class.
 */
package com.belrefen.gkapp.ui.course.details.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface CourseDetailStateHolder {
    fun getShowHighLightObservable(): ObservableBoolean?
    fun getPlayingObservable(): ObservableBoolean?
    fun getShowTipsObservable(): ObservableBoolean?
    fun getShowPurchasedObservable(): ObservableBoolean?
    fun getTextObservable(): ObservableField<String>?
    fun getTextColorObservable(): ObservableInt?
    fun getSelf(): CourseDetailState
}
