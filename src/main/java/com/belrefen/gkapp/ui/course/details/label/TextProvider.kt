/*
 * Declares a single-method contract for objects that supply a display label string.
 */
package com.belrefen.gkapp.ui.course.details.label

interface TextProvider {

    fun getLabel(): String
}
