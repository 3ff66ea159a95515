package com.belrefen.android.module.gdliveroom.auth

import com.garbenor.commonsdk.model.network.response.HttpHazyResponse

/** The gateway's answer to a live token request: the token is the result. */
class GLiveAuthResp : HttpHazyResponse<String>()
