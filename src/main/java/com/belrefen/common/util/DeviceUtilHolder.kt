package com.belrefen.common.util

val deviceUtil = InputMethodHelper()
