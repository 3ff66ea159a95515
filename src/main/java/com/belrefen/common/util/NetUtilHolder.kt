package com.belrefen.common.util

val netUtil = NetUtil()
