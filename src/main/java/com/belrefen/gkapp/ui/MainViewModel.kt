package com.belrefen.gkapp.ui

import android.content.Context
import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import com.belrefen.common.SdkInitialHelper
import com.belrefen.common.config.AppEnvHolder
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.login.OneKeyLoginViewModel
import com.belrefen.gkapp.ui.web.NativeJumpHelper
import com.belrefen.repository.network.cookie.CookieStore
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.request.ScheduleRepository
import com.belrefen.update.UpdateVersionViewModel
import com.garbenor.commonsdk.feature.debug.view.DebugActivity
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 主页面: hosts the tabs (see MainActivity) and what runs while the app is open: the version
 * check (UpdateVersionViewModel), the one-key login that LoginStateManager asks for with the
 * sticky NAV_ONE_KEY_LOGIN, binding the push device token to the logged-in user, the debug
 * environment entry, and the study time reported when the main screen goes away.
 */
class MainViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val userRepository: UserRepository,
    private val cookieStore: CookieStore,
    private val scheduleRepository: ScheduleRepository,
    val updateVersionViewModel: UpdateVersionViewModel,
    private val oneKeyLoginViewModel: OneKeyLoginViewModel,
    private val sdkInitialHelper: SdkInitialHelper,
    private val nativeJumpHelper: NativeJumpHelper
) : BaseViewModel() {

    // 非正式环境显示切换环境入口
    val showEnvEntry = ObservableBoolean(false)

    private var startedAt = 0L

    override fun onCreate() {
        super.onCreate()
        startedAt = SystemClock.elapsedRealtime()
        showEnvEntry.set(!AppEnvHolder.appEnv.isRelease())
        addSubViewModel(updateVersionViewModel)
        addSubViewModel(oneKeyLoginViewModel)

        // 一键登录: LoginStateManager posts it when a page needs a login and one-key login is on.
        rxBus.registerSticky<Boolean>(NAV_ONE_KEY_LOGIN) {
            if (it) {
                rxBus.post(NAV_ONE_KEY_LOGIN, false)
                oneKeyLoginViewModel.oneKeyLogin()
            }
        }
        // 推送的设备号: bound to the user once both are known; again after each login.
        rxBus.registerSticky<String>(DEVICE_TOKEN) { bindDeviceToken(it) }
        rxBus.registerSticky<Boolean>(LOGIN_STATE) {
            if (it) bindDeviceToken(SpUtilHolder.spUtil.get<String>(DEVICE_TOKEN))
        }
    }

    private fun bindDeviceToken(token: String?) {
        if (token.isNullOrEmpty() || !SpUtilHolder.spUtil.get<Boolean>(LOGIN_STATE)) {
            return
        }
        SpUtilHolder.spUtil.put(DEVICE_TOKEN, token)
        cookieStore.bindDeviceToken(token).subscribeOnCreate(this)
    }

    // 切换环境入口
    fun onEnvEntryClick() {
        launcher.startActivity(DebugActivity::class.java)
    }

    override fun onDestroy() {
        // 上报本次使用时长 (秒); only for a logged-in user
        if (SpUtilHolder.spUtil.get<Boolean>(LOGIN_STATE)) {
            val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
            scheduleRepository.uploadStudyTime(seconds).subscribeOn(Schedulers.io()).onErrorReturnItem(false).subscribe()
        }
        super.onDestroy()
    }

    companion object {
        private const val NAV_ONE_KEY_LOGIN = "NAV_ONE_KEY_LOGIN"
        private const val DEVICE_TOKEN = "DEVICE_TOKEN"
        private const val LOGIN_STATE = "LOGIN_STATE"
    }
}
