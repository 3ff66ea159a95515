package com.belrefen.common

import com.belrefen.gkapp.App
import com.belrefen.gkapp.ui.MainActivity
import com.garbenor.commonsdk.init.AppInfo
import com.garbenor.commonsdk.init.GdDownloaderInit
import com.garbenor.commonsdk.init.UmengInit
import javax.inject.Inject

/**
 * Sets up the SDKs that App.initSdks leaves out of RootApplication's list: the downloader and push
 * (whose notifications open the main screen). Each get() of its factory is a new helper, so the
 * once-only flag is kept per process.
 */
class SdkInitialHelper @Inject constructor() {

    fun init() {
        if (initialized) return
        initialized = true
        GdDownloaderInit.init(App.app, AppInfo.debug)
        // Without a push provider under "/commonsdk/gdumeng" this returns without setting up push.
        UmengInit.initUmeng(App.app, AppInfo.debug, MainActivity::class.java)
    }

    companion object {
        private var initialized = false
    }
}
