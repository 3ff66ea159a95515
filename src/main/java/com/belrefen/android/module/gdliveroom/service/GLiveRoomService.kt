package com.belrefen.android.module.gdliveroom.service

import android.app.Application

/**
 * The live room SDK as the app sees it through the router ("/liveroom/service"): set up when the
 * app starts and shut down when it terminates. The live room part registers the implementation;
 * until then the router returns null and both steps are skipped.
 */
interface GLiveRoomService {
    fun initGLiveRoom(app: Application, debug: Boolean)

    fun terminateSDK()
}
