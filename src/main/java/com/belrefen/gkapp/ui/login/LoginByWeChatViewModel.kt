/*
 * Runs the WeChat login flow. It keeps an agreement checkbox flag, gets WeChat platform info from
 * the Umeng SDK, and sends the returned openid to AccountService for a third-party login. The
 * checkbox state and the openid are both stored as sticky events in RxBusRegistry and pushed to
 * any subscribers under the same key. onCreate sets the SDK to authorize when it fetches user
 * info, and onDestroy releases the SDK.
 */
package com.belrefen.gkapp.ui.login

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivity
import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.service.AccountService
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

class LoginByWeChatViewModel @Inject constructor(
        @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
        private val accountService: AccountService
) : BaseViewModel() {

    companion object {
        private const val OPENID = "openid"
        /**
         * Error code that, in the login failure handler, shows the not-bound toast.
         */
        private const val NOT_BIND_WE_CHAT = 1610613764.0
    }

    /**
     * Starts checked, so login is allowed until the user unchecks the box.
     */
    val isChecked: ObservableBoolean = ObservableBoolean(true)

    /**友盟SDK实例对象**/
    private val shareApi = UMShareAPI.get(context)

    /**
     * Flips the flag, then stores the new value as a sticky event so later subscribers still get
     * it, and calls every subscriber that casts to a Boolean callback; entries that fail the cast
     * become null and are skipped.
     */
    fun toggleLoginChecked() {
        isChecked.set(!isChecked.get())

        getRxBus()
        val checked = isChecked.get()
        // 保存最新值并通知订阅者
        RxBusRegistry.stickyEvents["LOGIN_CHECK_BOX_STATUS"] = checked
        (RxBusRegistry.subscribers["LOGIN_CHECK_BOX_STATUS"] as List<Any?>?)
                ?.map { it as? (Boolean) -> Unit }
                ?.forEach { it?.invoke(checked) }
    }

    fun startWeChatLogin() {
        // 未勾选时不能登录
        if (!isChecked.get()) {
            // Login stops here until the agreement box is checked again.
            toastUtil.showToast(R.string.gk_743556003278)
            return
        }

        if (!shareApi.isInstall(context as? Activity, SHARE_MEDIA.WEIXIN)) {
            toastUtil.showToast(R.string.gk_06c15260e920)
            return
        }

        shareApi.getPlatformInfo(context as? Activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // Login runs only for action code 2; other completions do nothing.
                if (action == 2) {
                    loginWithOpenid(data?.get(OPENID))
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                toastUtil.showToast(throwable?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}

            override fun onStart(platform: SHARE_MEDIA?) {}
        })
    }

    private fun loginWithOpenid(openid: String?) {
        getRxBus()
        // A null openid is not published, but it is still passed to loginWithThirdParty below.
        if (openid != null) {
            // 保存最新值并通知订阅者
            RxBusRegistry.stickyEvents["WX_OPENID"] = openid
            (RxBusRegistry.subscribers["WX_OPENID"] as List<Any?>?)
                    ?.map { it as? (String) -> Unit }
                    ?.forEach { it?.invoke(openid) }
        }

        accountService.loginWithThirdParty(openid)
                .withLoadingOrMessage(showMessage = false)
                .subscribeOnCreate(
                        this,
                        {
                            // An account with no exam id opens point selection before the login
                            // state is updated.
                            if (it.examId.isNullOrEmpty()) {
                                launcher.startActivity(ExamPointSelectActivity::class.java)
                            }
                            LoginStateManager.onLoginStateChanged(LoginAction.LOGIN, it)
                            LoginStateManager.closeLoginPages()
                        },
                        {
                            // Because showMessage is false, any error other than this code shows
                            // no message.
                            if ((it as? GkApiException)?.code == NOT_BIND_WE_CHAT) {
                                toastUtil.showToast(R.string.gk_64d7232f1c00)
                            }
                        }
                )
    }

    override fun onCreate() {
        super.onCreate()
        val config = UMShareConfig()
        // Makes getPlatformInfo authorize first, so startWeChatLogin relies on onCreate having
        // run.
        config.isNeedAuthOnGetUserInfo(true)
        shareApi.setShareConfig(config)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the SDK instance; the view model should not use shareApi after this.
        shareApi.release()
    }
}
