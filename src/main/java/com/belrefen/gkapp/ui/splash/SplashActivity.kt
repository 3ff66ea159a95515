package com.belrefen.gkapp.ui.splash

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivitySplashBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页, the launcher activity: the agreement popup on the first start, then preload and the
 * advert or the main screen (see SplashViewModel).
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {

    override var layoutId: Int = R.layout.activity_splash

    // 启动页全屏, 状态栏透明
    override fun initStatusBar(immersionBar: ImmersionBar) {
        immersionBar.transparentStatusBar().init()
    }
}
