/*
 * Supplies the live-room module with host-app data and behaviour: user id and nickname from shared
 * preferences, fixed user-facing messages, and a logout handler. On logout it shows a dialog on
 * the top screen, whose callback runs a login-state check before opening the login page.
 */
package com.belrefen.gkapp.liveroom

import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.ui.login.LoginActivity
import com.belrefen.gkapp.ui.login.LoginStateManager
import com.sankuai.waimai.router.annotation.RouterService

@RouterService(interfaces = [GLiveRoomBizDelegate::class], key = ["/liveroom/biz/delegate"])
class LiveRoomBizImpl : GLiveRoomBizDelegate {
    /**
     * Null when no preferences object is available; an empty string when the key is absent. The
     * same holds for the nickname below.
     */
    override fun getUserId(): String? = SpUtilHolder.spUtil.getSharedPreferences()?.getString("USER_ID", "")

    override fun getUserName(): String? = SpUtilHolder.spUtil.getSharedPreferences()?.getString("NICK_NAME", "")

    override fun getLogoutMsg(): String? = "登录异常"

    override fun getUnknownErrorMsg(): String? = "网络异常，请重试"

    override fun getNotFoundMsg(): String? = "该资源不存在，请联系学管"

    override fun getServiceErrorMsg(): String? = "服务器开小差了"

    override fun getNoDataMsg(): String? = "暂无数据"

    override fun onLoginOutEvent() {
        // Built on the top activity, so Launcher's activity getter casts this context directly
        // rather than looking the activity up again.
        val launcher = Launcher(ActivityStack.getTopActivity())
        launcher.showCommonDialog(
            content = ResourceUtilHolder.resource.getString(R.string.gk_f068c6611a3f),
            rightText = R.string.gk_402d19e50fff,
        ) {
            LoginStateManager.checkLoginState {
                // Request code defaults to 0.
                launcher.startActivityForResult(LoginActivity::class.java)
            }
        }
    }

    /**
     * An empty string for every netStatus.
     */
    override fun getLiveRoomBaseUrl(netStatus: Int): String {
        return ""
    }

}
