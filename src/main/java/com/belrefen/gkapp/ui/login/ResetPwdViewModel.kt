/*
 * Resets the password with an SMS code: each edit to phone, code or password reruns updateStates,
 * which sets codeEnabled for the send button and pwdVisible for the submit button. After a code is
 * sent, counting blocks resending for 60 seconds. Submitting checks phone, code and the password
 * rule in that order, with a toast for the first failure. Otherwise resetPwdAndLogin runs, and its
 * result goes to LoginStateManager before the login pages close.
 */
package com.belrefen.gkapp.ui.login

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.login.AccountRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 重置密码: a code is sent to the phone (AccountRepository.sendSmsCode), then the new password is
 * saved under that code and the user is logged in (resetPwdAndLogin); LoginStateManager keeps the
 * user and the token and the login pages close.
 */
class ResetPwdViewModel @Inject constructor(
    private val repository: AccountRepository
) : BaseViewModel() {

    // 手机号完整且不在倒计时中时可以发送验证码
    val codeEnabled = ObservableBoolean(false)

    // 手机号、验证码与新密码都已输入时高亮提交按钮
    val pwdVisible = ObservableBoolean(false)

    private var phone = ""
    private var code = ""
    private var password = ""
    /**
     * True from a successful send until the 60-second timer fires; unlike the code login, there is
     * no per-second count.
     */
    private var counting = false

    fun updatePhone(text: String) {
        phone = text.replace(" ", "")
        updateStates()
    }

    fun updateCode(text: String) {
        code = text.trim()
        updateStates()
    }

    fun updatePassword(text: String) {
        password = text
        updateStates()
    }

    private fun updateStates() {
        codeEnabled.set(PHONE_REGEX.matches(phone) && !counting)
        // The highlight only needs a non-empty password; the letter-and-digit rule is checked on
        // submit.
        pwdVisible.set(PHONE_REGEX.matches(phone) && code.isNotEmpty() && password.isNotEmpty())
    }

    // 发送验证码
    fun onCountDownClick() {
        if (!PHONE_REGEX.matches(phone)) {
            toastUtil.show(R.string.login_phone_invalid)
            return
        }
        if (counting) {
            return
        }
        repository.sendSmsCode(phone)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                toastUtil.show(R.string.login_code_sent)
                // Set only after the send succeeds, so a failed request leaves sending enabled.
                counting = true
                updateStates()
                // 60秒后才能再次发送
                onCreateDisposables.add(Observable.timer(COUNT_DOWN_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        counting = false
                        updateStates()
                    })
            })
    }

    // 提交新密码并登录
    fun onResetPwdClick() {
        // The when stops at the first failing check, so only one toast appears.
        when {
            !PHONE_REGEX.matches(phone) -> toastUtil.show(R.string.login_phone_invalid)
            code.isEmpty() -> toastUtil.show(R.string.login_code_empty)
            // Needs 6 to 16 letters or digits with at least one of each: "abc123" passes, while
            // "abcdef" and "abc_123" fail.
            !PASSWORD_REGEX.matches(password) -> toastUtil.show(R.string.login_password_rule)
            else -> repository.resetPwdAndLogin(phone, password, code)
                .withLoadingOrMessage()
                .subscribeOnCreate(this, {
                    LoginStateManager.onLoginStateChanged(LoginAction.LOGIN, it)
                    LoginStateManager.closeLoginPages()
                })
        }
    }

    companion object {
        private const val COUNT_DOWN_SECONDS = 60L
        private val PHONE_REGEX = Regex("1\\d{10}")
        // 6-16位, 字母与数字
        private val PASSWORD_REGEX = Regex("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")
    }
}
