package com.belrefen.repository.network.auth

import com.belrefen.repository.network.GkApiException
import com.belrefen.repository.network.GkResponse
import j.b.b0
import j.b.x0.o_2

/**
 * Same rules as ToggleFavoriteMapper: status 0.0 with a null result yields "". Other statuses
 * become GkApiException carrying status and info.
 */
object DeleteCollectMapper : o_2<GkResponse<String>, b0<String>> {
    override fun apply(
        it: GkResponse<String>
    ): b0<String> =
        if (it.status == 0.0 && it.result != null)
            b0.m3(it.result)
        else if (it.status == 0.0 && it.result == null)
            b0.m3("")
        else
            b0.f2(GkApiException(it.status, it.info))
}
