package com.belrefen.gkapp.ui.splash

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.belrefen.common.BusinessPreloadViewModel
import com.belrefen.common.SdkInitialHelper
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.MainActivity
import com.belrefen.gkapp.ui.advert.AdvertisementActivity
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel
import javax.inject.Inject

/**
 * 启动页: on the first start the user-agreement popup asks for consent (kept as
 * HAS_AGREE_USER_PROTOCOL); once given, the SDKs that wait for it are set up, the business data
 * is preloaded and the advert (when there is one) or the main screen follows. Declining leaves
 * the app without storing anything, so the popup asks again next time.
 */
class SplashViewModel @Inject constructor(
    private val privacyViewModel: PrivacyViewModel,
    private val preloadHelper: SdkInitialHelper,
    private val businessPreloadViewModel: BusinessPreloadViewModel
) : BaseViewModel() {

    // 协议弹窗是否显示
    val agreeState = ObservableBoolean(false)

    // 协议说明: every second piece is a link (0: user agreement, 1: privacy policy)
    val highlightTexts = ObservableArrayList<Any>()

    val onHighlightClick: (Int) -> Unit = {
        when (it) {
            0 -> privacyViewModel.openUsageAgreement()
            1 -> privacyViewModel.openPrivacyPolicy()
        }
    }

    override fun onCreate() {
        super.onCreate()
        addSubViewModel(privacyViewModel)
        addSubViewModel(businessPreloadViewModel)
        val resource = ResourceUtilHolder.resource
        highlightTexts.addAll(
            listOf(
                resource.getString(R.string.splash_protocol_start),
                resource.getString(R.string.app_privacy_one),
                resource.getString(R.string.splash_protocol_and),
                resource.getString(R.string.app_privacy_two),
                resource.getString(R.string.splash_protocol_end)
            )
        )
        if (hasAgreed()) {
            enterApp()
        } else {
            agreeState.set(true)
        }
    }

    private fun hasAgreed(): Boolean = SpUtilHolder.spUtil.get<Boolean>(HAS_AGREE_USER_PROTOCOL)

    // 同意协议
    fun onEnsureClick() {
        SpUtilHolder.spUtil.put(HAS_AGREE_USER_PROTOCOL, true)
        agreeState.set(false)
        // What may only start after the user's consent starts now.
        preloadHelper.init()
        enterApp()
    }

    // 不同意协议: 退出
    fun onProtocolClick() {
        agreeState.set(false)
        launcher.finish()
    }

    private fun enterApp() {
        businessPreloadViewModel.preload { hasAdvert ->
            launcher.startActivityAndFinish(
                if (hasAdvert) AdvertisementActivity::class.java else MainActivity::class.java
            )
        }
    }

    override fun onBackPress(): Boolean = !agreeState.get()

    companion object {
        const val HAS_AGREE_USER_PROTOCOL = "HAS_AGREE_USER_PROTOCOL"
    }
}
