/*
 * Decides whether to send each page or enrollment analytics event, and forwards it to EventTracker
 * with a fixed event ID and the stored user ID. The enroll and login reports depend on their flag,
 * while the main-page and leave reports look at the top activity from ActivityStack. When the
 * stack is empty, topActivity yields null and neither of those two reports sends anything.
 */
package com.belrefen.gkapp.analytics

import androidx.databinding.ViewDataBinding
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.MainActivity
import com.belrefen.gkapp.ui.exam.entrance.ExamEntranceActivity
import com.belrefen.gkapp.ui.exam.registration.ExamRegistrationActivity
import javax.inject.Inject

/**
 * 页面事件统计辅助类
 */
class PageEventReporter @Inject constructor() {

    companion object {
        // 事件唯一标识常量
        const val MAIN_PAGE_ACCESS = "1000"
        const val PAGE_LEAVE_EVENT = "1001"
        const val ENROLL_EVENT = "1002"
        const val LOGIN_EVENT = "1003"
        const val SCHEDULE_EVENT = "1006"

        // 当前页面为这些页面时不上报页面离开事件
        val TRACKED_PAGES: List<Class<out BaseActivity<out BaseViewModel, out ViewDataBinding>>> = listOf(
            ExamRegistrationActivity::class.java,
            ExamEntranceActivity::class.java
        )
    }

    /**
     * 未报名时上报事件
     */
    fun reportEnroll(enroll: Boolean) {
        if (!enroll) {
            EventTracker.trackEvent(ENROLL_EVENT, getUserId())
        }
    }

    /**
     * enroll 不为 true 时上报事件
     */
    fun reportLogin(enroll: Boolean?) {
        // Both null and false send the event; only true skips it.
        if (enroll != true) {
            EventTracker.trackEvent(LOGIN_EVENT, getUserId())
        }
    }

    fun reportSchedule() {
        EventTracker.trackEvent(SCHEDULE_EVENT, getUserId())
    }

    /**
     * 上报主页面访问事件
     */
    fun reportMainPageAccess() {
        if (topActivity() is MainActivity) {
            EventTracker.trackEvent(MAIN_PAGE_ACCESS, getUserId())
        }
    }

    /**
     * 上报页面离开事件
     */
    fun reportPageLeave() {
        val lastActivity = topActivity() as? BaseActivity<*, *>
        lastActivity?.let {
            // Matching uses the exact runtime class, so a subclass of a listed page still reports
            // a leave.
            if (!TRACKED_PAGES.contains(it::class.java)) {
                EventTracker.trackEvent(PAGE_LEAVE_EVENT, getUserId())
            }
        }
    }

    // Returns null when no activity is registered.
    private fun topActivity(): Any? = try {
        ActivityStack.getLastActivity()
    } catch (e: NoSuchElementException) {
        null
    }

    // 读取保存的用户ID，SharedPreferences 不可用时抛出异常
    private fun getUserId(): String {
        // With no stored USER_ID, the empty default makes EventTracker send the event without a
        // user ID.
        return SpUtilHolder.spUtil.preferences?.getString("USER_ID", "") as String
    }
}
