package com.belrefen.android.module.gdliveroom.auth

import android.app.Application
import com.belrefen.android.module.gdliveroom.utils.GliveResponseStatus
import com.belrefen.network.ApiServiceFactory
import com.garbenor.commonsdk.viewmodel.CallTrackingViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * The live token of a room and course, asked of the gateway once and kept until the room or
 * replay that used it closes (cleanToken) or the gateway refuses it (reqToken asks again).
 */
class GLiveAuthModel(application: Application?) : CallTrackingViewModel(application) {

    companion object {
        private val TOKENS = ConcurrentHashMap<String, String>()

        private fun key(roomId: String?, dId: String?) = "$roomId&$dId"
    }

    /** The kept token, or a new one from the gateway; empty when the gateway gives none. */
    fun getToken(roomId: String, dId: String): String = TOKENS[key(roomId, dId)] ?: reqToken(roomId, dId)

    /** Asks the gateway for a new token (the call blocks: it runs inside a request). */
    fun reqToken(roomId: String, dId: String): String {
        val headers = hashMapOf<String, Any>("Host-Name" to "apigateway", "X-Requested-Extend" to dId)
        val resp = enqueueCall(ApiServiceFactory.getService(GLiveAuthApi::class.java).reqGLiveToken(headers, roomId))
            .execute().body()
        val token = resp?.takeIf { GliveResponseStatus.checkStatusSuccess(it.status) }?.result
        if (token.isNullOrEmpty()) {
            TOKENS.remove(key(roomId, dId))
            return ""
        }
        TOKENS[key(roomId, dId)] = token
        return token
    }

    fun cleanToken(roomId: String?, dId: String?) {
        TOKENS.remove(key(roomId, dId))
    }
}
