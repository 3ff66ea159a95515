package com.belrefen.gkapp.analytics

import com.belrefen.common.util.SpUtilHolder
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

/**
 * 邀请好友埋点: the invitation's events (entry tapped, page opened, shared to a channel), sent to
 * the analytics SDK with the signed-in member's id when there is one.
 */
class AnalyticsTracker @Inject constructor() {

    fun trackInviteClick() = track(INVITE_CLICK)

    fun trackInvitePage() = track(INVITE_PAGE)

    fun trackInviteShare(channel: String) {
        val values = HashMap<String, String>()
        values["channel"] = channel
        userId()?.let { values["userId"] = it }
        MobclickAgent.onEvent(Utils.getApp(), INVITE_SHARE, values)
    }

    private fun track(eventId: String) {
        val userId = userId()
        if (userId == null) MobclickAgent.onEvent(Utils.getApp(), eventId) else MobclickAgent.onEvent(Utils.getApp(), eventId, userId)
    }

    private fun userId(): String? = SpUtilHolder.spUtil.get("USER_ID", "").takeIf { it.isNotEmpty() }

    companion object {
        const val INVITE_CLICK = "2001"
        const val INVITE_PAGE = "2002"
        const val INVITE_SHARE = "2003"
    }
}
