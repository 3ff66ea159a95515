/*
 * Sets up the application process: it sets a static handle to the application, initialises
 * logging, the browser kernel, the web core, networking and the live-room service, and tracks
 * whether any activity is visible. onCreate stores the handle, lets the Hilt base class run, then
 * calls the injected helper. initSdks derives the debug flag before the calls that read it.
 * Activity start and stop callbacks share one counter and, on the first start or last stop, store
 * a flag in RxBusRegistry and invoke its observers.
 */
package com.belrefen.gkapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.belrefen.android.module.gdliveroom.service.GLiveRoomService
import com.belrefen.common.SdkInitialHelper
import com.belrefen.common.config.AppEnvHolder
import com.belrefen.gkapp.rxbus.RxBus
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.MainActivity
import com.sankuai.waimai.router.Router
import com.tencent.smtt.sdk.QbSdk
import com.garbenor.commonsdk.init.AppInfo
import com.garbenor.commonsdk.init.DebugEnv
import com.garbenor.commonsdk.init.GdLoggerInit
import com.garbenor.commonsdk.init.NetworkInit
import com.garbenor.commonsdk.init.WebCoreInitializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * Set at the start of onCreate, so it is initialised only after the process has created
         * this application.
         */
        lateinit var app: Application
    }

    @Inject
    lateinit var initialHelper: SdkInitialHelper

    override fun getMainActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }


    /* initialize sdks and data here */
    private fun initDebugEnv() {
        // Any environment that is not release turns debug on.
        AppInfo.debug = !AppEnvHolder.appEnv.isRelease()
        DebugEnv.loadEnv()
    }


    /* initialize sdks and data here */
    override fun initSdks() {
        // Must run first, because AppInfo.debug and DebugEnv.getEnv() are read further down.
        initDebugEnv()
        GdLoggerInit.initIfNeeded(this)
        //腾讯浏览器(非Wifi下载内核)
        QbSdk.preInit(this, null);
        QbSdk.setDownloadWithoutWifi(true);
        WebCoreInitializer.initWebCore(this, !AppEnvHolder.appEnv.isRelease())
        NetworkInit.initNetwork(DebugEnv.getEnv(), !AppEnvHolder.appEnv.isRelease())
        // If the router returns null the live-room setup is skipped.
        Router.getService(GLiveRoomService::class.java, "/liveroom/service")?.apply {
            this.initGLiveRoom(this@App, AppInfo.debug)
        }
    }

    /**
     * activity打开的数量
     */
    private var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        //App处于前台
        if (startedActivityCount == 1) {
            RxBus.getInstances()
            val data = true
            // store the latest value and notify every registered observer of this key
            RxBusRegistry.stickyData["APP_ON_FRONT"] = data
            (RxBusRegistry.observers["APP_ON_FRONT"] as List<*>?)
                ?.map { it as? ((Boolean) -> Unit) }
                ?.forEach { it?.invoke(data) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        //App处于后台
        if (startedActivityCount == 0) {
            RxBus.getInstances()
            val data = true
            // store the latest value and notify every registered observer of this key
            RxBusRegistry.stickyData["APP_ON_BACKEND"] = data
            (RxBusRegistry.observers["APP_ON_BACKEND"] as List<*>?)
                ?.map { it as? ((Boolean) -> Unit) }
                ?.forEach { it?.invoke(data) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onCreate() {
        app = this
        // The injected helper is only usable after super.onCreate(), so init follows it.
        super.onCreate()
        initialHelper.init()
    }


    override fun onTerminate() {
        super.onTerminate()
        // Shuts the live-room SDK down only if the router finds the service.
        Router.getService(GLiveRoomService::class.java, "/liveroom/service")?.apply {
            this.terminateSDK()
        }
    }
}
