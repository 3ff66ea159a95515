package com.belrefen.android.module.gdliveroom.service

import android.app.Application
import com.belrefen.android.module.gdliveroom.auth.GLiveTokenInterceptor
import com.belrefen.network.NetworkManager
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.LiveSdk
import com.sankuai.waimai.router.annotation.RouterService

/**
 * The live room module's setup: the live SDK gets the application, and the app's HTTP client gets
 * the live token interceptor that the live gateway's calls need. Runs after the network is set up.
 */
@RouterService(interfaces = [GLiveRoomService::class], key = ["/liveroom/service"])
class GLiveRoomServiceImpl : GLiveRoomService {

    override fun initGLiveRoom(app: Application, debug: Boolean) {
        LiveSdk.getInstance().init(app)
        val manager = NetworkManager.getInstance()
        val client = manager.httpClient
        if (client.interceptors().none { it is GLiveTokenInterceptor }) {
            manager.useClientBuilder(client.newBuilder().addInterceptor(GLiveTokenInterceptor()))
        }
    }

    override fun terminateSDK() {
        DWLive.getInstance().onDestroy()
    }
}
