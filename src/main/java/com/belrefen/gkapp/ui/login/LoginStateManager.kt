/*
 * Keeps the user's login session in the shared-preference store and tells other screens about
 * changes through sticky RxBus events. Login copies the profile fields from a LoginDTO into
 * preferences, sets LOGIN_STATE to true and republishes the exam info. Logout first announces
 * PRE_LOGOUT, then removes the stored fields and publishes LOGIN_STATE false. checkLoginState
 * reads the stored flag to decide whether to start one-key login, run a fallback, or continue.
 */
package com.belrefen.gkapp.ui.login

import com.belrefen.common.util.NetUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.App
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.rxbus.RxBus
import com.belrefen.repository.network.account.model.LoginDTO
import com.umeng.umverify.UMVerifyHelper

object LoginStateManager {
    /**
     * Published before logout removes any stored field, so subscribers can still read the user's
     * data when they receive it.
     */
    const val PRE_LOGOUT = "PRE_LOGOUT"

    fun closeLoginPages() {
        ActivityStack.finishActivity(LoginActivity::class.java)
        ActivityStack.finishActivity(ResetPwdActivity::class.java)
        ActivityStack.finishActivity(LoginByPwdActivity::class.java)

        // Also dismisses the one-key login page, which is not one of the activities finished
        // above.
        UMVerifyHelper.getInstance(App.app, null).quitLoginPage()
    }

    /**
     * Returns true when already logged in; otherwise either opens one-key login
     * or runs [callback], and returns false.
     */
    fun checkLoginState(callback: () -> Unit): Boolean {
        val loginState: Boolean = SpUtilHolder.spUtil["LOGIN_STATE"]
        if (loginState) {
            return true
        }

        // One-key login is offered only when the device is online and ENABLE_ONE_KEY_LOGIN is set.
        // For example, when offline, the callback runs even if one-key login is enabled.
        if (NetUtilHolder.netUtil.isConnected()) {
            val enableOneKeyLogin: Boolean =
                SpUtilHolder.spUtil["ENABLE_ONE_KEY_LOGIN"]
            if (enableOneKeyLogin) {
                RxBus.instance.publish2Sticky("NAV_ONE_KEY_LOGIN", true)
                return false
            }
        }

        callback.invoke()
        return false
    }

    fun saveExamInfo(examId: String?, examName: String?) {
        // If either value is null or empty, nothing is written or published, so the previously
        // stored exam stays.
        if (examId.isNullOrEmpty() || examName.isNullOrEmpty()) {
            return
        }

        SpUtilHolder.spUtil["EXAM_ID"] = examId
        RxBus.instance.publish2Sticky("EXAM_ID", examId)
        SpUtilHolder.spUtil["EXAM_OBJECT"] = examName
        RxBus.instance.publish2Sticky("EXAM_OBJECT", examName)
    }

    fun onLoginStateChanged(state: LoginAction, dto: LoginDTO? = null) {
        when (state) {
            LoginAction.LOGIN -> {
                SpUtilHolder.spUtil["USER_PHONE"] = dto?.phone
                SpUtilHolder.spUtil["NICK_NAME"] = dto?.userName
                SpUtilHolder.spUtil["USER_PIC"] = dto?.userIcon
                SpUtilHolder.spUtil["USER_ID"] = dto?.userId
                SpUtilHolder.spUtil["ACCESS_TOKEN"] = dto?.token
                // These writes can store null. The saveExamInfo call below republishes the exam
                // only when both values are non-empty.
                SpUtilHolder.spUtil["EXAM_ID"] = dto?.examId
                SpUtilHolder.spUtil["EXAM_OBJECT"] = dto?.examName
                SpUtilHolder.spUtil["VIP_END_TIME"] = dto?.vipEndTime
                SpUtilHolder.spUtil["IS_VIP"] = dto?.vipMember

                SpUtilHolder.spUtil["LOGIN_STATE"] = true
                RxBus.instance.publish2Sticky("LOGIN_STATE", true)

                saveExamInfo(dto?.examId, dto?.examName)
            }

            LoginAction.LOGOUT -> {
                RxBus.instance.publish2Sticky(PRE_LOGOUT, true)

                SpUtilHolder.spUtil.remove("NICK_NAME")
                SpUtilHolder.spUtil.remove("USER_PHONE")
                SpUtilHolder.spUtil.remove("USER_ID")
                SpUtilHolder.spUtil.remove("ACCESS_TOKEN")
                SpUtilHolder.spUtil.remove("EXAM_ID")
                SpUtilHolder.spUtil.remove("EXAM_OBJECT")
                SpUtilHolder.spUtil.remove("VIP_END_TIME")
                SpUtilHolder.spUtil.remove("IS_VIP")

                // LOGIN_STATE is set to false rather than removed, so checkLoginState still reads
                // a stored Boolean.
                SpUtilHolder.spUtil["LOGIN_STATE"] = false
                RxBus.instance.publish2Sticky("LOGIN_STATE", false)
            }

            LoginAction.REFRESH_TOKEN -> {
                // Only the token changes. A null dto writes null here.
                SpUtilHolder.spUtil["ACCESS_TOKEN"] = dto?.token
            }
        }
    }
}
