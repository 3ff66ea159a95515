package com.belrefen.common.config

@JvmField
val appEnv = UmengConfig()
