/*
 * Reports connectivity from the active network of a ConnectivityManager fetched once at
 * construction, and opens the system wireless settings screen. isMobileConnected and isWifi add a
 * network-type check to isConnected, and the two functions only forward to it.
 */
package com.belrefen.common.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.belrefen.commonlib.commonutil.mainutil.Utils

/**
 * 功能 ：网络检测工具
 *
 */
class NetUtil {

    /**
     * Null if the service is missing or of another type; every check then reports false.
     */
    private val cm: ConnectivityManager?

    init {
        cm = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    val isConnected: Boolean
        get() {
            val info = cm?.activeNetworkInfo
            // No active network counts as offline.
            return info != null && info.isConnected && info.state == NetworkInfo.State.CONNECTED
        }

    @JvmName("isConnectedNow") fun isConnected() = isConnected

    fun isNetworkAvailable() = isConnected

    val isMobileConnected: Boolean
        get() {
            val info = cm?.activeNetworkInfo
            return info != null && info.type == ConnectivityManager.TYPE_MOBILE && isConnected
        }

    val isWifi: Boolean
        get() {
            val info = cm?.activeNetworkInfo
            return info != null && info.type == ConnectivityManager.TYPE_WIFI && isConnected
        }

    fun openWirelessSettings(activity: Activity) {
        var intent = Intent("/")
        val cm = ComponentName("com.android.settings", "com.android.settings.WirelessSettings")
        intent.component = cm
        intent.action = "android.intent.action.VIEW"
        activity.startActivityForResult(intent, 0)
    }

}
