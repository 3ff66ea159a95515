/*
 * Checks phone, password and agreement in that order, with a toast for the first that fails. On
 * success the result goes to LoginStateManager and the login pages close.
 */
package com.belrefen.gkapp.ui.login

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.login.AccountRepository
import javax.inject.Inject

/**
 * 密码登录: phone and password from the page's inputs, AccountRepository.loginWithPassword; the
 * agreement must be ticked, as on the code login.
 */
class LoginByPwdViewModel @Inject constructor(
    private val repository: AccountRepository
) : BaseViewModel() {

    // 手机号与密码都已输入时高亮登录按钮
    val agree = ObservableBoolean(false)

    private var phone = ""
    private var password = ""

    /**
     * Reads the sticky LOGIN_CHECK_BOX_STATUS; when nothing is posted or the value is not a
     * Boolean, it counts as agreed.
     */
    private val agreed: Boolean
        get() = RxBusRegistry.stickyEvents["LOGIN_CHECK_BOX_STATUS"] as? Boolean ?: true

    fun updatePhone(text: String) {
        // Spaces are removed, so a spaced entry such as "138 0013 8000" becomes "13800138000" and
        // still validates.
        phone = text.replace(" ", "")
        agree.set(isPhoneValid() && password.isNotEmpty())
    }

    fun updatePassword(text: String) {
        password = text
        agree.set(isPhoneValid() && password.isNotEmpty())
    }

    /**
     * Whole-string match: a 1 followed by exactly ten digits, eleven in all; "1380013800", with
     * only nine digits after the 1, fails.
     */
    private fun isPhoneValid() = Regex("1\\d{10}").matches(phone)

    fun onLoginClick() {
        if (!isPhoneValid()) {
            toastUtil.show(R.string.login_phone_invalid)
            return
        }
        if (password.isEmpty()) {
            toastUtil.show(R.string.login_password_empty)
            return
        }
        if (!agreed) {
            toastUtil.show(R.string.gk_743556003278)
            return
        }
        repository.loginWithPassword(phone, password, phone)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                LoginStateManager.onLoginStateChanged(LoginAction.LOGIN, it)
                LoginStateManager.closeLoginPages()
            })
    }

    // 忘记密码
    fun onForgetPwdClick() {
        launcher.startActivity(ResetPwdActivity::class.java)
    }
}
