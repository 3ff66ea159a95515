/*
 * Tracks live activities in the order they were added, plus the one last marked resumed, so code
 * with no context can reach the foreground screen or close screens by class. Owners must add and
 * remove activities themselves.
 */
package com.belrefen.gkapp.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity

object ActivityStack {

    private var resumeActivity: FragmentActivity? = null
    private val activities: MutableList<FragmentActivity> = ArrayList()

    fun addActivity(activity: FragmentActivity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
            setResumeActivity(activity)
        }
    }

    fun setResumeActivity(activity: FragmentActivity) {
        this.resumeActivity = activity
    }

    fun getTopActivity(): FragmentActivity {
        // With no resumed activity set, this falls back to the newest one, and it throws if the
        // list is empty.
        return resumeActivity ?: activities.last()
    }

    fun finishActivity(clazz: Class<*>) {
        // Only the first live instance of exactly that class is finished; subclasses don't match.
        activities.firstOrNull {
            it::class.java == clazz && !it.isDestroyed
        }?.also {
            it.finish()
            activities.remove(it)
        }
    }

    fun finishAll() {
        activities.forEach {
            it.finish()
        }
        activities.clear()

        resumeActivity = null
    }

    fun getLastActivity(): FragmentActivity = activities.last()

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
}
