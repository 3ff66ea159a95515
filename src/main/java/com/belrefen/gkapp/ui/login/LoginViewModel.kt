/*
 * Runs the SMS-code login: each input edit updates phone or code, and updateStates then recomputes
 * whether the send button is enabled and the login button highlighted. Sending a code starts a
 * 60-second countDown that keeps sending disabled and drives the button text on the page. Login
 * checks phone, code and agreement in that order, with a toast for the first failure. On success
 * it passes the result to LoginStateManager and closes the login pages.
 */
package com.belrefen.gkapp.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.repository.network.login.AccountRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 短信验证码登录: the phone and the code come from the page's inputs; the code is sent through
 * AccountRepository.sendSmsCode and the login goes through loginWithPhoneCode, after which
 * LoginStateManager keeps the user and the token. The user must have ticked the agreement
 * (LoginByWeChatViewModel.isChecked, posted as LOGIN_CHECK_BOX_STATUS; ticked at first).
 */
class LoginViewModel @Inject constructor(
    private val repository: AccountRepository
) : BaseViewModel() {

    // 手机号完整且不在倒计时中时可以发送验证码
    val sendCodeEnabled = ObservableBoolean(false)

    // 手机号与验证码都已输入时高亮登录按钮
    val titleHighlighted = ObservableBoolean(false)

    // 重新发送验证码前剩余的秒数, 0 表示不在倒计时
    val countDown = ObservableInt(0)

    private var phone = ""
    private var code = ""

    /**
     * An absent or non-Boolean sticky value counts as agreed.
     */
    private val agreed: Boolean
        get() = RxBusRegistry.stickyEvents["LOGIN_CHECK_BOX_STATUS"] as? Boolean ?: true

    // 输入框内容可能带有分隔空格
    fun updatePhone(text: String) {
        phone = text.replace(" ", "")
        updateStates()
    }

    fun updateCode(text: String) {
        // Trimmed, so a code of only spaces counts as empty.
        code = text.trim()
        updateStates()
    }

    private fun updateStates() {
        // Sending needs a valid phone and no countdown running; each countdown tick calls this, so
        // the button enables again once countDown reaches 0.
        sendCodeEnabled.set(isPhoneValid() && countDown.get() == 0)
        titleHighlighted.set(isPhoneValid() && code.isNotEmpty())
    }

    private fun isPhoneValid() = PHONE_REGEX.matches(phone)

    // 发送验证码
    fun onSendCodeClick() {
        if (!isPhoneValid()) {
            toastUtil.show(R.string.login_phone_invalid)
            return
        }
        // A second tap during the countdown is ignored, without a toast.
        if (countDown.get() > 0) {
            return
        }
        repository.sendSmsCode(phone)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                toastUtil.show(R.string.login_code_sent)
                startCountDown()
            })
    }

    /**
     * Sets 60 at once so sending is disabled before the first tick arrives a second later.
     */
    private fun startCountDown() {
        countDown.set(COUNT_DOWN_SECONDS)
        updateStates()
        onCreateDisposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_SECONDS.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With take(60), interval emits 0 to 59: after one second the count is 59, and
                    // after 60 seconds it is 0, which ends the countdown.
                    countDown.set(COUNT_DOWN_SECONDS - 1 - it.toInt())
                    updateStates()
                }
        )
    }

    // 登录
    fun onTitleClick() {
        if (!isPhoneValid()) {
            toastUtil.show(R.string.login_phone_invalid)
            return
        }
        if (code.isEmpty()) {
            toastUtil.show(R.string.login_code_empty)
            return
        }
        if (!agreed) {
            toastUtil.show(R.string.gk_743556003278)
            return
        }
        repository.loginWithPhoneCode(phone, code)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                LoginStateManager.onLoginStateChanged(LoginAction.LOGIN, it)
                LoginStateManager.closeLoginPages()
            })
    }

    // 密码登录
    fun onLabelClick() {
        launcher.startActivity(LoginByPwdActivity::class.java)
    }

    companion object {
        private const val COUNT_DOWN_SECONDS = 60
        private val PHONE_REGEX = Regex("1\\d{10}")
    }
}
