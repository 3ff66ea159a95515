/*
 * Displays the about-us screen and hands an injected PrivacyViewModel to the layout binding, so
 * the layout can reach its methods.
 */
package com.belrefen.gkapp.ui.mine.about

import android.os.Bundle
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 隐私政策，服务协议
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<AboutUsViewModel, ActivityAboutUsBinding>() {

    @Inject
    lateinit var privacyVm: PrivacyViewModel
    override var layoutId = R.layout.activity_about_us

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // privacyVm is ready here because Hilt injects fields inside super.onCreate.
        binding.privacyViewModel = privacyVm
    }
}
