package com.belrefen.common.util

val resource = ResourceUtil()
