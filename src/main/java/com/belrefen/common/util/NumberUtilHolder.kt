package com.belrefen.common.util

val numberUtil = NumberUtil()
