/*
 * Tries the carrier's one-key login: oneKeyLogin checks the environment and asks UMVerifyHelper
 * for a token, and the result arrives through tokenListener. A token is exchanged for a login
 * through loginWithToken and handed to LoginStateManager. A failed token request or an unavailable
 * environment opens LoginActivity instead.
 */
package com.belrefen.gkapp.ui.login

import android.content.Context
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.login.AccountRepository
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import javax.inject.Inject

/**
 * 一键登录 (MainViewModel, on the sticky NAV_ONE_KEY_LOGIN): the carrier's token from UMVerifyHelper
 * logs in through AccountRepository.loginWithToken; where the carrier's sign-in is unavailable or
 * gives no token, the code login page opens instead.
 */
class OneKeyLoginViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val repository: AccountRepository
) : BaseViewModel() {

    private val tokenListener = object : UMTokenResultListener {
        override fun onTokenSuccess(token: String) {
            repository.loginWithToken(token)
                .withLoadingOrMessage()
                .subscribeOnCreate(this@OneKeyLoginViewModel, {
                    LoginStateManager.onLoginStateChanged(LoginAction.LOGIN, it)
                    LoginStateManager.closeLoginPages()
                })
        }

        // Any failure reason leads to the code login page; the reason itself is not shown.
        override fun onTokenFailed(reason: String) {
            openCodeLogin()
        }
    }

    fun oneKeyLogin() {
        // The listener is passed here, so both outcomes of getLoginToken below reach
        // tokenListener.
        val helper = UMVerifyHelper.getInstance(context, tokenListener)
        if (!helper.checkEnvAvailable()) {
            openCodeLogin()
            return
        }
        // Passes TOKEN_TIMEOUT_MILLIS, 5000 ms, as the token request's timeout.
        helper.getLoginToken(context, TOKEN_TIMEOUT_MILLIS)
    }

    private fun openCodeLogin() {
        launcher.startActivity(LoginActivity::class.java)
    }

    companion object {
        private const val TOKEN_TIMEOUT_MILLIS = 5000
    }
}
