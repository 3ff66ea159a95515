/*
 * Shows the about-us screen from activity_about_us and hands an injected PrivacyViewModel to the
 * layout binding.
 */
package com.belrefen.gkapp.ui.setting.about

import android.os.Bundle

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseActivity
import com.belrefen.gkapp.databinding.AboutUsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AboutUsActivity : BaseActivity<AboutUsViewModel, AboutUsBinding>() {

    override var layoutId: Int = R.layout.activity_about_us

    @Inject
    lateinit var privacyVm: PrivacyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields during super.onCreate in an @AndroidEntryPoint activity, so
        // privacyVm is initialized before this line reads it.
        binding.setPrivacyVm(privacyVm)
    }
}
